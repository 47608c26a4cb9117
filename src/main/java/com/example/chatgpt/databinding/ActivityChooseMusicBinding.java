/*
 * Holds typed references to the views of the choose-music layout so callers reach them without
 * repeated lookups. A binding comes either from inflate, which creates the layout and then calls
 * bind, or from bind on an existing view tree. bind looks up each required child by id and throws
 * on the first one it cannot find, so every public field is non-null once an instance exists.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.chatgpt.R;

public final class ActivityChooseMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcvMusic;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked every view.
   */
  private ActivityChooseMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull AppCompatImageView ivBack,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rcvMusic,
      @NonNull RelativeLayout rlToolbar, @NonNull AppCompatTextView tvAdd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.lottieLoading = lottieLoading;
    this.rcvMusic = rcvMusic;
    this.rlToolbar = rlToolbar;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the new layout root rather than the
    // parent; the parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_choose_music, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the view that
      // was not found; the order of checks decides which id is reported when several are absent,
      // e.g. a layout lacking both fr_ads and tvTitle reports fr_ads.
      id = R.id.fr_ads;
      // A null result means no view with this id was found; the generic result is cast to the
      // declared type on assignment, so a view of another class throws ClassCastException here.
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rcvMusic;
      RecyclerView rcvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rcvMusic == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a ConstraintLayout
      // fails here rather than earlier.
      return new ActivityChooseMusicBinding((ConstraintLayout) rootView, frAds, ivBack,
          lottieLoading, rcvMusic, rlToolbar, tvAdd, tvTitle);
    }
    // Converts the numeric id into its resource name so the message names the missing view instead
    // of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
