/*
 * Gives the photo review screen one object whose public fields are typed references to its three
 * image views, two buttons and two inner constraint containers. Both inflate overloads build the
 * view tree and end in bind, and bind can also be called on a tree that already exists. bind looks
 * up every child id in a fixed order and constructs the instance only when all are found, so a
 * built binding holds no null field.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityDeviceScreenPhotoReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout only after every lookup succeeds,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blurBitmap;

  @NonNull
  public final Button buttonCheck;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ConstraintLayout containerCapture;

  @NonNull
  public final ImageView copyBitmap;

  @NonNull
  public final ImageView photoPreview;

  @NonNull
  public final ConstraintLayout screenShotContainer;

  private ActivityDeviceScreenPhotoReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blurBitmap, @NonNull Button buttonCheck, @NonNull Button buttonRetry,
      @NonNull ConstraintLayout containerCapture, @NonNull ImageView copyBitmap,
      @NonNull ImageView photoPreview, @NonNull ConstraintLayout screenShotContainer) {
    this.rootView = rootView;
    this.blurBitmap = blurBitmap;
    this.buttonCheck = buttonCheck;
    this.buttonRetry = buttonRetry;
    this.containerCapture = containerCapture;
    this.copyBitmap = copyBitmap;
    this.photoPreview = photoPreview;
    this.screenShotContainer = screenShotContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceScreenPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceScreenPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params and the add happens just
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_screen_photo_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceScreenPhotoReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id at the first view not
    // found. If blurBitmap exists but buttonCheck does not, id ends as R.id.buttonCheck.
    missingId: {
      id = R.id.blurBitmap;
      ImageView blurBitmap = ViewBindings.findChildViewById(rootView, id);
      if (blurBitmap == null) {
        break missingId;
      }

      id = R.id.buttonCheck;
      Button buttonCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheck == null) {
        break missingId;
      }

      id = R.id.buttonRetry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.containerCapture;
      ConstraintLayout containerCapture = ViewBindings.findChildViewById(rootView, id);
      if (containerCapture == null) {
        break missingId;
      }

      id = R.id.copyBitmap;
      ImageView copyBitmap = ViewBindings.findChildViewById(rootView, id);
      if (copyBitmap == null) {
        break missingId;
      }

      id = R.id.photoPreview;
      ImageView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = R.id.screenShotContainer;
      ConstraintLayout screenShotContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenShotContainer == null) {
        break missingId;
      }

      return new ActivityDeviceScreenPhotoReviewBinding((ConstraintLayout) rootView, blurBitmap,
          buttonCheck, buttonRetry, containerCapture, copyBitmap, photoPreview, screenShotContainer);
    }
    // Reached only through a break. Only the first missing view is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
