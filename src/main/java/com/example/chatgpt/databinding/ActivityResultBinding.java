/*
 * Binds the activity_result layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up each of the 26 required children by
 * resource id and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * The resulting object holds only final references, so callers reach widgets through its public
 * fields and the top view through getRoot. A caller that already has an inflated tree can skip
 * inflate and call bind directly. A tree lacking any listed id makes bind throw instead of
 * returning a partly filled binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.chatgpt.R;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose declared return type ties it to
   * ConstraintLayout; the cast in bind enforces that type at runtime.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerBottom;

  @NonNull
  public final FrameLayout bannerTop;

  @NonNull
  public final AppCompatImageView ivAddToGallery;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDislike;

  @NonNull
  public final AppCompatImageView ivHome;

  /**
   * The four indicator images are separate fields, each with its own id lookup, so adding a fifth
   * means a new field, a new constructor parameter and a new bind step.
   */
  @NonNull
  public final AppCompatImageView ivIndicator1;

  @NonNull
  public final AppCompatImageView ivIndicator2;

  @NonNull
  public final AppCompatImageView ivIndicator3;

  @NonNull
  public final AppCompatImageView ivIndicator4;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAddToGallery;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAddToGallery;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerTrending2;

  /**
   * Takes views in the same order bind passes them. Many parameters share a type, such as the
   * AppCompatImageView run, so a swapped argument in bind would still compile but bind the wrong
   * view to a field.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerBottom, @NonNull FrameLayout bannerTop,
      @NonNull AppCompatImageView ivAddToGallery, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDislike,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivIndicator1,
      @NonNull AppCompatImageView ivIndicator2, @NonNull AppCompatImageView ivIndicator3,
      @NonNull AppCompatImageView ivIndicator4, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivPremium, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llAddToGallery,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayoutCompat llLike,
      @NonNull LinearLayout llShare, @NonNull LottieAnimationView lottieLoading,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvAddToGallery, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPagerTrending2) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerTop = bannerTop;
    this.ivAddToGallery = ivAddToGallery;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDislike = ivDislike;
    this.ivHome = ivHome;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.ivIndicator4 = ivIndicator4;
    this.ivLike = ivLike;
    this.ivPremium = ivPremium;
    this.ivShare = ivShare;
    this.llAction = llAction;
    this.llAddToGallery = llAddToGallery;
    this.llIndicator = llIndicator;
    this.llLike = llLike;
    this.llShare = llShare;
    this.lottieLoading = lottieLoading;
    this.rlLoading = rlLoading;
    this.rlToolbar = rlToolbar;
    this.tvAddToGallery = tvAddToGallery;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewPagerTrending2 = viewPagerTrending2;
  }

  /**
   * Returns the very view that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with no parent and no attachment, so the inflated root
   * gets no layout parameters from any parent.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent, which bind needs. A given parent still supplies layout parameters for the
    // root, while the check below decides attachment.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from the same layout, not just one from inflate. The root must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // In this labeled block, each failed lookup breaks out to the throw below, and only reaching
    // the end returns a binding, so no path returns with a null field.
    missingId: {
      // Lookups run in this order, so if ivBack and tvTitle were both absent the message would
      // name ivBack, the earlier one.
      id = R.id.banner_bottom;
      FrameLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_top;
      FrameLayout bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.ivAddToGallery;
      AppCompatImageView ivAddToGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToGallery == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Field names are camelCase but some ids are snake_case, as iv_dislike is here, so renaming
      // an id in the layout means updating this R.id reference, not the field name.
      id = R.id.iv_dislike;
      AppCompatImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivIndicator1;
      AppCompatImageView ivIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator1 == null) {
        break missingId;
      }

      id = R.id.ivIndicator2;
      AppCompatImageView ivIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.ivIndicator3;
      AppCompatImageView ivIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator3 == null) {
        break missingId;
      }

      id = R.id.ivIndicator4;
      AppCompatImageView ivIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator4 == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llAddToGallery;
      LinearLayout llAddToGallery = ViewBindings.findChildViewById(rootView, id);
      if (llAddToGallery == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // This lookup expects a LinearLayoutCompat, unlike the other ll children, which are
      // LinearLayout. A type mismatch with the layout would surface as a ClassCastException at
      // this assignment rather than as the missing-view exception.
      id = R.id.ll_like;
      LinearLayoutCompat llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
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

      id = R.id.tvAddToGallery;
      TextView tvAddToGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToGallery == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerTrending2;
      ViewPager2 viewPagerTrending2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrending2 == null) {
        break missingId;
      }

      return new ActivityResultBinding((ConstraintLayout) rootView, bannerBottom, bannerTop,
          ivAddToGallery, ivBack, ivDelete, ivDislike, ivHome, ivIndicator1, ivIndicator2,
          ivIndicator3, ivIndicator4, ivLike, ivPremium, ivShare, llAction, llAddToGallery,
          llIndicator, llLike, llShare, lottieLoading, rlLoading, rlToolbar, tvAddToGallery,
          tvShare, tvTitle, viewPagerTrending2);
    }
    // Converts the numeric id of the first missing view into its full resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
