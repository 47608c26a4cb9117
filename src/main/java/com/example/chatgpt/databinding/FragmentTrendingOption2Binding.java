/*
 * Binds the views of a layout whose root is a MaterialCardView holding ten required views: a
 * CircleImageView, three AppCompatImageViews, two LinearLayouts and four TextViews. Both inflate
 * methods end in bind, which finds each view by id in a fixed order. It either returns a binding
 * with every field set or throws an exception naming the first absent id. Callers read the public
 * final fields and use getRoot for the card itself.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTrendingOption2Binding implements ViewBinding {
  /**
   * bind casts its argument to MaterialCardView to fill this field, so the layout's top element
   * must be a MaterialCardView or a subclass of it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView ivCategory;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivTrending;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final TextView tvDescriptionTrending;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvNameCategory;

  @NonNull
  public final TextView tvNameTrending;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private FragmentTrendingOption2Binding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView ivCategory, @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatImageView ivPremium, @NonNull AppCompatImageView ivTrending,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llFavorite,
      @NonNull TextView tvDescriptionTrending, @NonNull TextView tvFavorite,
      @NonNull TextView tvNameCategory, @NonNull TextView tvNameTrending) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivFavorite = ivFavorite;
    this.ivPremium = ivPremium;
    this.ivTrending = ivTrending;
    this.llCategory = llCategory;
    this.llFavorite = llFavorite;
    this.tvDescriptionTrending = tvDescriptionTrending;
    this.tvFavorite = tvFavorite;
    this.tvNameCategory = tvNameCategory;
    this.tvNameTrending = tvNameTrending;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingOption2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build the root's layout params from, and
    // the card is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the layout params come from parent;
    // attaching, if requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_trending_option2, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingOption2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each missing view breaks out here with id still holding that view's id, so only the first
    // gap in lookup order is reported; if ivFavorite and tvFavorite are both absent, ivFavorite is
    // named because it is checked earlier.
    missingId: {
      id = R.id.ivCategory;
      // The found view is cast to CircleImageView on assignment; a view of a different class under
      // this id throws ClassCastException rather than counting as missing.
      CircleImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivTrending;
      AppCompatImageView ivTrending = ViewBindings.findChildViewById(rootView, id);
      if (ivTrending == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTrending;
      TextView tvDescriptionTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTrending == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvNameCategory;
      TextView tvNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCategory == null) {
        break missingId;
      }

      id = R.id.tvNameTrending;
      TextView tvNameTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTrending == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point, yet the cast of rootView still fails if the
      // root is not a MaterialCardView.
      return new FragmentTrendingOption2Binding((MaterialCardView) rootView, ivCategory, ivFavorite,
          ivPremium, ivTrending, llCategory, llFavorite, tvDescriptionTrending, tvFavorite,
          tvNameCategory, tvNameTrending);
    }
    // getResourceName gives the full package:id/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
