/*
 * Binds the fragment_top_trending_detail layout. Its RelativeLayout root holds a RecyclerView
 * list, a loading overlay with a GifImageView, an offline panel with retry controls and a
 * FrameLayout for ads. Both inflate overloads funnel into bind. bind checks the nine required
 * children in a fixed order and builds the binding only once all are found. When a child is
 * missing, the lookup stops at it and a NullPointerException names its resource id. No state
 * exists beyond the final view references set in the constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentTopTrendingDetailBinding implements ViewBinding {
  /**
   * Private root, typed as the layout's top-level RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btRetry;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LinearLayoutCompat llNoInternet;

  /**
   * Declared as a GifImageView, so code using this field works with GIF playback through that view
   * rather than through any other animation view type.
   */
  @NonNull
  public final GifImageView lottieLoading;

  @NonNull
  public final RecyclerView rcvTrending;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final AppCompatTextView tvContentOffline;

  @NonNull
  public final AppCompatTextView tvOffline;

  @NonNull
  public final TextView tvRetry;

  private FragmentTopTrendingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btRetry, @NonNull FrameLayout frAds,
      @NonNull LinearLayoutCompat llNoInternet, @NonNull GifImageView lottieLoading,
      @NonNull RecyclerView rcvTrending, @NonNull RelativeLayout rlLoading,
      @NonNull AppCompatTextView tvContentOffline, @NonNull AppCompatTextView tvOffline,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.frAds = frAds;
    this.llNoInternet = llNoInternet;
    this.lottieLoading = lottieLoading;
    this.rcvTrending = rcvTrending;
    this.rlLoading = rlLoading;
    this.tvContentOffline = tvContentOffline;
    this.tvOffline = tvOffline;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopTrendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopTrendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. Attaching, when
    // requested, is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.fragment_top_trending_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopTrendingDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the child that was not found.
    // For example, with bt_retry, fr_ads and ll_no_internet present but lottieLoading absent, the
    // exit happens at lottieLoading and the later five views are never searched.
    missingId: {
      id = R.id.bt_retry;
      LinearLayout btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ll_no_internet;
      LinearLayoutCompat llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      GifImageView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rcvTrending;
      RecyclerView rcvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rcvTrending == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_content_offline;
      AppCompatTextView tvContentOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOffline == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      AppCompatTextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // All nine children were found by this point. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentTopTrendingDetailBinding((RelativeLayout) rootView, btRetry, frAds,
          llNoInternet, lottieLoading, rcvTrending, rlLoading, tvContentOffline, tvOffline,
          tvRetry);
    }
    // Converts the id of the first missing child into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
