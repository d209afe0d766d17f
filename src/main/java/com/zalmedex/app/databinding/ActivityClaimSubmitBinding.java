/*
 * Holds typed references to the views of the claim-submit layout: four images and a material
 * button. The inflate overloads inflate the layout and hand its root to bind. bind checks each id
 * in order and builds the holder only when all five views are present, otherwise it throws with
 * the first missing name.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class ActivityClaimSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accInfoBack;

  @NonNull
  public final ImageView accInfoClose;

  @NonNull
  public final ImageView accInfoLogo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton viewAcc;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ActivityClaimSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accInfoBack, @NonNull ImageView accInfoClose,
      @NonNull ImageView accInfoLogo, @NonNull ImageView logo,
      @NonNull MaterialButton viewAcc) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.logo = logo;
    this.viewAcc = viewAcc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, which bind
    // needs. Attaching afterwards gives the same tree.
    View root = inflater.inflate(R.layout.activity_claim_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimSubmitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out with id still set to that view's id. If logo and viewAcc are both
    // missing, logo is reported because it comes first.
    missingId: {
      id = R.id.accInfoBack;
      ImageView accInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (accInfoBack == null) {
        break missingId;
      }

      id = R.id.accInfoClose;
      ImageView accInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (accInfoClose == null) {
        break missingId;
      }

      id = R.id.accInfoLogo;
      ImageView accInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (accInfoLogo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.viewAcc;
      MaterialButton viewAcc = ViewBindings.findChildViewById(rootView, id);
      if (viewAcc == null) {
        break missingId;
      }

      // Runs only when all five lookups return a view. The root must be a RelativeLayout or the
      // cast throws.
      return new ActivityClaimSubmitBinding((RelativeLayout) rootView, accInfoBack, accInfoClose,
          accInfoLogo, logo, viewAcc);
    }
    // Converts the id number into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
