/*
 * Declares typed view fields for the photo layout on top of the data-binding library's
 * ViewDataBinding. The class is abstract, so instances come from the library through
 * inflateInternal or bind, both keyed by R.layout.activity_photo. The inflate and bind overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the overloads that do.
 * Unlike the ViewBinding classes, nothing here checks the views for null.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatgpt.R;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final LinearLayoutCompat btPickFolder;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final FrameLayout frFolder;

  @NonNull
  public final AppCompatImageView ivPop;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewEmpty;

  /**
   * Public for the library's concrete subclass; the first three arguments go straight to
   * ViewDataBinding and the rest are stored as received.
   */
  public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, LinearLayoutCompat btPickFolder, FrameLayout frAd,
      FrameLayout frFolder, AppCompatImageView ivPop, LinearLayout llNext, RecyclerView rvFolder,
      RecyclerView rvMedia, ConstraintLayout toolbar, TextView tvNext, AppCompatTextView tvTitle,
      LinearLayoutCompat viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btPickFolder = btPickFolder;
    this.frAd = frAd;
    this.frFolder = frFolder;
    this.ivPop = ivPop;
    this.llNext = llNext;
    this.rvFolder = rvFolder;
    this.rvMedia = rvMedia;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form, which calls inflateInternal with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_photo and binds it; the explicit type argument sets the
    // return type.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  /**
   * Uses the default component, matching the inflate overloads that take none.
   */
  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id; the cast assumes the
    // library yields an instance of this class for that id.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
