/*
 * Gives typed references to the eleven child views of the fragment_play_video_result layout, among
 * them an ExoPlayer PlayerView and a Lottie animation view, plus the RelativeLayout root. inflate
 * creates the tree from the layout resource and always finishes through bind, which callers can
 * also use on a view that is already inflated. bind checks the children one at a time in a fixed
 * order and either builds the binding or throws naming the first id not found. After construction
 * every reference is final, so one binding always points at the same view objects.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.chatgpt.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentPlayVideoResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCloseWatermark;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivWatermark;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlWaterMark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so the only way in is bind, which passes only views it has found.
   */
  private FragmentPlayVideoResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCloseWatermark,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivWatermark,
      @NonNull LinearLayout llShare, @NonNull LottieAnimationView lottieLoading,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlToolbar,
      @NonNull RelativeLayout rlWaterMark, @NonNull TextView tvTitle, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCloseWatermark = ivCloseWatermark;
    this.ivDelete = ivDelete;
    this.ivWatermark = ivWatermark;
    this.llShare = llShare;
    this.lottieLoading = lottieLoading;
    this.rlLoading = rlLoading;
    this.rlToolbar = rlToolbar;
    this.rlWaterMark = rlWaterMark;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  /**
   * Returns the root view given to bind, typed as RelativeLayout instead of plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater compute layout params, while false stops it from adding the
    // root itself. With attachToParent true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_play_video_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayVideoResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the first id not found in
    // this order. For example, with ivBack and ivCloseWatermark present but ivDelete absent, the
    // error names ivDelete.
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

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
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

      id = R.id.videoView;
      // The variable's type sets the lookup's type, so a view with this id that is not a
      // PlayerView throws ClassCastException on assignment instead of breaking out.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return a view. The cast requires the root passed to
      // bind to be a RelativeLayout.
      return new FragmentPlayVideoResultBinding((RelativeLayout) rootView, ivBack, ivCloseWatermark,
          ivDelete, ivWatermark, llShare, lottieLoading, rlLoading, rlToolbar, rlWaterMark, tvTitle,
          videoView);
    }
    // Reached only by a break. getResourceName turns the numeric id still held in id into readable
    // text for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
