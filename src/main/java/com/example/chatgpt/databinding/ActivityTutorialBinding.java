/*
 * Inflates or wraps a layout rooted in a ConstraintLayout and binds nine child views: a
 * FrameLayout, five image views, two LinearLayouts and a ViewPager2. Both inflate overloads go
 * through bind, which looks up the views by id one after another. It builds the binding through
 * the private constructor only after every lookup succeeds. The first id that cannot be found ends
 * bind with a NullPointerException carrying that id's resource name.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.chatgpt.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAd;

  /**
   * The four indicator views are separate fields with fixed ids, so the layout must contain all
   * four ids; the count of four is set by this class.
   */
  @NonNull
  public final AppCompatImageView ivIndicator1;

  @NonNull
  public final AppCompatImageView ivIndicator2;

  @NonNull
  public final AppCompatImageView ivIndicator3;

  @NonNull
  public final AppCompatImageView ivIndicator4;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llNext;

  /**
   * viewPager is a ViewPager2, so any pages it shows come from an adapter the caller sets; this
   * class only holds the reference.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, with arguments in the same order as the parameters; the four indicator
   * views share a type, so mixing them up would compile unnoticed.
   */
  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAd,
      @NonNull AppCompatImageView ivIndicator1, @NonNull AppCompatImageView ivIndicator2,
      @NonNull AppCompatImageView ivIndicator3, @NonNull AppCompatImageView ivIndicator4,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayout llIndicator,
      @NonNull LinearLayout llNext, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frAd = frAd;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.ivIndicator4 = ivIndicator4;
    this.ivNext = ivNext;
    this.llIndicator = llIndicator;
    this.llNext = llNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams at inflation; attachment is done by
    // addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // On a failed lookup, control breaks out of this block to the throw, skipping the constructor
    // call.
    missingId: {
      id = R.id.fr_ad;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      id = R.id.ivIndicator1;
      AppCompatImageView ivIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator1 == null) {
        break missingId;
      }

      id = R.id.ivIndicator2;
      AppCompatImageView ivIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.ivIndicator3;
      AppCompatImageView ivIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator3 == null) {
        break missingId;
      }

      // Example: with indicators 1 to 3 present and ivIndicator4 absent, id is R.id.ivIndicator4
      // at the break and iv_next is never searched.
      id = R.id.ivIndicator4;
      AppCompatImageView ivIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator4 == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's top element has that type.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, frAd, ivIndicator1,
          ivIndicator2, ivIndicator3, ivIndicator4, ivNext, llIndicator, llNext, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
