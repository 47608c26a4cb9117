/*
 * Binds the dialog_buy_style_video layout to nine typed fields, including a Guideline that the
 * layout must contain like any other view. inflate builds the view tree and delegates to bind,
 * which resolves each child by id through ViewBindings.findChildViewById, a search below the root,
 * and only then calls the private constructor. Instances are immutable, and a missing view or a
 * root that is not a ConstraintLayout makes bind throw instead of returning.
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

public final class DialogBuyStyleVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to place in a dialog or container, since every other
   * field was found by searching below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnExit;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final MaterialButton btnWatchAd;

  @NonNull
  public final CardView cvCustomDialog;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgDialogAvatar;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBuyStyleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnExit, @NonNull MaterialButton btnUpgrade,
      @NonNull MaterialButton btnWatchAd, @NonNull CardView cvCustomDialog,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imgDialogAvatar,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnUpgrade = btnUpgrade;
    this.btnWatchAd = btnWatchAd;
    this.cvCustomDialog = cvCustomDialog;
    this.guideline = guideline;
    this.imgDialogAvatar = imgDialogAvatar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyStyleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is built without container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyStyleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only provides layout params. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_buy_style_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyStyleVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching, so a break always leaves id naming the view that
    // failed. With img_dialog_avatar absent, the first five lookups succeed, the sixth breaks, and
    // the message names img_dialog_avatar; tv_message and tv_title are never checked.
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

      id = R.id.btn_watch_ad;
      MaterialButton btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.cv_custom_dialog;
      CardView cvCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomDialog == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_dialog_avatar;
      AppCompatImageView imgDialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new DialogBuyStyleVideoBinding((ConstraintLayout) rootView, btnExit, btnUpgrade,
          btnWatchAd, cvCustomDialog, guideline, imgDialogAvatar, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException, carrying the resource name from
    // getResourceName rather than the raw id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
