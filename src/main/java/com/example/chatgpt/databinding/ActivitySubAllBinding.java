/*
 * Inflates or wraps one layout whose root is a NestedScrollView and exposes seventeen of its child
 * views as final fields, so callers can reach them without their own findViewById calls. Both
 * inflate overloads end in bind. bind looks up each required view by id in a fixed order and
 * passes the results to the private constructor, which is the only way an instance is made. If any
 * lookup finds nothing, bind stops at that view and throws with its resource name instead of
 * returning a partly filled object.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class ActivitySubAllBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever view it is given to
   * NestedScrollView, so the layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and assigned once from bind's lookups, so each stays non-null and
   * points at the same view for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatTextView btContinue;

  @NonNull
  public final LinearLayoutCompat btMonth;

  @NonNull
  public final AppCompatTextView btRestore;

  @NonNull
  public final AppCompatTextView btTerm;

  @NonNull
  public final LinearLayoutCompat btWeek;

  @NonNull
  public final LinearLayoutCompat btYearly;

  @NonNull
  public final AppCompatImageView content1;

  @NonNull
  public final AppCompatTextView freeTrial;

  @NonNull
  public final LinearLayoutCompat llSwitch;

  @NonNull
  public final SwitchCompat swEnable;

  @NonNull
  public final AppCompatTextView tvDiscountYear;

  @NonNull
  public final AppCompatTextView tvEnableTrial;

  @NonNull
  public final AppCompatTextView tvPriceMonth;

  @NonNull
  public final AppCompatTextView tvPriceWeek;

  @NonNull
  public final AppCompatTextView tvYearCurrent;

  @NonNull
  public final AppCompatTextView tvYearOld;

  /**
   * Private, so instances come only from bind after all lookups succeed; arguments are positional
   * and many share a type, so a reordered call in bind would still compile but wire fields to the
   * wrong views.
   */
  private ActivitySubAllBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btClose, @NonNull AppCompatTextView btContinue,
      @NonNull LinearLayoutCompat btMonth, @NonNull AppCompatTextView btRestore,
      @NonNull AppCompatTextView btTerm, @NonNull LinearLayoutCompat btWeek,
      @NonNull LinearLayoutCompat btYearly, @NonNull AppCompatImageView content1,
      @NonNull AppCompatTextView freeTrial, @NonNull LinearLayoutCompat llSwitch,
      @NonNull SwitchCompat swEnable, @NonNull AppCompatTextView tvDiscountYear,
      @NonNull AppCompatTextView tvEnableTrial, @NonNull AppCompatTextView tvPriceMonth,
      @NonNull AppCompatTextView tvPriceWeek, @NonNull AppCompatTextView tvYearCurrent,
      @NonNull AppCompatTextView tvYearOld) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btContinue = btContinue;
    this.btMonth = btMonth;
    this.btRestore = btRestore;
    this.btTerm = btTerm;
    this.btWeek = btWeek;
    this.btYearly = btYearly;
    this.content1 = content1;
    this.freeTrial = freeTrial;
    this.llSwitch = llSwitch;
    this.swEnable = swEnable;
    this.tvDiscountYear = tvDiscountYear;
    this.tvEnableTrial = tvEnableTrial;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceWeek = tvPriceWeek;
    this.tvYearCurrent = tvYearCurrent;
    this.tvYearOld = tvYearOld;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from the XML get no LayoutParams from
    // a container and the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build LayoutParams of the parent's type, while
    // attach is always false so the inflater returns the layout's own root and the view is added
    // below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sub_all, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so the returned binding's root is already in parent's
      // hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below with id still set to the view that was not found.
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      // Order matters for reporting: if bt_close is found but bt_Continue is not, id holds
      // R.id.bt_Continue at the break and the later views are never looked up.
      id = R.id.bt_Continue;
      AppCompatTextView btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_month;
      LinearLayoutCompat btMonth = ViewBindings.findChildViewById(rootView, id);
      if (btMonth == null) {
        break missingId;
      }

      id = R.id.bt_restore;
      AppCompatTextView btRestore = ViewBindings.findChildViewById(rootView, id);
      if (btRestore == null) {
        break missingId;
      }

      id = R.id.bt_term;
      AppCompatTextView btTerm = ViewBindings.findChildViewById(rootView, id);
      if (btTerm == null) {
        break missingId;
      }

      id = R.id.bt_week;
      LinearLayoutCompat btWeek = ViewBindings.findChildViewById(rootView, id);
      if (btWeek == null) {
        break missingId;
      }

      id = R.id.bt_yearly;
      LinearLayoutCompat btYearly = ViewBindings.findChildViewById(rootView, id);
      if (btYearly == null) {
        break missingId;
      }

      id = R.id.content1;
      AppCompatImageView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.free_trial;
      AppCompatTextView freeTrial = ViewBindings.findChildViewById(rootView, id);
      if (freeTrial == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayoutCompat llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.sw_enable;
      SwitchCompat swEnable = ViewBindings.findChildViewById(rootView, id);
      if (swEnable == null) {
        break missingId;
      }

      id = R.id.tv_discount_year;
      AppCompatTextView tvDiscountYear = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountYear == null) {
        break missingId;
      }

      id = R.id.tv_enable_trial;
      AppCompatTextView tvEnableTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableTrial == null) {
        break missingId;
      }

      id = R.id.tv_price_month;
      AppCompatTextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tv_price_week;
      AppCompatTextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tv_year_current;
      AppCompatTextView tvYearCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCurrent == null) {
        break missingId;
      }

      id = R.id.tv_year_old;
      AppCompatTextView tvYearOld = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOld == null) {
        break missingId;
      }

      // The cast runs only after all seventeen views are found; a root of any other type would
      // throw ClassCastException here.
      return new ActivitySubAllBinding((NestedScrollView) rootView, btClose, btContinue, btMonth,
          btRestore, btTerm, btWeek, btYearly, content1, freeTrial, llSwitch, swEnable,
          tvDiscountYear, tvEnableTrial, tvPriceMonth, tvPriceWeek, tvYearCurrent, tvYearOld);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing tv_year_old
    // gives a message ending in id/tv_year_old.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout without a required view at bind time, rather than as a null
    // field at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
