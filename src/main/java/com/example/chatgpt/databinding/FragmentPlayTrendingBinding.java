/*
 * Gives typed references to the ten child views of the fragment_play_trending layout and to its
 * RelativeLayout root. An inflate overload creates the tree and hands it to bind; bind can also be
 * called on a view tree that already exists. bind looks up each child by id in a fixed order and
 * stops at the first one not found, throwing with that id's name. Only when all are found does it
 * call the private constructor. The result is immutable and holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.chatgpt.R;

public final class FragmentPlayTrendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LottieAnimationView lottieSwipe;

  @NonNull
  public final RelativeLayout rlSwipeGuide;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null.
   */
  private FragmentPlayTrendingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPremium, @NonNull LinearLayout llLimit,
      @NonNull LottieAnimationView lottieSwipe, @NonNull RelativeLayout rlSwipeGuide,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvLimit, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.ivPremium = ivPremium;
    this.llLimit = llLimit;
    this.lottieSwipe = lottieSwipe;
    this.rlSwipeGuide = rlSwipeGuide;
    this.rlToolbar = rlToolbar;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout params from a container are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built from it; false stops the inflater from
    // attaching. If attachToParent is true, parent must be non-null because addView is called on
    // it next.
    View root = inflater.inflate(R.layout.fragment_play_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayTrendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it names the first child not found.
    // For example, if banner_container and ivBack are found but ivPremium is not, the exception
    // names ivPremium and the later lookups are never run.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.lottieSwipe;
      // The lookup's type comes from the variable, so a view with this id that is not a
      // LottieAnimationView throws ClassCastException on assignment instead of returning null.
      LottieAnimationView lottieSwipe = ViewBindings.findChildViewById(rootView, id);
      if (lottieSwipe == null) {
        break missingId;
      }

      id = R.id.rlSwipeGuide;
      RelativeLayout rlSwipeGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlSwipeGuide == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the root passed to bind to
      // be a RelativeLayout.
      return new FragmentPlayTrendingBinding((RelativeLayout) rootView, bannerContainer, ivBack,
          ivPremium, llLimit, lottieSwipe, rlSwipeGuide, rlToolbar, tvLimit, tvTitle, viewPager);
    }
    // Reached only by a break. getResourceName gives the readable name of the id left in id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
