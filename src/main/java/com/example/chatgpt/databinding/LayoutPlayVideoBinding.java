/*
 * Wraps the views of the layout_play_video layout in typed, final fields: a RelativeLayout root
 * holding an ExoPlayer PlayerView, a Lottie loading animation, thumbnail and icon images, text
 * labels and several LinearLayout rows. Callers get an instance in one of two ways: from either
 * inflate overload, which inflates the layout and hands the new root to bind, or from bind
 * directly on a root that is already inflated. bind resolves each child by id and constructs the
 * object only once all sixteen are found, so every public field is non-null for the life of the
 * binding.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.chatgpt.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class LayoutPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivStyle;

  /**
   * Bound from the id iv_thumb, so this field name is the camel-case form of a snake-case id,
   * unlike the sibling fields whose ids match their names as written.
   */
  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final LinearLayout llCreateYours;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llTryNow;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvDescriptionTrending;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvNameTrending;

  @NonNull
  public final TextView tvStyle;

  /**
   * Private so that instances come only from bind, after every view has been checked as present;
   * it just stores the references it is given.
   */
  private LayoutPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivFavorite, @NonNull ImageView ivPlay,
      @NonNull AppCompatImageView ivPremium, @NonNull AppCompatImageView ivStyle,
      @NonNull AppCompatImageView ivThumb, @NonNull LinearLayout layoutFavorite,
      @NonNull LinearLayout llCreateYours, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llStyle, @NonNull LinearLayout llTryNow,
      @NonNull LottieAnimationView lottieLoading, @NonNull PlayerView playerView,
      @NonNull TextView tvDescriptionTrending, @NonNull TextView tvFavorite,
      @NonNull TextView tvNameTrending, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivPlay = ivPlay;
    this.ivPremium = ivPremium;
    this.ivStyle = ivStyle;
    this.ivThumb = ivThumb;
    this.layoutFavorite = layoutFavorite;
    this.llCreateYours = llCreateYours;
    this.llFavorite = llFavorite;
    this.llStyle = llStyle;
    this.llTryNow = llTryNow;
    this.lottieLoading = lottieLoading;
    this.playerView = playerView;
    this.tvDescriptionTrending = tvDescriptionTrending;
    this.tvFavorite = tvFavorite;
    this.tvNameTrending = tvNameTrending;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add getRoot() to
   * a view hierarchy itself.
   */
  @NonNull
  public static LayoutPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater uses parent only to build
    // layout params and returns the layout's own root rather than the parent; the addView call
    // below does the attaching instead.
    View root = inflater.inflate(R.layout.layout_play_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed. Lookups run in a fixed order, so if several views
    // are absent only the first one checked is reported: with both ivPlay and tvStyle missing, the
    // message names ivPlay.
    missingId: {
      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      LinearLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.llCreateYours;
      LinearLayout llCreateYours = ViewBindings.findChildViewById(rootView, id);
      if (llCreateYours == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llStyle;
      LinearLayout llStyle = ViewBindings.findChildViewById(rootView, id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.llTryNow;
      LinearLayout llTryNow = ViewBindings.findChildViewById(rootView, id);
      if (llTryNow == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTrending;
      TextView tvDescriptionTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTrending == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvNameTrending;
      TextView tvNameTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTrending == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the root itself is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new LayoutPlayVideoBinding((RelativeLayout) rootView, ivFavorite, ivPlay, ivPremium,
          ivStyle, ivThumb, layoutFavorite, llCreateYours, llFavorite, llStyle, llTryNow,
          lottieLoading, playerView, tvDescriptionTrending, tvFavorite, tvNameTrending, tvStyle);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a layout without
    // llTryNow yields a message ending in id/llTryNow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
