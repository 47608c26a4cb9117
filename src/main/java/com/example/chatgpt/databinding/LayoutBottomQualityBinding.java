/*
 * Holds typed references for the layout_bottom_quality tree: two AppCompatTextView fields named
 * iv1 and iv2, a close image and three LinearLayoutCompat rows. The inflate overloads build the
 * tree and pass it to bind, which can also wrap an existing tree. bind checks the six children in
 * order and constructs the object only if all exist. Otherwise it throws with the first missing
 * resource name.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

/**
 * Only bind can create an instance through the private constructor, so no field is ever null.
 */
public final class LayoutBottomQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView iv1;

  @NonNull
  public final AppCompatTextView iv2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llBestQuality;

  @NonNull
  public final LinearLayoutCompat llHighQuality;

  @NonNull
  public final LinearLayoutCompat llStandard;

  private LayoutBottomQualityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView iv1, @NonNull AppCompatTextView iv2,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llBestQuality,
      @NonNull LinearLayoutCompat llHighQuality, @NonNull LinearLayoutCompat llStandard) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.llBestQuality = llBestQuality;
    this.llHighQuality = llHighQuality;
    this.llStandard = llStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attach stays false, so the LinearLayout itself is
    // returned; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomQualityBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it naming the failed view; if
    // llBestQuality is absent, llHighQuality and llStandard are never searched.
    missingId: {
      id = R.id.iv1;
      AppCompatTextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatTextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBestQuality;
      LinearLayoutCompat llBestQuality = ViewBindings.findChildViewById(rootView, id);
      if (llBestQuality == null) {
        break missingId;
      }

      id = R.id.llHighQuality;
      LinearLayoutCompat llHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (llHighQuality == null) {
        break missingId;
      }

      id = R.id.llStandard;
      LinearLayoutCompat llStandard = ViewBindings.findChildViewById(rootView, id);
      if (llStandard == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException
      // here.
      return new LayoutBottomQualityBinding((LinearLayout) rootView, iv1, iv2, ivClose,
          llBestQuality, llHighQuality, llStandard);
    }
    // This is reached only through a break; the id's resource name makes the exception message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
