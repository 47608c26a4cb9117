/*
 * Holds typed references to the views of a layout whose root is a RelativeLayout with fourteen
 * required descendants, among them two FrameLayouts, a CardView, a LottieAnimationView, a
 * RecyclerView and a ViewPager2. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which finds every view
 * by id and builds the binding only if all of them are present. Once a binding exists, every field
 * is final and non-null.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.chatgpt.R;

public final class FragmentTrendingBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to RelativeLayout to fill this field, so binding a layout
   * with any other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainerTop;

  @NonNull
  public final LinearLayout btRetry;

  @NonNull
  public final CardView cardPremium;

  @NonNull
  public final LinearLayout llCreateYours;

  @NonNull
  public final LinearLayoutCompat llNoInternet;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcvTrending;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final AppCompatTextView tvContentOffline;

  @NonNull
  public final TextView tvCreateYour;

  @NonNull
  public final AppCompatTextView tvOffline;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final ViewPager2 viewPagerTrending2;

  /**
   * Private so that instances come only from bind, which passes a view for each parameter only
   * after checking that each one is non-null.
   */
  private FragmentTrendingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerTop,
      @NonNull LinearLayout btRetry, @NonNull CardView cardPremium,
      @NonNull LinearLayout llCreateYours, @NonNull LinearLayoutCompat llNoInternet,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rcvTrending,
      @NonNull RelativeLayout rlLoading, @NonNull AppCompatTextView tvContentOffline,
      @NonNull TextView tvCreateYour, @NonNull AppCompatTextView tvOffline,
      @NonNull TextView tvRetry, @NonNull ViewPager2 viewPagerTrending2) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerTop = bannerContainerTop;
    this.btRetry = btRetry;
    this.cardPremium = cardPremium;
    this.llCreateYours = llCreateYours;
    this.llNoInternet = llNoInternet;
    this.lottieLoading = lottieLoading;
    this.rcvTrending = rcvTrending;
    this.rlLoading = rlLoading;
    this.tvContentOffline = tvContentOffline;
    this.tvCreateYour = tvCreateYour;
    this.tvOffline = tvOffline;
    this.tvRetry = tvRetry;
    this.viewPagerTrending2 = viewPagerTrending2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build the root's layout params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the inflater can build the root's layout params
    // from parent without adding it; the add happens below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so that call needs a non-null parent or this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out of this labelled block into the exception below, while full
    // success returns from inside it.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; with both FrameLayouts missing, the message names banner_container because it is
      // checked first.
      id = R.id.banner_container;
      // findChildViewById searches below rootView, and its result is cast to the declared type, so
      // a view with the right id but a different class throws ClassCastException here instead of
      // counting as missing.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container_top;
      FrameLayout bannerContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerTop == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      LinearLayout btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.cardPremium;
      CardView cardPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium == null) {
        break missingId;
      }

      id = R.id.llCreateYours;
      LinearLayout llCreateYours = ViewBindings.findChildViewById(rootView, id);
      if (llCreateYours == null) {
        break missingId;
      }

      id = R.id.ll_no_internet;
      LinearLayoutCompat llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_create_your;
      TextView tvCreateYour = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateYour == null) {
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

      id = R.id.viewPagerTrending2;
      ViewPager2 viewPagerTrending2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrending2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every argument is non-null.
      return new FragmentTrendingBinding((RelativeLayout) rootView, bannerContainer,
          bannerContainerTop, btRetry, cardPremium, llCreateYours, llNoInternet, lottieLoading,
          rcvTrending, rlLoading, tvContentOffline, tvCreateYour, tvOffline, tvRetry,
          viewPagerTrending2);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // message ends with something like :id/tv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
