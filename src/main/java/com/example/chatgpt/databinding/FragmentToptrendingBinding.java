/*
 * Binds the fragment_toptrending layout: a ConstraintLayout root with a top bar, two text views
 * and a FrameLayout content area. inflate creates the view tree, and bind resolves the four
 * required children by id in order. bind returns a binding holding final references to them, or
 * throws naming the first id it cannot find.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class FragmentToptrendingBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the layout's ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Despite the ll prefix, llGallery and llTopTrend are bound as AppCompatTextView, matching the
   * types the lookups below request.
   */
  @NonNull
  public final AppCompatTextView llGallery;

  @NonNull
  public final AppCompatTextView llTopTrend;

  @NonNull
  public final LinearLayout topBar;

  private FragmentToptrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull AppCompatTextView llGallery,
      @NonNull AppCompatTextView llTopTrend, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.content = content;
    this.llGallery = llGallery;
    this.llTopTrend = llTopTrend;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToptrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToptrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, and addView below attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_toptrending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToptrendingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // id tracks the current lookup, so the exception reports the earliest missing child. If
    // content is present but llGallery is not, the block exits at llGallery and top_bar is never
    // checked.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llGallery;
      AppCompatTextView llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llTopTrend;
      AppCompatTextView llTopTrend = ViewBindings.findChildViewById(rootView, id);
      if (llTopTrend == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentToptrendingBinding((ConstraintLayout) rootView, content, llGallery,
          llTopTrend, topBar);
    }
    // Produces the full package:type/entry name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
