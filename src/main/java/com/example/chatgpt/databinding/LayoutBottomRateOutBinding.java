/*
 * Binds the views of R.layout.layout_bottom_rate_out to typed final fields: a LinearLayout root
 * holding a submit text view, a feedback edit text, a feedback container and a RecyclerView. Both
 * inflate overloads end in bind. bind looks up each required child by id and builds the binding
 * only when all four are found; otherwise it throws, naming the first missing id.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class LayoutBottomRateOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btSubmit;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final LinearLayoutCompat llContentFeedback;

  @NonNull
  public final RecyclerView rvFeedback;

  private LayoutBottomRateOutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btSubmit, @NonNull AppCompatEditText edtFeedback,
      @NonNull LinearLayoutCompat llContentFeedback, @NonNull RecyclerView rvFeedback) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.edtFeedback = edtFeedback;
    this.llContentFeedback = llContentFeedback;
    this.rvFeedback = rvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomRateOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are dropped and nothing is
    // attached; the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomRateOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it, while
    // attaching happens separately below, so the inflated layout itself is what gets bound. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_rate_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomRateOutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the view that failed.
    // Lookups run in field order: if edt_feedback and rvFeedback are both absent, the error names
    // edt_feedback.
    missingId: {
      id = R.id.bt_submit;
      AppCompatTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.edt_feedback;
      AppCompatEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.ll_content_feedback;
      LinearLayoutCompat llContentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llContentFeedback == null) {
        break missingId;
      }

      id = R.id.rvFeedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type fails here
      // with ClassCastException even when all four children were found.
      return new LayoutBottomRateOutBinding((LinearLayout) rootView, btSubmit, edtFeedback,
          llContentFeedback, rvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
