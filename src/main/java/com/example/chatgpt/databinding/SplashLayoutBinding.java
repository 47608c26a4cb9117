/*
 * Binds the splash_layout layout to typed non-null fields: a RelativeLayout root holding a logo
 * image, a SpinKitView progress indicator, a get-started row with its text, and a policy text.
 * Either inflate overload inflates the layout and hands its root to bind. bind resolves the five
 * children in order and throws on the first absent one, so a constructed binding always has every
 * field set.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class SplashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Backed by the id ll_get_started; likewise progress_bar, tv_get_started and tv_policy are
   * snake-case ids that map to the camel-case fields.
   */
  @NonNull
  public final LinearLayoutCompat llGetStarted;

  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final AppCompatTextView tvGetStarted;

  @NonNull
  public final AppCompatTextView tvPolicy;

  private SplashLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llGetStarted,
      @NonNull SpinKitView progressBar, @NonNull AppCompatTextView tvGetStarted,
      @NonNull AppCompatTextView tvPolicy) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llGetStarted = llGetStarted;
    this.progressBar = progressBar;
    this.tvGetStarted = tvGetStarted;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only shapes layout params; the manual addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If, say, progress_bar is absent, id already holds the progress_bar id when the block is
    // left, and the thrown message names it; the views checked after it are never looked up.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_get_started;
      LinearLayoutCompat llGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (llGetStarted == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_get_started;
      AppCompatTextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded; the cast requires the root itself to be
      // a RelativeLayout.
      return new SplashLayoutBinding((RelativeLayout) rootView, ivLogo, llGetStarted, progressBar,
          tvGetStarted, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
