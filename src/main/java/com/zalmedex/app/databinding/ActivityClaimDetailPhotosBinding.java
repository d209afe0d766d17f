/*
 * Binds the activity_claim_detail_photos layout to typed fields, mixing required views with three
 * that may be absent. bind looks up the eight required views in order and throws a
 * NullPointerException naming the first missing id. It then looks up navBar, stepsProgressBar and
 * titleHeader without any check and stores whatever comes back, null included. The root is kept as
 * a plain View without a cast, so the root's type never makes bind fail.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityClaimDetailPhotosBinding implements ViewBinding {
  /**
   * A plain View, because bind stores the root without casting it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView accInfoBack;

  @NonNull
  public final ImageView accInfoClose;

  @NonNull
  public final ImageView accInfoLogo;

  @NonNull
  public final TextView brokenScreenDescription;

  @NonNull
  public final ImageView brokenScreenImage;

  @NonNull
  public final TextView brokenScreenTitle;

  /**
   * Typed as View, so the layout may use any widget for changePhoto and confirmPhoto; through this
   * binding only View operations are available on them.
   */
  @NonNull
  public final View changePhoto;

  @NonNull
  public final View confirmPhoto;

  /**
   * Null when the bound tree has no navBar; the same holds for stepsProgressBar and titleHeader,
   * so each must be checked before use.
   */
  @Nullable
  public final ConstraintLayout navBar;

  @Nullable
  public final LinearLayout stepsProgressBar;

  @Nullable
  public final TextView titleHeader;

  private ActivityClaimDetailPhotosBinding(@NonNull View rootView, @NonNull ImageView accInfoBack,
      @NonNull ImageView accInfoClose, @NonNull ImageView accInfoLogo,
      @NonNull TextView brokenScreenDescription, @NonNull ImageView brokenScreenImage,
      @NonNull TextView brokenScreenTitle, @NonNull View changePhoto, @NonNull View confirmPhoto,
      @Nullable ConstraintLayout navBar, @Nullable LinearLayout stepsProgressBar,
      @Nullable TextView titleHeader) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.brokenScreenDescription = brokenScreenDescription;
    this.brokenScreenImage = brokenScreenImage;
    this.brokenScreenTitle = brokenScreenTitle;
    this.changePhoto = changePhoto;
    this.confirmPhoto = confirmPhoto;
    this.navBar = navBar;
    this.stepsProgressBar = stepsProgressBar;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimDetailPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimDetailPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout root itself. Attachment, if requested, is done by
    // addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_claim_detail_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimDetailPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each required lookup stores its id first, so a break leaves the failing id for the error
      // message.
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

      id = R.id.brokenScreenDescription;
      TextView brokenScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (brokenScreenDescription == null) {
        break missingId;
      }

      id = R.id.brokenScreenImage;
      ImageView brokenScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (brokenScreenImage == null) {
        break missingId;
      }

      id = R.id.brokenScreenTitle;
      TextView brokenScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokenScreenTitle == null) {
        break missingId;
      }

      id = R.id.changePhoto;
      View changePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.confirmPhoto;
      View confirmPhoto = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoto == null) {
        break missingId;
      }

      // Optional views, absent in some layout variants.
      ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, R.id.navBar);

      // No null check here: a missing stepsProgressBar does not end bind, it only leaves the field
      // null.
      LinearLayout stepsProgressBar = ViewBindings.findChildViewById(rootView, R.id.stepsProgressBar);

      TextView titleHeader = ViewBindings.findChildViewById(rootView, R.id.titleHeader);

      // rootView is passed as is, so once the required views are found, nothing about the root can
      // make bind fail.
      return new ActivityClaimDetailPhotosBinding(rootView, accInfoBack, accInfoClose, accInfoLogo,
          brokenScreenDescription, brokenScreenImage, brokenScreenTitle, changePhoto, confirmPhoto,
          navBar, stepsProgressBar, titleHeader);
    }
    // Example: if confirmPhoto is missing but the seven earlier views exist, id still holds
    // R.id.confirmPhoto and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
