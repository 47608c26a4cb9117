/*
 * Binds the activity_sharing layout, whose root is a LinearLayoutCompat, to typed references for
 * its nine required children. inflate builds the tree from the layout and hands its root to bind.
 * bind finds each child by id and passes them, with the cast root, to the private constructor, and
 * getRoot then returns that root. A missing child makes bind throw with the resource name instead
 * of returning a binding, so every public field is non-null on any returned instance.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

/**
 * btShareInsta, btShareOther and btShareYoutube are LinearLayoutCompat containers despite the bt
 * prefix, while btFinish is a TextView.
 */
public final class ActivitySharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btFinish;

  @NonNull
  public final LinearLayoutCompat btShareInsta;

  @NonNull
  public final LinearLayoutCompat btShareOther;

  @NonNull
  public final LinearLayoutCompat btShareYoutube;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three parameters share the LinearLayoutCompat type, so the argument order in bind must match
   * this list; swapping two would compile and bind the wrong views.
   */
  private ActivitySharingBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btFinish,
      @NonNull LinearLayoutCompat btShareInsta, @NonNull LinearLayoutCompat btShareOther,
      @NonNull LinearLayoutCompat btShareYoutube, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMedia,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.btShareInsta = btShareInsta;
    this.btShareOther = btShareOther;
    this.btShareYoutube = btShareYoutube;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivMedia = ivMedia;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind, with attachment
    // handled separately below.
    View root = inflater.inflate(R.layout.activity_sharing, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // Ids mix snake_case, as bt_finish, with camelCase, as ivBack, so each R.id reference must
      // match the layout spelling, not the field name.
      id = R.id.bt_finish;
      TextView btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.bt_share_insta;
      LinearLayoutCompat btShareInsta = ViewBindings.findChildViewById(rootView, id);
      if (btShareInsta == null) {
        break missingId;
      }

      id = R.id.bt_share_other;
      LinearLayoutCompat btShareOther = ViewBindings.findChildViewById(rootView, id);
      if (btShareOther == null) {
        break missingId;
      }

      id = R.id.bt_share_youtube;
      LinearLayoutCompat btShareYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btShareYoutube == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      // ivBack, rlToolbar and tvTitle use the same id names as ActivityResultBinding. Lookups stay
      // scoped to the children of this root, so the shared ids do not conflict.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_media;
      AppCompatImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to remain a LinearLayoutCompat, matching
      // getRoot's return type.
      return new ActivitySharingBinding((LinearLayoutCompat) rootView, btFinish, btShareInsta,
          btShareOther, btShareYoutube, frAds, ivBack, ivMedia, rlToolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
