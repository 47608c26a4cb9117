/*
 * Binds the item_style layout: three ImageViews and two TextViews under a ConstraintLayout root.
 * Each inflate overload inflates the layout without attaching, attaches only when asked, and hands
 * the root to bind. bind resolves the five children by id in declaration order. It then returns an
 * immutable holder or throws with the first id it could not find.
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

public final class ItemStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStyle;

  /**
   * Private, so every instance comes from bind with all five references checked.
   */
  private ItemStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked,
      @NonNull ImageView ivStroke,
      @NonNull ImageView ivStyle,
      @NonNull TextView tvPrice,
      @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivStroke = ivStroke;
    this.ivStyle = ivStyle;
    this.tvPrice = tvPrice;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root's layout params stay unset until some container
   * adds it.
   */
  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root itself rather than parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleBinding bind(@NonNull View rootView) {
    int id;
    // Five ordered lookups, each setting id first. If ivChecked, ivStroke and ivStyle exist but
    // tvPrice does not, the block exits with id at tvPrice and tvStyle is never searched.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivStroke;
      ImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws.
      return new ItemStyleBinding((ConstraintLayout) rootView, ivChecked, ivStroke, ivStyle, tvPrice, tvStyle);
    }
    // Uses the failed id's resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
