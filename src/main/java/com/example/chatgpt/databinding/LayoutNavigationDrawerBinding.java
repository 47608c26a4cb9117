/*
 * Binds the views of R.layout.layout_navigation_drawer to public final fields: a LinearLayout root
 * with two image views, four LinearLayout rows and five text views. inflate creates the view tree
 * and hands it to bind. bind searches for each of the eleven children by id in a fixed order and
 * constructs the binding only after all are found. If any is absent, the loop of checks stops at
 * the first one and a NullPointerException carries that id's resource name, so a layout edit that
 * drops or renames an id surfaces at bind time rather than later as a null field.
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

public final class LayoutNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenuLeft;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShare;

  private LayoutNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMenuLeft, @NonNull AppCompatImageView ivPremium,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llRateApp, @NonNull LinearLayout llShareApp,
      @NonNull TextView tvLanguage, @NonNull TextView tvMenu, @NonNull TextView tvPolicy,
      @NonNull TextView tvRate, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivMenuLeft = ivMenuLeft;
    this.ivPremium = ivPremium;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.llRateApp = llRateApp;
    this.llShareApp = llShareApp;
    this.tvLanguage = tvLanguage;
    this.tvMenu = tvMenu;
    this.tvPolicy = tvPolicy;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's XML layout params are not
    // applied; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to create layout params for the root; actual
    // attachment is the separate addView below, so the view returned and bound is always the
    // inflated root. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The eleven lookups follow field order, and id is set before each search so a break reports
    // the right one. With llPolicy and tvShare both missing, the error names llPolicy.
    missingId: {
      id = R.id.ivMenuLeft;
      AppCompatImageView ivMenuLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLeft == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The field tvMenu is filled from R.id.tv_menu, so the layout's id differs in spelling from
      // the field name.
      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Built only after all eleven children were found; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new LayoutNavigationDrawerBinding((LinearLayout) rootView, ivMenuLeft, ivPremium,
          llLanguage, llPolicy, llRateApp, llShareApp, tvLanguage, tvMenu, tvPolicy, tvRate,
          tvShare);
    }
    // id is the lookup that broke out; getResourceName turns it into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
