/*
 * Binds the item_banner_premium layout: two ImageViews under a ConstraintLayout root. Callers
 * obtain an instance through inflate, which inflates without attaching and then calls bind, or
 * through bind on an existing view. bind requires both children and a ConstraintLayout root, and
 * throws naming the first absent id.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class ItemBannerPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Only bind constructs instances, after both lookups have returned non-null.
   */
  private ItemBannerPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBG,
      @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBG = ivBG;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout root even when
    // parent is given, so bind receives the right tree.
    View root = inflater.inflate(R.layout.item_banner_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerPremiumBinding bind(@NonNull View rootView) {
    int id;
    // If ivBG is found but ivBanner is not, id is left at ivBanner and the message reports it.
    missingId: {
      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new ItemBannerPremiumBinding((ConstraintLayout) rootView, ivBG, ivBanner);
    }
    // Turns the id into its resource name so the failure points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
