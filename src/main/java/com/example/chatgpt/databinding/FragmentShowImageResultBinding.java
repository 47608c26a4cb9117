/*
 * Binds the fragment_show_image_result layout, exposing its toolbar, result image, watermark
 * views, share view and the RelativeLayouts around them as typed fields. Inflation and binding
 * share one path: each inflate overload produces the root view and hands it to bind. bind looks up
 * eleven required children in a fixed order and constructs the binding only if every lookup
 * succeeds. A missing child stops the search and raises a NullPointerException naming that child's
 * resource id. The binding holds no other state, and its fields never change after construction.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class FragmentShowImageResultBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; its type matches the layout's top-level
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCloseWatermark;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final AppCompatImageView ivWatermark;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlWaterMark;

  @NonNull
  public final TextView tvTitle;

  private FragmentShowImageResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCloseWatermark,
      @NonNull AppCompatImageView ivDelete, @NonNull ImageView ivResult,
      @NonNull AppCompatImageView ivWatermark, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlResult,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlWaterMark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCloseWatermark = ivCloseWatermark;
    this.ivDelete = ivDelete;
    this.ivResult = ivResult;
    this.ivWatermark = ivWatermark;
    this.llShare = llShare;
    this.rlImage = rlImage;
    this.rlResult = rlResult;
    this.rlToolbar = rlToolbar;
    this.rlWaterMark = rlWaterMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, for callers that add the root themselves,
    // such as returning it from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. The parent, when
    // given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_show_image_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowImageResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Lookups run in declaration order and each one records its id first. The reported id is
    // therefore the earliest missing one. For example, with ivBack, ivCloseWatermark and ivDelete
    // present but ivResult absent, the block exits at ivResult and the exception names ivResult
    // even if later views are also missing.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseWatermark;
      AppCompatImageView ivCloseWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWatermark == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivResult;
      // ivResult is requested as a plain ImageView, unlike the AppCompatImageView children, so any
      // ImageView in the layout with this id satisfies it.
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      AppCompatImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rlResult;
      RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rlWaterMark;
      RelativeLayout rlWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (rlWaterMark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast fails with
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentShowImageResultBinding((LinearLayoutCompat) rootView, ivBack,
          ivCloseWatermark, ivDelete, ivResult, ivWatermark, llShare, rlImage, rlResult, rlToolbar,
          rlWaterMark, tvTitle);
    }
    // Runs only after a break, with id still set to the view that was not found; getResourceName
    // converts it to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
