/*
 * Binds the item_language layout: two ImageViews and a TextView under a ConstraintLayout root.
 * inflate creates the tree, optionally attaches it to a parent, and passes it to bind. bind
 * fetches the three children by id in order, then builds the holder or throws for the first one
 * missing.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icFlag;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final TextView tvNameFlag;

  /**
   * Private; bind is the sole caller and guarantees all three arguments are non-null.
   */
  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icFlag,
      @NonNull ImageView icStatus,
      @NonNull TextView tvNameFlag) {
    this.rootView = rootView;
    this.icFlag = icFlag;
    this.icStatus = icStatus;
    this.tvNameFlag = tvNameFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root; parent, if present, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // icFlag, icStatus and tvNameFlag are checked in that order. With only icStatus missing, the
    // message names icStatus and tvNameFlag is skipped.
    missingId: {
      id = R.id.icFlag;
      ImageView icFlag = ViewBindings.findChildViewById(rootView, id);
      if (icFlag == null) {
        break missingId;
      }

      id = R.id.icStatus;
      ImageView icStatus = ViewBindings.findChildViewById(rootView, id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.tvNameFlag;
      TextView tvNameFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFlag == null) {
        break missingId;
      }

      // Cast requires a ConstraintLayout root.
      return new ItemLanguageBinding((ConstraintLayout) rootView, icFlag, icStatus, tvNameFlag);
    }
    // id still refers to the failed lookup, so its name pinpoints the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
