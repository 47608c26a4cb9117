/*
 * Wraps a layout with a ConstraintLayout root that holds one BeforeAfterSlider. bind finds the
 * slider by id and keeps it as the final mySlider field, and both inflate overloads inflate the
 * layout and then delegate to bind.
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

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeforeAfterSlider mySlider;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // id is recorded before the lookup so that, if mySlider is absent, the code after the block
    // can report it by name.
    int id;
    missingId: {
      id = R.id.mySlider;
      BeforeAfterSlider mySlider = ViewBindings.findChildViewById(rootView, id);
      if (mySlider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException occurs even though mySlider was found.
      return new ActivityTestBinding((ConstraintLayout) rootView, mySlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing slider gives a message ending in id/mySlider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
