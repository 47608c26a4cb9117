/*
 * Gives typed access to the dialog_rating_new layout: a root ConstraintLayout plus twelve
 * children, five star images, a comment EditText, an icon, a "later" container, a star
 * description, a submit Button and two text views. inflate inflates the layout and hands its root
 * to bind. bind finds each child by id and builds the binding only when all twelve are present;
 * otherwise it throws. The result holds only view references and keeps no other state.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class DialogRatingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRate1;

  @NonNull
  public final AppCompatImageView btnRate2;

  @NonNull
  public final AppCompatImageView btnRate3;

  @NonNull
  public final AppCompatImageView btnRate4;

  @NonNull
  public final AppCompatImageView btnRate5;

  @NonNull
  public final EditText comment;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout layoutLater;

  @NonNull
  public final TextView starDes;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvRatingDescription;

  @NonNull
  public final TextView tvRatingTitle;

  /**
   * Private, and reached only from bind after all twelve lookups succeed, so every public field is
   * non-null.
   */
  private DialogRatingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRate1, @NonNull AppCompatImageView btnRate2,
      @NonNull AppCompatImageView btnRate3, @NonNull AppCompatImageView btnRate4,
      @NonNull AppCompatImageView btnRate5, @NonNull EditText comment,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout layoutLater,
      @NonNull TextView starDes, @NonNull Button submit, @NonNull TextView tvRatingDescription,
      @NonNull TextView tvRatingTitle) {
    this.rootView = rootView;
    this.btnRate1 = btnRate1;
    this.btnRate2 = btnRate2;
    this.btnRate3 = btnRate3;
    this.btnRate4 = btnRate4;
    this.btnRate5 = btnRate5;
    this.comment = comment;
    this.icon = icon;
    this.layoutLater = layoutLater;
    this.starDes = starDes;
    this.submit = submit;
    this.tvRatingDescription = tvRatingDescription;
    this.tvRatingTitle = tvRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the root, so the root's layout_
    // attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. The
    // optional attach is done separately below.
    View root = inflater.inflate(R.layout.dialog_rating_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so
    // attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The five star images are looked up first, in numeric order. If only btn_rate3 is absent,
      // the first two lookups succeed and the third breaks out with id equal to R.id.btn_rate3, so
      // btn_rate4 onward are never searched.
      id = R.id.btn_rate1;
      AppCompatImageView btnRate1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate1 == null) {
        break missingId;
      }

      id = R.id.btn_rate2;
      AppCompatImageView btnRate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate2 == null) {
        break missingId;
      }

      id = R.id.btn_rate3;
      AppCompatImageView btnRate3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate3 == null) {
        break missingId;
      }

      id = R.id.btn_rate4;
      AppCompatImageView btnRate4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate4 == null) {
        break missingId;
      }

      id = R.id.btn_rate5;
      AppCompatImageView btnRate5 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate5 == null) {
        break missingId;
      }

      id = R.id.comment;
      // The generic lookup is assigned to EditText, so a view with this id of a different class
      // causes a ClassCastException here rather than a null result.
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_later;
      LinearLayout layoutLater = ViewBindings.findChildViewById(rootView, id);
      if (layoutLater == null) {
        break missingId;
      }

      id = R.id.star_des;
      TextView starDes = ViewBindings.findChildViewById(rootView, id);
      if (starDes == null) {
        break missingId;
      }

      id = R.id.submit;
      // Declared as a plain Button, so any Button subclass in the layout also fits this field.
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_rating_description;
      TextView tvRatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDescription == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; inflate supplies the layout
      // root, but a caller of bind may pass any view.
      return new DialogRatingNewBinding((ConstraintLayout) rootView, btnRate1, btnRate2, btnRate3,
          btnRate4, btnRate5, comment, icon, layoutLater, starDes, submit, tvRatingDescription,
          tvRatingTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry form, for example one ending
    // in id/submit, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
