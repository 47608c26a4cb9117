/*
 * Binds the activity_result_detail layout, whose root is a ConstraintLayout holding one required
 * FrameLayout with id frameLayout. inflate produces the tree and delegates to bind, which either
 * returns a binding with both references set or throws, naming the missing id.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class ActivityResultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityResultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; a given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_result_detail, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is changed to another type.
      return new ActivityResultDetailBinding((ConstraintLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
