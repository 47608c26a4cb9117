/*
 * Gives typed references to seven child views of the fragment_result_video layout, including an
 * ExoPlayer PlayerView, plus the RelativeLayout root. inflate creates the tree and hands it to
 * bind, which callers can also use on a view tree that already exists. bind looks up each child by
 * id in a fixed order. If all are found it builds the binding; at the first absent id it throws an
 * exception naming that id. All fields are final and set only by the private constructor.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentResultVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseWatermark;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatImageView ivWatermark;

  @NonNull
  public final ConstraintLayout rlImage;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RelativeLayout rlWaterMark;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private FragmentResultVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCloseWatermark, @NonNull AppCompatImageView ivResult,
      @NonNull AppCompatImageView ivWatermark, @NonNull ConstraintLayout rlImage,
      @NonNull RelativeLayout rlResult, @NonNull RelativeLayout rlWaterMark,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.ivCloseWatermark = ivCloseWatermark;
    this.ivResult = ivResult;
    this.ivWatermark = ivWatermark;
    this.rlImage = rlImage;
    this.rlResult = rlResult;
    this.rlWaterMark = rlWaterMark;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only, since false keeps the inflater from adding the root.
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_result_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so after a break id names the first view not
    // found. If the three image views are found but rlImage is not, the error names rlImage.
    missingId: {
      id = R.id.ivCloseWatermark;
      AppCompatImageView ivCloseWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWatermark == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      AppCompatImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.rlImage;
      // The declared type is ConstraintLayout, so the view with this id must be one; any other
      // View type throws ClassCastException here instead of reaching the break.
      ConstraintLayout rlImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root passed to bind to
      // be a RelativeLayout.
      return new FragmentResultVideoBinding((RelativeLayout) rootView, ivCloseWatermark, ivResult,
          ivWatermark, rlImage, rlResult, rlWaterMark, videoView);
    }
    // Reached only by a break. getResourceName turns the id left in id into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
