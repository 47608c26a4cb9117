/*
 * Binds the views of R.layout.layout_bottom_style to public final fields: a LinearLayout root
 * holding a close icon, two ad containers, a Lottie loading view, a RecyclerView, a toolbar
 * RelativeLayout and an add text view. Both inflate overloads funnel into bind. bind resolves all
 * seven children by id before building anything, so a binding exists only when every field is
 * non-null; the first child not found aborts with a NullPointerException naming its id.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.chatgpt.R;

public final class LayoutBottomStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final FrameLayout layoutAdsNative;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcvStyle;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAdd;

  private LayoutBottomStyleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutAds,
      @NonNull FrameLayout layoutAdsNative, @NonNull LottieAnimationView lottieLoading,
      @NonNull RecyclerView rcvStyle, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutAds = layoutAds;
    this.layoutAdsNative = layoutAdsNative;
    this.lottieLoading = lottieLoading;
    this.rcvStyle = rcvStyle;
    this.rlToolbar = rlToolbar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are ignored and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params for the root, while
    // attachToParent false keeps the returned view the inflated root. Attachment is left to
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_bottom_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomStyleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The seven lookups run in field order, and each sets id before searching. If layoutAdsNative
    // and tvAdd are both missing, the break happens at layoutAdsNative and the message names only
    // that id.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutAdsNative;
      FrameLayout layoutAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsNative == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rcvStyle;
      RecyclerView rcvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rcvStyle == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; the cast still fails with ClassCastException
      // if the bound view is not a LinearLayout.
      return new LayoutBottomStyleBinding((LinearLayout) rootView, ivClose, layoutAds,
          layoutAdsNative, lottieLoading, rcvStyle, rlToolbar, tvAdd);
    }
    // id here is whichever lookup broke out of the block; getResourceName converts it into a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
