/*
 * Binds the layout_bottom_music tree and exposes seven required children, among them a close
 * button, ad containers, a Lottie loading animation and a RecyclerView. inflate creates the tree
 * and forwards it to bind, and bind also accepts a tree inflated elsewhere. bind resolves the
 * children one by one in a fixed order and builds the object only after all are found. A missing
 * child raises an exception naming its resource.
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

/**
 * Because the constructor is private, every instance comes from bind, and every field refers to a
 * view that was found.
 */
public final class LayoutBottomMusicBinding implements ViewBinding {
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
  public final RecyclerView rcvMusic;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAdd;

  private LayoutBottomMusicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutAds,
      @NonNull FrameLayout layoutAdsNative, @NonNull LottieAnimationView lottieLoading,
      @NonNull RecyclerView rcvMusic, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutAds = layoutAds;
    this.layoutAdsNative = layoutAdsNative;
    this.lottieLoading = lottieLoading;
    this.rcvMusic = rcvMusic;
    this.rlToolbar = rlToolbar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without the layout params its layout_ attributes describe.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is done explicitly, so the
    // LinearLayout rather than the parent is bound, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMusicBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break reports exactly that one; for example, if
    // rcvMusic is absent, rlToolbar and tvAdd are never checked.
    missingId: {
      id = R.id.ivClose;
      // The lookup covers descendants of rootView only.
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

      id = R.id.rcvMusic;
      RecyclerView rcvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rcvMusic == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all seven
      // lookups succeeded.
      return new LayoutBottomMusicBinding((LinearLayout) rootView, ivClose, layoutAds,
          layoutAdsNative, lottieLoading, rcvMusic, rlToolbar, tvAdd);
    }
    // This runs only after a break, and the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
