/*
 * Binds the card inflated from item_trending_refer and holds ten required children as typed
 * fields, with the same field set and view types as the option1 item binding. The inflate
 * overloads create the tree and hand it to bind, and bind can also wrap a tree built elsewhere.
 * bind looks up the children in declaration order and only constructs the object once all of them
 * are present. Otherwise it throws, naming the first missing resource.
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

/**
 * The private constructor makes bind the only way to create an instance, so a returned object
 * never holds a null view.
 */
public final class ItemTrendingReferBinding implements ViewBinding {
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
   * This is a plain assignment of already-checked references; no lookups happen here.
   */
  private ItemTrendingReferBinding(@NonNull MaterialCardView rootView,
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
  public static ItemTrendingReferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped, and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false, so the inflater returns the card
    // itself; the card is then added by hand only on request, and a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_trending_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingReferBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it names the failing view; if
    // llFavorite were missing, the search would stop there, and neither tvDescriptionTrending nor
    // any later view would be looked up.
    missingId: {
      id = R.id.ivCategory;
      // The search covers descendants only, so an id placed on the root card is not found.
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

      // The root must be a MaterialCardView, or this cast throws ClassCastException even though
      // all ten children were found.
      return new ItemTrendingReferBinding((MaterialCardView) rootView, ivCategory, ivFavorite,
          ivPremium, ivTrending, llCategory, llFavorite, tvDescriptionTrending, tvFavorite,
          tvNameCategory, tvNameTrending);
    }
    // This runs only after a break and turns the numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
