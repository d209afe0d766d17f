/*
 * Binds the activity_main layout to a ConstraintLayout root and six required views: a TextView,
 * three MaterialButtons, an ImageView and a nested ConstraintLayout. inflate creates the tree,
 * optionally adds it to a parent, and delegates to bind. bind resolves each view under the root in
 * declaration order and throws naming the first one it cannot find. Otherwise it returns a holder
 * whose final fields keep the references for the life of the binding.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView androidVersion;

  @NonNull
  public final MaterialButton homeProductReviewBtn;

  @NonNull
  public final MaterialButton homeRegisterProductBtn;

  @NonNull
  public final MaterialButton homeViewAccountBtn;

  @NonNull
  public final ImageView imageLogo;

  /**
   * A second ConstraintLayout found below the root, distinct from rootView even though the two
   * share a type.
   */
  @NonNull
  public final ConstraintLayout mainButtons;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView androidVersion,
      @NonNull MaterialButton homeProductReviewBtn,
      @NonNull MaterialButton homeRegisterProductBtn, @NonNull MaterialButton homeViewAccountBtn,
      @NonNull ImageView imageLogo, @NonNull ConstraintLayout mainButtons) {
    this.rootView = rootView;
    this.androidVersion = androidVersion;
    this.homeProductReviewBtn = homeProductReviewBtn;
    this.homeRegisterProductBtn = homeRegisterProductBtn;
    this.homeViewAccountBtn = homeViewAccountBtn;
    this.imageLogo = imageLogo;
    this.mainButtons = mainButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The inflate call above never attaches the view, so this addView is the only place it joins
    // parent. Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six checks below follow one pattern: look up, test for null, record the ID, break. The
      // order decides which ID is reported: if only imageLogo and mainButtons are missing, the
      // message names imageLogo.
      TextView androidVersion = ViewBindings.findChildViewById(rootView, R.id.androidVersion);
      if (androidVersion == null) {
        id = R.id.androidVersion;
        break missingId;
      }

      MaterialButton homeProductReviewBtn = ViewBindings.findChildViewById(rootView, R.id.homeProductReviewBtn);
      if (homeProductReviewBtn == null) {
        id = R.id.homeProductReviewBtn;
        break missingId;
      }

      MaterialButton homeRegisterProductBtn = ViewBindings.findChildViewById(rootView, R.id.homeRegisterProductBtn);
      if (homeRegisterProductBtn == null) {
        id = R.id.homeRegisterProductBtn;
        break missingId;
      }

      MaterialButton homeViewAccountBtn = ViewBindings.findChildViewById(rootView, R.id.homeViewAccountBtn);
      if (homeViewAccountBtn == null) {
        id = R.id.homeViewAccountBtn;
        break missingId;
      }

      ImageView imageLogo = ViewBindings.findChildViewById(rootView, R.id.imageLogo);
      if (imageLogo == null) {
        id = R.id.imageLogo;
        break missingId;
      }

      ConstraintLayout mainButtons = ViewBindings.findChildViewById(rootView, R.id.mainButtons);
      if (mainButtons == null) {
        id = R.id.mainButtons;
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here after all lookups succeed.
      return new ActivityMainBinding((ConstraintLayout) rootView, androidVersion,
          homeProductReviewBtn, homeRegisterProductBtn, homeViewAccountBtn, imageLogo, mainButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
