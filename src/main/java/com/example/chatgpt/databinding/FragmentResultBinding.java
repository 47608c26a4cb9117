/*
 * Gives typed references to six child views of the fragment_result layout and its RelativeLayout
 * root. inflate creates the tree and calls bind; bind can also wrap a view that already exists.
 * bind finds each child by id in a fixed order and throws at the first one absent, so a binding
 * exists only when all six were found. Its fields are final and set once by the private
 * constructor.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseWatermark;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RelativeLayout rlWaterMark;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private FragmentResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseWatermark, @NonNull ImageView ivResult,
      @NonNull ImageView ivWatermark, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlResult, @NonNull RelativeLayout rlWaterMark) {
    this.rootView = rootView;
    this.ivCloseWatermark = ivCloseWatermark;
    this.ivResult = ivResult;
    this.ivWatermark = ivWatermark;
    this.rlImage = rlImage;
    this.rlResult = rlResult;
    this.rlWaterMark = rlWaterMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater, and false keeps the inflater from attaching.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first child not found. If
    // ivCloseWatermark and ivResult are found but ivWatermark is not, the error names ivWatermark.
    missingId: {
      id = R.id.ivCloseWatermark;
      ImageView ivCloseWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWatermark == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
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

      id = R.id.rlWaterMark;
      RelativeLayout rlWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (rlWaterMark == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root passed to bind to
      // be a RelativeLayout.
      return new FragmentResultBinding((RelativeLayout) rootView, ivCloseWatermark, ivResult,
          ivWatermark, rlImage, rlResult, rlWaterMark);
    }
    // Reached only through a break. getResourceName gives the readable name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
