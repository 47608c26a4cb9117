/*
 * Gives typed access to the fragment_after_before layout, whose root must be a ConstraintLayout
 * holding a BeforeAfterSlider with id mySlider. The inflate methods inflate the layout and pass
 * its root to bind. bind looks up the slider and builds the instance, or throws if the slider is
 * absent.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ba.BeforeAfterSlider;
import com.example.chatgpt.R;

public final class FragmentAfterBeforeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeforeAfterSlider mySlider;

  private FragmentAfterBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeforeAfterSlider mySlider) {
    this.rootView = rootView;
    this.mySlider = mySlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. A given parent supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_after_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterBeforeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception message.
    int id;
    missingId: {
      id = R.id.mySlider;
      BeforeAfterSlider mySlider = ViewBindings.findChildViewById(rootView, id);
      if (mySlider == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAfterBeforeBinding((ConstraintLayout) rootView, mySlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
