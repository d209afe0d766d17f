/*
 * Binds the activity_main_protection layout to a RelativeLayout root and seven required children:
 * a Button, three LinearLayouts, a RecyclerView, a SwipeRefreshLayout and a CarouselView. Both
 * inflate overloads create the tree and pass it to bind. bind resolves the children one by one and
 * throws a NullPointerException naming the first missing ID. If all are present, it returns an
 * immutable holder, and getRoot returns the same RelativeLayout that was bound.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;
import com.synnapps.carouselview.CarouselView;

public final class ActivityMainProtectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain Button. The generic lookup result is cast to this type on assignment, so a
   * different widget class under the fabMenu ID fails with ClassCastException.
   */
  @NonNull
  public final Button fabMenu;

  @NonNull
  public final LinearLayout homeButton;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshCategoriesActivity;

  @NonNull
  public final LinearLayout shieldButton;

  /**
   * Comes from the CarouselView library and is required like the rest; if it is absent, bind fails
   * instead of returning a binding without it.
   */
  @NonNull
  public final CarouselView slider;

  private ActivityMainProtectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fabMenu, @NonNull LinearLayout homeButton,
      @NonNull RecyclerView listview, @NonNull LinearLayout menu,
      @NonNull SwipeRefreshLayout pullToRefreshCategoriesActivity,
      @NonNull LinearLayout shieldButton, @NonNull CarouselView slider) {
    this.rootView = rootView;
    this.fabMenu = fabMenu;
    this.homeButton = homeButton;
    this.listview = listview;
    this.menu = menu;
    this.pullToRefreshCategoriesActivity = pullToRefreshCategoriesActivity;
    this.shieldButton = shieldButton;
    this.slider = slider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, with attachToRoot false. The caller's
    // attachToParent flag alone decides whether the addView below runs, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainProtectionBinding bind(@NonNull View rootView) {
    // id stays unassigned until a lookup fails, and each failing branch sets it right before
    // break, so the code after the labeled block always has a definite value.
    int id;
    missingId: {
      Button fabMenu = ViewBindings.findChildViewById(rootView, R.id.fabMenu);
      if (fabMenu == null) {
        id = R.id.fabMenu;
        break missingId;
      }

      LinearLayout homeButton = ViewBindings.findChildViewById(rootView, R.id.homeButton);
      if (homeButton == null) {
        id = R.id.homeButton;
        break missingId;
      }

      RecyclerView listview = ViewBindings.findChildViewById(rootView, R.id.listview);
      if (listview == null) {
        id = R.id.listview;
        break missingId;
      }

      LinearLayout menu = ViewBindings.findChildViewById(rootView, R.id.menu);
      if (menu == null) {
        id = R.id.menu;
        break missingId;
      }

      SwipeRefreshLayout pullToRefreshCategoriesActivity = ViewBindings.findChildViewById(rootView, R.id.pullToRefreshCategoriesActivity);
      if (pullToRefreshCategoriesActivity == null) {
        id = R.id.pullToRefreshCategoriesActivity;
        break missingId;
      }

      LinearLayout shieldButton = ViewBindings.findChildViewById(rootView, R.id.shieldButton);
      if (shieldButton == null) {
        id = R.id.shieldButton;
        break missingId;
      }

      // This is the last check. Reaching the return below means all seven children were found
      // under rootView.
      CarouselView slider = ViewBindings.findChildViewById(rootView, R.id.slider);
      if (slider == null) {
        id = R.id.slider;
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityMainProtectionBinding((RelativeLayout) rootView, fabMenu, homeButton,
          listview, menu, pullToRefreshCategoriesActivity, shieldButton, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing menu view gives "Missing required view with ID: " followed by the
    // full package:type/entry name of R.id.menu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
