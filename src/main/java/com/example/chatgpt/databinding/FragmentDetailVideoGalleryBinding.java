/*
 * Gives typed access to the fragment_detail_video_gallery layout: a LinearLayoutCompat root
 * holding an image view ivPlay, a SeekBar sbPlay and a PlayerView videoView. The inflate methods
 * inflate the layout and hand its root to bind. bind checks the three children in that order and
 * constructs the binding only once all of them are present. The binding holds only these view
 * references.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentDetailVideoGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final PlayerView videoView;

  private FragmentDetailVideoGalleryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPlay, @NonNull SeekBar sbPlay, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.sbPlay = sbPlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailVideoGalleryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception message.
    int id;
    // If sbPlay is missing, ivPlay has already been found, id is R.id.sbPlay when the block is
    // left, and videoView is never looked up.
    missingId: {
      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sbPlay;
      SeekBar sbPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbPlay == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new FragmentDetailVideoGalleryBinding((LinearLayoutCompat) rootView, ivPlay, sbPlay,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
