/*
 * Gives typed, final references to the views of the activity_record_video layout. inflate builds
 * the view tree from that layout and hands its root to bind, which looks up 29 child ids one after
 * another inside a labeled block. The first id that yields no view ends the block and is reported
 * in a NullPointerException. The view under R.id.layoutPermission is not stored directly but
 * wrapped by LayoutPermissionCameraBinding.bind into a nested binding. Only a complete lookup
 * reaches the private constructor, so every field of a returned instance is non-null.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.otaliastudios.cameraview.CameraView;

/**
 * Implements ViewBinding so callers can reach the root through getRoot, here narrowed to
 * RelativeLayout.
 */
public final class ActivityRecordVideoBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final AppCompatImageView ivChooseMusic;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFlip;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivMinusMusic;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatImageView ivResult2;

  @NonNull
  public final AppCompatImageView ivStyle;

  @NonNull
  public final AppCompatImageView ivWatermark;

  /**
   * Holds a nested binding rather than a view; its own fields reach the views inside the element
   * with id layoutPermission.
   */
  @NonNull
  public final LayoutPermissionCameraBinding layoutPermission;

  @NonNull
  public final LinearLayout llActionMusic;

  /**
   * Declared as RelativeLayout, so the element with id llContent must be one; otherwise the
   * assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayoutCompat llStyle;

  @NonNull
  public final AppCompatImageView lottieLoading;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCountDown;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlPause;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNameMusic;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTimeCount;

  /**
   * Private, so instances come only from bind; arguments arrive in the same order as the fields
   * and are stored unchanged.
   */
  private ActivityRecordVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull CameraView camera,
      @NonNull AppCompatImageView ivChooseMusic, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivFlip, @NonNull AppCompatImageView ivGallery,
      @NonNull AppCompatImageView ivMinusMusic, @NonNull AppCompatImageView ivRecord,
      @NonNull AppCompatImageView ivResult, @NonNull AppCompatImageView ivResult2,
      @NonNull AppCompatImageView ivStyle, @NonNull AppCompatImageView ivWatermark,
      @NonNull LayoutPermissionCameraBinding layoutPermission, @NonNull LinearLayout llActionMusic,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llLimit,
      @NonNull LinearLayoutCompat llStyle, @NonNull AppCompatImageView lottieLoading,
      @NonNull CircularProgressIndicator progressBar, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCountDown, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlPause, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvCountDown, @NonNull TextView tvLimit, @NonNull TextView tvNameMusic,
      @NonNull TextView tvStyle, @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.camera = camera;
    this.ivChooseMusic = ivChooseMusic;
    this.ivClose = ivClose;
    this.ivFlip = ivFlip;
    this.ivGallery = ivGallery;
    this.ivMinusMusic = ivMinusMusic;
    this.ivRecord = ivRecord;
    this.ivResult = ivResult;
    this.ivResult2 = ivResult2;
    this.ivStyle = ivStyle;
    this.ivWatermark = ivWatermark;
    this.layoutPermission = layoutPermission;
    this.llActionMusic = llActionMusic;
    this.llContent = llContent;
    this.llLimit = llLimit;
    this.llStyle = llStyle;
    this.lottieLoading = lottieLoading;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlCountDown = rlCountDown;
    this.rlImage = rlImage;
    this.rlPause = rlPause;
    this.rlToolbar = rlToolbar;
    this.tvCountDown = tvCountDown;
    this.tvLimit = tvLimit;
    this.tvNameMusic = tvNameMusic;
    this.tvStyle = tvStyle;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, which is non-null for any instance built by bind.
    return rootView;
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes have no parent to be
    // resolved against and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so a non-null
    // parent still supplies layout parameters; parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so a missing view throws after the root is
    // already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every break leaves this block and skips the return, landing on the throw below; only when
    // all lookups succeed does control reach the constructor call.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the result is cast to the variable's type at assignment.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      // The ids are tried in this fixed order, so when several views are missing the exception
      // names only the first, e.g. banner_container before camera.
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.ivChooseMusic;
      AppCompatImageView ivChooseMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseMusic == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFlip;
      AppCompatImageView ivFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivMinusMusic;
      AppCompatImageView ivMinusMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusMusic == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivResult2;
      AppCompatImageView ivResult2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult2 == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      AppCompatImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.layoutPermission;
      // Looked up as a plain View and then passed to LayoutPermissionCameraBinding.bind; the
      // resulting binding, not this view, goes into the field.
      View layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }
      LayoutPermissionCameraBinding binding_layoutPermission = LayoutPermissionCameraBinding.bind(layoutPermission);

      id = R.id.llActionMusic;
      LinearLayout llActionMusic = ViewBindings.findChildViewById(rootView, id);
      if (llActionMusic == null) {
        break missingId;
      }

      id = R.id.llContent;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.llStyle;
      LinearLayoutCompat llStyle = ViewBindings.findChildViewById(rootView, id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      AppCompatImageView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // As with every other lookup, a null here aborts the whole bind, even though all earlier
      // views were found.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlCountDown;
      RelativeLayout rlCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rlCountDown == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rlPause;
      RelativeLayout rlPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPause == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvNameMusic;
      TextView tvNameMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMusic == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // Last lookup: past this check every local found above is non-null.
      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // The explicit cast of rootView happens only after all 29 lookups pass, so a root that is
      // not a RelativeLayout fails here with ClassCastException instead of a missing-view message.
      return new ActivityRecordVideoBinding((RelativeLayout) rootView, bannerContainer, camera,
          ivChooseMusic, ivClose, ivFlip, ivGallery, ivMinusMusic, ivRecord, ivResult, ivResult2,
          ivStyle, ivWatermark, binding_layoutPermission, llActionMusic, llContent, llLimit,
          llStyle, lottieLoading, progressBar, rlBottom, rlCountDown, rlImage, rlPause, rlToolbar,
          tvCountDown, tvLimit, tvNameMusic, tvStyle, tvTimeCount);
    }
    // Resolves the numeric id left in id to its full resource name in package:type/entry form, so
    // a missing tvLimit yields a message ending in id/tvLimit.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown deliberately to signal that the inflated layout lacks a view
    // this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
