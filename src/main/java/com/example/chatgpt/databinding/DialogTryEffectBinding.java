/*
 * Wraps the dialog_try_effect layout so callers reach its ten child views through typed final
 * fields. A caller either inflates the layout with one of the two inflate methods, which both end
 * in bind, or passes an already inflated root straight to bind. bind resolves every child by
 * resource id and calls the private constructor only when all are found, so a constructed instance
 * never holds a null view. The instance keeps no other state.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class DialogTryEffectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bgStroke;

  @NonNull
  public final AppCompatImageButton btnExit;

  @NonNull
  public final CardView cvCustomDialog;

  @NonNull
  public final AppCompatImageView imgDialogAvatar;

  @NonNull
  public final RelativeLayout llCreateYours2;

  @NonNull
  public final RelativeLayout llTryNow;

  @NonNull
  public final TextView tvCreateYour;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DialogTryEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bgStroke,
      @NonNull AppCompatImageButton btnExit, @NonNull CardView cvCustomDialog,
      @NonNull AppCompatImageView imgDialogAvatar, @NonNull RelativeLayout llCreateYours2,
      @NonNull RelativeLayout llTryNow, @NonNull TextView tvCreateYour,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bgStroke = bgStroke;
    this.btnExit = btnExit;
    this.cvCustomDialog = cvCustomDialog;
    this.imgDialogAvatar = imgDialogAvatar;
    this.llCreateYours2 = llCreateYours2;
    this.llTryNow = llTryNow;
    this.tvCreateYour = tvCreateYour;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTryEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout_ attributes are not turned into layout
    // params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTryEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root rather than parent; a
    // non-null parent is still used to build the root's layout params. Attaching is then done by
    // hand, so parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_try_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTryEffectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception message.
    int id;
    // Lookups run in the listed order and stop at the first miss, so later views are never
    // searched. For example, if bg_stroke is absent, banner_container passes, id becomes
    // R.id.bg_stroke, and control leaves the block for the throw.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bg_stroke;
      FrameLayout bgStroke = ViewBindings.findChildViewById(rootView, id);
      if (bgStroke == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      AppCompatImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.cv_custom_dialog;
      CardView cvCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomDialog == null) {
        break missingId;
      }

      id = R.id.img_dialog_avatar;
      AppCompatImageView imgDialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogAvatar == null) {
        break missingId;
      }

      id = R.id.llCreateYours2;
      RelativeLayout llCreateYours2 = ViewBindings.findChildViewById(rootView, id);
      if (llCreateYours2 == null) {
        break missingId;
      }

      id = R.id.ll_try_now;
      RelativeLayout llTryNow = ViewBindings.findChildViewById(rootView, id);
      if (llTryNow == null) {
        break missingId;
      }

      id = R.id.tv_create_your;
      TextView tvCreateYour = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateYour == null) {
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

      return new DialogTryEffectBinding((ConstraintLayout) rootView, bannerContainer, bgStroke,
          btnExit, cvCustomDialog, imgDialogAvatar, llCreateYours2, llTryNow, tvCreateYour,
          tvMessage, tvTitle);
    }
    // getResourceName turns the int id into a package:id/name string, such as one ending in
    // id/bg_stroke, and itself throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
