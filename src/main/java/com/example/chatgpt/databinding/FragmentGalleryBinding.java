/*
 * Gives typed access to the fragment_gallery layout: a ConstraintLayout root with two
 * FrameLayouts, two LinearLayouts, a Lottie animation view, a RecyclerView, a RelativeLayout and
 * two TextViews. Both inflate methods inflate the layout and pass its root to bind. bind finds the
 * nine children in field order and builds the binding only if none is missing. The fields are
 * public and final, so callers read the views directly but cannot replace them after bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.chatgpt.R;

public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it typed as ConstraintLayout, the same type bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainerTop;

  @NonNull
  public final LinearLayout llCreateYours;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcvTrending;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvContentEmpty;

  @NonNull
  public final TextView tvCreateYour;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerTop,
      @NonNull LinearLayout llCreateYours, @NonNull LinearLayout llEmpty,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rcvTrending,
      @NonNull RelativeLayout rlLoading, @NonNull TextView tvContentEmpty,
      @NonNull TextView tvCreateYour) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerTop = bannerContainerTop;
    this.llCreateYours = llCreateYours;
    this.llEmpty = llEmpty;
    this.lottieLoading = lottieLoading;
    this.rcvTrending = rcvTrending;
    this.rlLoading = rlLoading;
    this.tvContentEmpty = tvContentEmpty;
    this.tvCreateYour = tvCreateYour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned View is the layout root. A non-null
    // parent only shapes its layout params, and parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception message.
    int id;
    // Lookups follow field order and stop at the first miss. For example, a layout lacking
    // lottieLoading passes the four lookups before it, leaves id as R.id.lottieLoading, skips
    // rcvTrending through tvCreateYour, and reaches the throw.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container_top;
      FrameLayout bannerContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerTop == null) {
        break missingId;
      }

      id = R.id.llCreateYours;
      LinearLayout llCreateYours = ViewBindings.findChildViewById(rootView, id);
      if (llCreateYours == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.tvContentEmpty;
      TextView tvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEmpty == null) {
        break missingId;
      }

      // The try-effect dialog also uses the id tv_create_your, but each lookup is scoped to this
      // root, so the shared id does not clash.
      id = R.id.tv_create_your;
      TextView tvCreateYour = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateYour == null) {
        break missingId;
      }

      // Construction happens only after all nine lookups succeed, so no public field is ever null.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerTop, llCreateYours, llEmpty, lottieLoading, rcvTrending, rlLoading,
          tvContentEmpty, tvCreateYour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
