/*
 * Holds typed references to the views of the activity_survey layout: a TextView, a FrameLayout and
 * a RecyclerView under a ConstraintLayout root. Both inflate overloads end in bind, and bind can
 * also take a tree inflated elsewhere. bind looks up each child by id in a fixed order, then
 * either builds the immutable holder or throws with the first id it could not find.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btChecked;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final RecyclerView rvSurvey;

  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btChecked,
      @NonNull FrameLayout frAd,
      @NonNull RecyclerView rvSurvey) {
    this.rootView = rootView;
    this.btChecked = btChecked;
    this.frAd = frAd;
    this.rvSurvey = rvSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it directly.
   */
  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it on the first missing view. For
    // example, if btChecked is found but frAd is not, the message names frAd and rvSurvey is never
    // searched.
    missingId: {
      id = R.id.btChecked;
      TextView btChecked = ViewBindings.findChildViewById(rootView, id);
      if (btChecked == null) {
        break missingId;
      }

      id = R.id.frAd;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      id = R.id.rvSurvey;
      RecyclerView rvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rvSurvey == null) {
        break missingId;
      }

      return new ActivitySurveyBinding((ConstraintLayout) rootView, btChecked, frAd, rvSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
