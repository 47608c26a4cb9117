/*
 * Gives typed references to the views of the fragment_language layout so callers need no lookups
 * of their own. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id and throws if any is absent; otherwise it hands them all to the private
 * constructor. The object never changes after that, and getRoot returns the top-level
 * ConstraintLayout.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btSave;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivSaveLanguage;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so every instance comes from bind, after each argument has been found in the tree.
   */
  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btSave, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView ivSaveLanguage, @NonNull RecyclerView rvLanguage,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.frAds = frAds;
    this.ivSaveLanguage = ivSaveLanguage;
    this.rvLanguage = rvLanguage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false holds off
    // attaching until after inflation. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first absent view in
    // this order. For example, if bt_save is found but fr_ads is not, the error names fr_ads.
    missingId: {
      id = R.id.bt_save;
      AppCompatTextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivSaveLanguage;
      AppCompatImageView ivSaveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveLanguage == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, btSave, frAds,
          ivSaveLanguage, rvLanguage, toolbar);
    }
    // Reached only through a break. The resource name turns the numeric id into readable text for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
