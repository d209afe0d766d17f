/*
 * Inflates or wraps the activity_view_account layout and keeps typed references to ten child views
 * plus a nested WizardToolbarBinding for the included toolbar. The inflate overloads funnel into
 * bind. bind checks eleven IDs in a fixed order, wraps the toolbar view in its own binding, casts
 * the root to ConstraintLayout and builds the holder. The first ID that cannot be found is
 * reported through a NullPointerException, and no binding is returned. Callers reach the toolbar's
 * children through viewAccountToolbar, not through this class.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityViewAccountBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to ConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerAndLogoLayout;

  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final LinearLayout viewAccountEmptyLayout;

  @NonNull
  public final ImageView viewAccountImage;

  @NonNull
  public final ImageView viewAccountImageEmpty;

  @NonNull
  public final ImageView viewAccountImageView;

  @NonNull
  public final SwipeRefreshLayout viewAccountPullToRefresh;

  @NonNull
  public final RecyclerView viewAccountRecyclerView;

  @NonNull
  public final TextView viewAccountTextEmpty;

  @NonNull
  public final TextView viewAccountTitle;

  /**
   * A nested binding, not a view. It is built inside bind from the toolbar's root view, so its
   * children are reached through it.
   */
  @NonNull
  public final WizardToolbarBinding viewAccountToolbar;

  private ActivityViewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerAndLogoLayout, @NonNull ConstraintLayout navBar,
      @NonNull LinearLayout viewAccountEmptyLayout, @NonNull ImageView viewAccountImage,
      @NonNull ImageView viewAccountImageEmpty, @NonNull ImageView viewAccountImageView,
      @NonNull SwipeRefreshLayout viewAccountPullToRefresh,
      @NonNull RecyclerView viewAccountRecyclerView, @NonNull TextView viewAccountTextEmpty,
      @NonNull TextView viewAccountTitle, @NonNull WizardToolbarBinding viewAccountToolbar) {
    this.rootView = rootView;
    this.headerAndLogoLayout = headerAndLogoLayout;
    this.navBar = navBar;
    this.viewAccountEmptyLayout = viewAccountEmptyLayout;
    this.viewAccountImage = viewAccountImage;
    this.viewAccountImageEmpty = viewAccountImageEmpty;
    this.viewAccountImageView = viewAccountImageView;
    this.viewAccountPullToRefresh = viewAccountPullToRefresh;
    this.viewAccountRecyclerView = viewAccountRecyclerView;
    this.viewAccountTextEmpty = viewAccountTextEmpty;
    this.viewAccountTitle = viewAccountTitle;
    this.viewAccountToolbar = viewAccountToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own view. Adding it to the
    // parent happens separately below.
    View root = inflater.inflate(R.layout.activity_view_account, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id changes before each lookup, so after a break it names exactly the failed view. For
      // instance, a missing viewAccountImageEmpty leaves the first four lookups passed and reports
      // viewAccountImageEmpty.
      id = R.id.headerAndLogoLayout;
      ConstraintLayout headerAndLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerAndLogoLayout == null) {
        break missingId;
      }

      id = R.id.navBar;
      ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.viewAccountEmptyLayout;
      LinearLayout viewAccountEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountEmptyLayout == null) {
        break missingId;
      }

      id = R.id.viewAccountImage;
      ImageView viewAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountImage == null) {
        break missingId;
      }

      id = R.id.viewAccountImageEmpty;
      ImageView viewAccountImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountImageEmpty == null) {
        break missingId;
      }

      id = R.id.viewAccountImageView;
      ImageView viewAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountImageView == null) {
        break missingId;
      }

      id = R.id.viewAccountPullToRefresh;
      SwipeRefreshLayout viewAccountPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPullToRefresh == null) {
        break missingId;
      }

      id = R.id.viewAccountRecyclerView;
      RecyclerView viewAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewAccountTextEmpty;
      TextView viewAccountTextEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountTextEmpty == null) {
        break missingId;
      }

      id = R.id.viewAccountTitle;
      TextView viewAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountTitle == null) {
        break missingId;
      }

      id = R.id.viewAccountToolbar;
      // Fetched as a plain View because only its nested binding is stored.
      View viewAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountToolbar == null) {
        break missingId;
      }
      // Runs only after the null check passes. The constructor receives this nested binding rather
      // than the raw toolbar view.
      WizardToolbarBinding binding_viewAccountToolbar = WizardToolbarBinding.bind(viewAccountToolbar);

      // Reached only after all eleven lookups succeeded and the toolbar binding was built.
      return new ActivityViewAccountBinding((ConstraintLayout) rootView, headerAndLogoLayout,
          navBar, viewAccountEmptyLayout, viewAccountImage, viewAccountImageEmpty,
          viewAccountImageView, viewAccountPullToRefresh, viewAccountRecyclerView,
          viewAccountTextEmpty, viewAccountTitle, binding_viewAccountToolbar);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
