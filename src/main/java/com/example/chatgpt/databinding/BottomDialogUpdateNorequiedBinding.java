/*
 * Gives typed access to the seven child views of the bottom_dialog_update_norequied layout: four
 * TextViews, one ImageView and two LinearLayouts under a LinearLayout root. Both inflate overloads
 * funnel into bind. bind looks up every child by id in declaration order and builds the holder
 * only when all seven are present. Otherwise it throws with the resource name of the first absent
 * one. The fields are public and final, so callers read them directly once the binding exists.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class BottomDialogUpdateNorequiedBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. bind casts it to LinearLayout, so a
   * layout whose root has another type fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDesUpdate1;

  @NonNull
  public final LinearLayout llDesUpdate2;

  @NonNull
  public final TextView tvDesUpdate1;

  @NonNull
  public final TextView tvDesUpdate2;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that instances come only from bind, after every reference has passed its null
   * check.
   */
  private BottomDialogUpdateNorequiedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUpdate,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llDesUpdate1,
      @NonNull LinearLayout llDesUpdate2,
      @NonNull TextView tvDesUpdate1,
      @NonNull TextView tvDesUpdate2,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.llDesUpdate1 = llDesUpdate1;
    this.llDesUpdate2 = llDesUpdate2;
    this.tvDesUpdate1 = tvDesUpdate1;
    this.tvDesUpdate2 = tvDesUpdate2;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until a container adds it.
   */
  @NonNull
  public static BottomDialogUpdateNorequiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogUpdateNorequiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; the manual addView below is
    // the only way it joins parent.
    View root = inflater.inflate(R.layout.bottom_dialog_update_norequied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUpdateNorequiedBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven lookups assigns id before searching, and any null jumps out of the block
    // with that id intact. If, say, the first four views exist and tvDesUpdate2 does not, the
    // error names tvDesUpdate2 and tvVersion is never looked up.
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDesUpdate1;
      LinearLayout llDesUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (llDesUpdate1 == null) {
        break missingId;
      }

      id = R.id.llDesUpdate2;
      LinearLayout llDesUpdate2 = ViewBindings.findChildViewById(rootView, id);
      if (llDesUpdate2 == null) {
        break missingId;
      }

      id = R.id.tvDesUpdate1;
      TextView tvDesUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUpdate1 == null) {
        break missingId;
      }

      id = R.id.tvDesUpdate2;
      TextView tvDesUpdate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUpdate2 == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new BottomDialogUpdateNorequiedBinding((LinearLayout) rootView, btnUpdate, ivClose, llDesUpdate1, llDesUpdate2, tvDesUpdate1, tvDesUpdate2, tvVersion);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
