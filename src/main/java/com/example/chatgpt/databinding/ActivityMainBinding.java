/*
 * Holds typed references to the views of the main drawer-based layout, including a nested binding
 * for the left menu subtree. Instances come from inflate, which creates the layout and hands it to
 * bind, or from bind on an existing tree. bind casts the root to DrawerLayout first, then looks up
 * each required child by id in a fixed order, binding the layoutMenuLeft subtree as soon as its
 * view is found, and throws naming the first id it cannot find. The root itself serves as both
 * rootView and drawerLayout.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one root cast, not from an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivBottomGallery;

  @NonNull
  public final AppCompatImageView ivBottomHome;

  @NonNull
  public final AppCompatImageView ivCloseSelect;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final AppCompatImageView ivTutorial;

  /**
   * A nested binding object rather than a view, built by LayoutNavigationDrawerBinding.bind over
   * the subtree found under R.id.layoutMenuLeft.
   */
  @NonNull
  public final LayoutNavigationDrawerBinding layoutMenuLeft;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayoutCompat menuLeft;

  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final TextView tvBottomGallery;

  @NonNull
  public final TextView tvBottomHome;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView ivBottomGallery,
      @NonNull AppCompatImageView ivBottomHome, @NonNull AppCompatImageView ivCloseSelect,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSlider,
      @NonNull AppCompatImageView ivTutorial,
      @NonNull LayoutNavigationDrawerBinding layoutMenuLeft, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout llHome, @NonNull LinearLayout llLimit,
      @NonNull LinearLayout llOption, @NonNull LinearLayoutCompat menuLeft,
      @NonNull ConstraintLayout rlToolbar, @NonNull TextView tvBottomGallery,
      @NonNull TextView tvBottomHome, @NonNull TextView tvLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.ivBottomGallery = ivBottomGallery;
    this.ivBottomHome = ivBottomHome;
    this.ivCloseSelect = ivCloseSelect;
    this.ivDelete = ivDelete;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivSlider = ivSlider;
    this.ivTutorial = ivTutorial;
    this.layoutMenuLeft = layoutMenuLeft;
    this.llBottomBar = llBottomBar;
    this.llGallery = llGallery;
    this.llHome = llHome;
    this.llLimit = llLimit;
    this.llOption = llOption;
    this.menuLeft = menuLeft;
    this.rlToolbar = rlToolbar;
    this.tvBottomGallery = tvBottomGallery;
    this.tvBottomHome = tvBottomHome;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a layout with no parent, which is therefore never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; a non-null
    // parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a DrawerLayout throws ClassCastException
      // immediately, before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Storing each id ahead of its lookup keeps id pointing at the view that was not found when
      // the block is left; the check order decides which id is reported if several are absent.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBottomGallery;
      AppCompatImageView ivBottomGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomGallery == null) {
        break missingId;
      }

      id = R.id.ivBottomHome;
      AppCompatImageView ivBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomHome == null) {
        break missingId;
      }

      id = R.id.ivCloseSelect;
      AppCompatImageView ivCloseSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSelect == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSlider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.ivTutorial;
      AppCompatImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.layoutMenuLeft;
      // Looked up as a plain View because its children are resolved by the nested binding, not
      // here.
      View layoutMenuLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuLeft == null) {
        break missingId;
      }
      // Bound right after its view is found, so if the nested bind throws, that exception
      // propagates as is and the later ids from llBottomBar onward are never checked.
      LayoutNavigationDrawerBinding binding_layoutMenuLeft = LayoutNavigationDrawerBinding.bind(layoutMenuLeft);

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      // Lookups go by the id constants, not by field names, so a field such as llOption can read
      // an id spelled differently.
      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.menu_left;
      LinearLayoutCompat menuLeft = ViewBindings.findChildViewById(rootView, id);
      if (menuLeft == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      ConstraintLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvBottomGallery;
      TextView tvBottomGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGallery == null) {
        break missingId;
      }

      id = R.id.tvBottomHome;
      TextView tvBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHome == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerLayout; the cast cannot fail
      // here since it already succeeded above.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, frameLayout,
          ivBottomGallery, ivBottomHome, ivCloseSelect, ivDelete, ivMenu, ivMore, ivSlider,
          ivTutorial, binding_layoutMenuLeft, llBottomBar, llGallery, llHome, llLimit, llOption,
          menuLeft, rlToolbar, tvBottomGallery, tvBottomHome, tvLimit, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
