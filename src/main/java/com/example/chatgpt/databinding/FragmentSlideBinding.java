/*
 * Binds the fragment_slide layout, whose ConstraintLayout root holds a thumbnail image, two text
 * views and their containers. inflate builds the view tree and passes its root to bind. bind finds
 * each of the five children by id and either returns a filled binding or throws for the first
 * child it cannot find. Fields are final, so one binding stays tied to one inflated tree.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class FragmentSlideBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat content1;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvSub1;

  @NonNull
  public final AppCompatTextView tvTitle11;

  private FragmentSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat content1, @NonNull ConstraintLayout image,
      @NonNull AppCompatImageView ivThumb, @NonNull AppCompatTextView tvSub1,
      @NonNull AppCompatTextView tvTitle11) {
    this.rootView = rootView;
    this.content1 = content1;
    this.image = image;
    this.ivThumb = ivThumb;
    this.tvSub1 = tvSub1;
    this.tvTitle11 = tvTitle11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root. A non-null parent
    // still shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // id is reassigned before every lookup so that, on break, it identifies the child that came
    // back null. If content1 and image exist but iv_thumb does not, the exception reports iv_thumb
    // and the two text views are not looked up.
    missingId: {
      id = R.id.content1;
      LinearLayoutCompat content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.image;
      ConstraintLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The resource ids here use underscores (iv_thumb, tv_sub1, tv_title11) while the fields do
      // not. The error message uses the resource name, not the field name.
      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_sub1;
      AppCompatTextView tvSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = R.id.tv_title11;
      AppCompatTextView tvTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle11 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentSlideBinding((ConstraintLayout) rootView, content1, image, ivThumb,
          tvSub1, tvTitle11);
    }
    // Turns the stored numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
