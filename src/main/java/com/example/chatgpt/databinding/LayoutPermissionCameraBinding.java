/*
 * Binds R.layout.layout_permission_camera, whose LinearLayout root holds one required child,
 * llAllowAccess. inflate ends in bind, which throws NullPointerException naming that id if the
 * child is not found beneath the root.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class LayoutPermissionCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllowAccess;

  private LayoutPermissionCameraBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllowAccess) {
    this.rootView = rootView;
    this.llAllowAccess = llAllowAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and the caller attaches
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_permission_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionCameraBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: a failed lookup throws right here, using
    // the same message format.
    LinearLayout llAllowAccess = ViewBindings.findChildViewById(rootView, R.id.llAllowAccess);
    if (llAllowAccess == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llAllowAccess);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException.
    return new LayoutPermissionCameraBinding((LinearLayout) rootView, llAllowAccess);
  }
}
