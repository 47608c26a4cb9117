/*
 * Declares an abstract data-binding class for a layout, exposing a LinearLayout, an
 * AppCompatImageView and a TextView as final fields. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads hand the layout id R.layout.item_folder_image to ViewDataBinding, which inflates
 * or maps the views into a concrete binding.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatgpt.R;

public abstract class ItemFolderImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the views they have located; _localFieldCount is the number of observable
   * fields the binding tracks, which ItemFolderImageBindingImpl sets to zero.
   */
  public ItemFolderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatImageView ivThumb, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivThumb = ivThumb;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, with the given component passed through to inflateInternal.
    return ViewDataBinding.<ItemFolderImageBinding>inflateInternal(inflater, R.layout.item_folder_image, null, false, component);
  }

  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFolderImageBinding>inflateInternal(inflater, R.layout.item_folder_image, root, attachToRoot, component);
  }

  public static ItemFolderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFolderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.item_folder_image so that the view is mapped as that layout, then casts the
    // returned ViewDataBinding to this type.
    return (ItemFolderImageBinding)bind(component, view, R.layout.item_folder_image);
  }
}
