/*
 * Binds the item_music layout: three ImageViews and two TextViews under a ConstraintLayout root.
 * The inflate overloads inflate without attaching and delegate to bind, which can also wrap an
 * existing view. bind looks up all five children in declaration order. It returns a holder of
 * public final references, or throws naming the first id that did not resolve.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvInfoMusic;

  @NonNull
  public final TextView tvNameMusic;

  /**
   * Private constructor: bind is the only path in, so every stored view has been checked.
   */
  private ItemMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked,
      @NonNull ImageView ivMusic,
      @NonNull ImageView ivPlay,
      @NonNull TextView tvInfoMusic,
      @NonNull TextView tvNameMusic) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivMusic = ivMusic;
    this.ivPlay = ivPlay;
    this.tvInfoMusic = tvInfoMusic;
    this.tvNameMusic = tvNameMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied as layout params
   * yet.
   */
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated item root, which bind must receive; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five searches. If ivChecked and ivMusic are found but
    // ivPlay is not, the message names ivPlay and the two TextViews are never searched.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvInfoMusic;
      TextView tvInfoMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMusic == null) {
        break missingId;
      }

      id = R.id.tvNameMusic;
      TextView tvNameMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMusic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException here.
      return new ItemMusicBinding((ConstraintLayout) rootView, ivChecked, ivMusic, ivPlay, tvInfoMusic, tvNameMusic);
    }
    // Builds the message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
