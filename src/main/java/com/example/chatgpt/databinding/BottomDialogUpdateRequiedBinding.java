/*
 * Binds the bottom_dialog_update_requied layout: a LinearLayout root holding two TextViews. A
 * caller inflates through an inflate overload or hands an existing tree to bind. bind finds both
 * children by id and constructs the holder, or throws naming whichever id was missing first.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class BottomDialogUpdateRequiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reached only from bind, so both references are known non-null here.
   */
  private BottomDialogUpdateRequiedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUpdate,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogUpdateRequiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogUpdateRequiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching happens only
    // below, when requested.
    View root = inflater.inflate(R.layout.bottom_dialog_update_requied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUpdateRequiedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnUpdate first, then tvVersion. If btnUpdate is missing, the block exits at
    // once and the message names btnUpdate even when tvVersion is also absent.
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new BottomDialogUpdateRequiedBinding((LinearLayout) rootView, btnUpdate, tvVersion);
    }
    // id still names the lookup that failed, so only that one view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
