/*
 * Holds typed references to the views of the layout_ads_medium layout, including icon, body,
 * headline, call-to-action button, options frame and rating bar. The inflate overloads build this
 * tree and pass it to bind, which can also wrap an existing tree. bind requires all eight children
 * and checks them in a fixed order. It builds the object only when none is missing and otherwise
 * throws with the resource name of the first absent view.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

/**
 * The constructor is private, so only bind creates instances, and every field is set to a view
 * that was actually found.
 */
public final class LayoutAdsMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final FrameLayout adOptionsView;

  @NonNull
  public final RatingBar adRating;

  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final TextView icAd;

  private LayoutAdsMediumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull FrameLayout adOptionsView, @NonNull RatingBar adRating,
      @NonNull RelativeLayout constraintLayout, @NonNull TextView icAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adOptionsView = adOptionsView;
    this.adRating = adRating;
    this.constraintLayout = constraintLayout;
    this.icAd = icAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives correct layout params but returns the
    // LinearLayout itself; attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.layout_ads_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsMediumBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id identifies the missing view; for
    // example, a missing ad_rating ends the search before constraintLayout and ic_ad are checked.
    missingId: {
      // The layout ids use underscores, and each field takes the matching camel-case name, so
      // ad_app_icon becomes adAppIcon.
      id = R.id.ad_app_icon;
      // findChildViewById looks only below rootView, so the root's own id is never matched.
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      FrameLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.ad_rating;
      RatingBar adRating = ViewBindings.findChildViewById(rootView, id);
      if (adRating == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      RelativeLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ic_ad;
      TextView icAd = ViewBindings.findChildViewById(rootView, id);
      if (icAd == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the top of the tree; any other root throws
      // ClassCastException here.
      return new LayoutAdsMediumBinding((LinearLayout) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adOptionsView, adRating, constraintLayout, icAd);
    }
    // This is reached only after a break, and it converts the id into its resource name so the
    // exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
