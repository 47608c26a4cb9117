/*
 * Binds the dialog_suggest_new_style layout: a root ConstraintLayout with an exit image button, an
 * upgrade MaterialButton, a card, a guideline, a cover image and title and message texts. inflate
 * creates the tree, optionally attaches it, and hands the layout root to bind. bind finds the
 * seven children by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws. Instances hold only these view references.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;
import com.google.android.material.button.MaterialButton;

/**
 * Offers only the view references found by bind, plus the root through getRoot().
 */
public final class DialogSuggestNewStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnExit;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final CardView cvCustomDialog;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSuggestNewStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnExit, @NonNull MaterialButton btnUpgrade,
      @NonNull CardView cvCustomDialog, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnUpgrade = btnUpgrade;
    this.cvCustomDialog = cvCustomDialog;
    this.guideline = guideline;
    this.ivCover = ivCover;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. The parent still
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.dialog_suggest_new_style, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestNewStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_exit;
      AppCompatImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cv_custom_dialog;
      CardView cvCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomDialog == null) {
        break missingId;
      }

      // The Guideline is required even though it only positions other views. A layout without it
      // fails here.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Ids are mixed in this layout: the message uses snake_case R.id.tv_message while the title
      // and cover use camelCase R.id.tvTitle and R.id.ivCover. Renaming either form in the layout
      // breaks the matching lookup.
      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root. The typed assignments above demand that each
      // found view matches its field's class.
      return new DialogSuggestNewStyleBinding((ConstraintLayout) rootView, btnExit, btnUpgrade,
          cvCustomDialog, guideline, ivCover, tvMessage, tvTitle);
    }
    // id holds whichever lookup failed first. For example, when only ivCover is missing, the
    // message ends in id/ivCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
