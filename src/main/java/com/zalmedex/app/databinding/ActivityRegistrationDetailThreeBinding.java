/*
 * Binds the activity_registration_detail_three layout to typed fields. The layout holds header
 * images, a title, image and description, and two plain View areas for taking a photo on this
 * device or on another one. bind requires eight views and throws naming the first one absent. It
 * fetches four more (navBar, stepCount, stepsProgressBar, takePhotoUsingThisDeviceTv) without
 * checking, so those fields may be null. Both inflate overloads go through bind, so the same
 * checks apply on every path.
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

public final class ActivityRegistrationDetailThreeBinding implements ViewBinding {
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

  @Nullable
  public final ConstraintLayout navBar;

  @Nullable
  public final TextView stepCount;

  @Nullable
  public final LinearLayout stepsProgressBar;

  /**
   * Typed as View, so any view class carrying this ID passes the lookup.
   */
  @NonNull
  public final View takePhotoUsingOtherDevice;

  @NonNull
  public final View takePhotoUsingThisDevice;

  /**
   * Optional, even though takePhotoUsingThisDevice is required; its absence does not cause an
   * exception.
   */
  @Nullable
  public final TextView takePhotoUsingThisDeviceTv;

  /**
   * Reached only from bind, once all eight required views are non-null.
   */
  private ActivityRegistrationDetailThreeBinding(@NonNull View rootView,
      @NonNull ImageView accInfoBack, @NonNull ImageView accInfoClose, @NonNull ImageView accInfoLogo,
      @NonNull TextView brokenScreenDescription, @NonNull ImageView brokenScreenImage,
      @NonNull TextView brokenScreenTitle, @Nullable ConstraintLayout navBar,
      @Nullable TextView stepCount, @Nullable LinearLayout stepsProgressBar,
      @NonNull View takePhotoUsingOtherDevice, @NonNull View takePhotoUsingThisDevice,
      @Nullable TextView takePhotoUsingThisDeviceTv) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.brokenScreenDescription = brokenScreenDescription;
    this.brokenScreenImage = brokenScreenImage;
    this.brokenScreenTitle = brokenScreenTitle;
    this.navBar = navBar;
    this.stepCount = stepCount;
    this.stepsProgressBar = stepsProgressBar;
    this.takePhotoUsingOtherDevice = takePhotoUsingOtherDevice;
    this.takePhotoUsingThisDevice = takePhotoUsingThisDevice;
    this.takePhotoUsingThisDeviceTv = takePhotoUsingThisDeviceTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationDetailThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationDetailThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked. With attachToParent true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_registration_detail_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required and optional lookups are interleaved. Only the required ones assign id and can break
   * out, so the thrown message always names a required view.
   */
  @NonNull
  public static ActivityRegistrationDetailThreeBinding bind(@NonNull View rootView) {
    // Each required view sets id before its lookup so a missing one can be reported by name.
    int id;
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

      // These three lookups pass the ID directly and leave id untouched, so a null result here is
      // kept rather than reported.
      ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, R.id.navBar);

      TextView stepCount = ViewBindings.findChildViewById(rootView, R.id.stepCount);

      LinearLayout stepsProgressBar = ViewBindings.findChildViewById(rootView, R.id.stepsProgressBar);

      // id is set again before this check, so a failure here reports takePhotoUsingOtherDevice and
      // not the last required ID checked earlier.
      id = R.id.takePhotoUsingOtherDevice;
      View takePhotoUsingOtherDevice = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoUsingOtherDevice == null) {
        break missingId;
      }

      id = R.id.takePhotoUsingThisDevice;
      View takePhotoUsingThisDevice = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoUsingThisDevice == null) {
        break missingId;
      }

      // This is the last lookup and it is unchecked, so a missing takePhotoUsingThisDeviceTv still
      // lets bind return.
      TextView takePhotoUsingThisDeviceTv = ViewBindings.findChildViewById(rootView, R.id.takePhotoUsingThisDeviceTv);

      return new ActivityRegistrationDetailThreeBinding(rootView, accInfoBack, accInfoClose,
          accInfoLogo, brokenScreenDescription, brokenScreenImage, brokenScreenTitle, navBar,
          stepCount, stepsProgressBar, takePhotoUsingOtherDevice, takePhotoUsingThisDevice,
          takePhotoUsingThisDeviceTv);
    }
    // Only breaks from the required checks reach here, with id holding the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
