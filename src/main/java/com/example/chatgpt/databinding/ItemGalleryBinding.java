/*
 * Gives typed access to the eight children of the item_gallery layout: a FrameLayout, three
 * ImageViews, three TextViews and a plain View, under a ConstraintLayout root. Each inflate
 * overload inflates without attaching and then hands the tree to bind. bind searches the ids in
 * declaration order and builds the holder only when all eight resolve. Otherwise it throws naming
 * the first id it could not find. The public final fields let an item's code reach any child
 * without further lookups.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btSelect;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimeVideo;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View viewSelect;

  /**
   * Private, so the eight references can only come from bind after each passed its null check.
   */
  private ItemGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btSelect,
      @NonNull ImageView ivGallery,
      @NonNull ImageView ivPlay,
      @NonNull ImageView ivSelect,
      @NonNull TextView tvDate,
      @NonNull TextView tvTimeVideo,
      @NonNull TextView tvType,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.ivGallery = ivGallery;
    this.ivPlay = ivPlay;
    this.ivSelect = ivSelect;
    this.tvDate = tvDate;
    this.tvTimeVideo = tvTimeVideo;
    this.tvType = tvType;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are unresolved until some container adds it.
   */
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than parent; addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Eight sequential lookups, each setting id first. If btSelect through ivSelect exist but
    // tvDate does not, the block exits there, the three later ids are never searched and the
    // message names tvDate.
    missingId: {
      id = R.id.btSelect;
      FrameLayout btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTimeVideo;
      TextView tvTimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVideo == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGalleryBinding((ConstraintLayout) rootView, btSelect, ivGallery, ivPlay, ivSelect, tvDate, tvTimeVideo, tvType, viewSelect);
    }
    // Resolves the failing id's resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
