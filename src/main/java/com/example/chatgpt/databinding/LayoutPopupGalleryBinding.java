/*
 * Binds the layout_popup_gallery layout, whose CardView root holds two LinearLayoutCompat rows, to
 * typed fields. Either inflate overload inflates the layout and passes the root to bind, which
 * looks up both rows and constructs the binding only when both exist.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class LayoutPopupGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat llClearGallery;

  @NonNull
  public final LinearLayoutCompat llSelect;

  private LayoutPopupGalleryBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat llClearGallery, @NonNull LinearLayoutCompat llSelect) {
    this.rootView = rootView;
    this.llClearGallery = llClearGallery;
    this.llSelect = llSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // llClearGallery is checked before llSelect, so if both are missing the error names
    // llClearGallery and llSelect is never looked up.
    missingId: {
      id = R.id.llClearGallery;
      LinearLayoutCompat llClearGallery = ViewBindings.findChildViewById(rootView, id);
      if (llClearGallery == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      // The cast succeeds only if the root itself is a CardView.
      return new LayoutPopupGalleryBinding((CardView) rootView, llClearGallery, llSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
