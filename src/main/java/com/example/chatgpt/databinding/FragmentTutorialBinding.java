/*
 * Binds a layout rooted in a ConstraintLayout with three AppCompatImageViews and a
 * LottieAnimationView, all of them required; inflate delegates to bind, which checks each view by
 * id and throws for the first one missing.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.chatgpt.R;

public final class FragmentTutorialBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout to fill this field, so only a layout with that
   * root type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView content;

  @NonNull
  public final AppCompatImageView ivBG;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatImageView title;

  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView content, @NonNull AppCompatImageView ivBG,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatImageView title) {
    this.rootView = rootView;
    this.content = content;
    this.ivBG = ivBG;
    this.lottie = lottie;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params while attachToRoot stays false; when attachToParent is
    // true, addView below runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is content, ivBG, lottie, title; id tracks the current one, so if both lottie
    // and title are missing, the exception names lottie.
    missingId: {
      id = R.id.content;
      AppCompatImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivBG;
      AppCompatImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.lottie;
      // A view with id lottie that is not a LottieAnimationView throws ClassCastException at this
      // assignment.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentTutorialBinding((ConstraintLayout) rootView, content, ivBG, lottie, title);
    }
    // Resolves the last assigned id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
