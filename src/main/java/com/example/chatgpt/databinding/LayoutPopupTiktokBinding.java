/*
 * Binds the layout_popup_tiktok layout, which exposes no child views by id, so the binding holds
 * only its LinearLayout root; inflate passes the inflated root to bind, which checks it for null
 * and wraps it.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.chatgpt.R;

public final class LayoutPopupTiktokBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPopupTiktokBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupTiktokBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check and the cast below are all the validation
    // bind does; a null root fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPopupTiktokBinding((LinearLayout) rootView);
  }
}
