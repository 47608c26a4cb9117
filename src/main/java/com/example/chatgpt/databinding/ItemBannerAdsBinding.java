/*
 * Binds the item_banner_ads layout: a ConstraintLayout root with a FrameLayout and an ImageView
 * child. inflate creates the tree and passes it to bind. bind checks both ids in order and returns
 * a holder of final references, or throws on the first missing child.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class ItemBannerAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final ImageView ivBG;

  /**
   * Private: bind is the only caller and supplies non-null views.
   */
  private ItemBannerAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAd,
      @NonNull ImageView ivBG) {
    this.rootView = rootView;
    this.frAd = frAd;
    this.ivBG = ivBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent cannot work, since addView is called on parent
   * directly.
   */
  @NonNull
  public static ItemBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerAdsBinding bind(@NonNull View rootView) {
    int id;
    // frAd is searched before ivBG; when both are missing, the exception names frAd because the
    // block exits on the first null.
    missingId: {
      id = R.id.frAd;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      return new ItemBannerAdsBinding((ConstraintLayout) rootView, frAd, ivBG);
    }
    // getResourceName gives the id's package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
