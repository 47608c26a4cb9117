/*
 * Inflates or wraps a layout with a NestedScrollView root and exposes fifteen of its child views
 * as final fields. Either inflate overload reaches bind, which finds each required view by id in a
 * fixed sequence, hands them to the private constructor and returns the new binding. A single
 * missing view aborts bind with a NullPointerException naming that view's resource, so a caller
 * never receives a binding with an empty field.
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

public final class ActivitySubWeekBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; typed as NestedScrollView because bind casts its
   * argument to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView btClose;

  /**
   * In this layout btContinue is an image view, so callers can attach click listeners or set
   * drawables on it, but it offers no setText.
   */
  @NonNull
  public final AppCompatImageView btContinue;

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
   * Parameter order has to line up with the constructor call in bind; several neighbouring
   * parameters share AppCompatTextView or LinearLayoutCompat, so the compiler would not catch a
   * swap.
   */
  private ActivitySubWeekBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btClose, @NonNull AppCompatImageView btContinue,
      @NonNull LinearLayoutCompat btMonth, @NonNull AppCompatTextView btRestore,
      @NonNull AppCompatTextView btTerm, @NonNull LinearLayoutCompat btWeek,
      @NonNull LinearLayoutCompat btYearly, @NonNull AppCompatImageView content1,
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
  public static ActivitySubWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout attributes from the XML are not turned
    // into LayoutParams, and the view stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means bind always receives the layout's own
    // root, whether or not attachToParent is set; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_sub_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break jumps to the code after this block, where id still names the lookup that failed; a
    // full pass reaches the return inside the block instead.
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_Continue;
      AppCompatImageView btContinue = ViewBindings.findChildViewById(rootView, id);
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

      // Worked case: if everything up to content1 is present but sw_enable is not, id equals
      // R.id.sw_enable at the break and the message ends in id/sw_enable.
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

      // Reached only when all fifteen lookups returned views; the cast then requires the layout
      // root itself to be a NestedScrollView.
      return new ActivitySubWeekBinding((NestedScrollView) rootView, btClose, btContinue, btMonth,
          btRestore, btTerm, btWeek, btYearly, content1, swEnable, tvDiscountYear, tvEnableTrial,
          tvPriceMonth, tvPriceWeek, tvYearCurrent, tvYearOld);
    }
    // Converts the numeric id to a readable name through the root view's Resources, so the
    // exception text identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
