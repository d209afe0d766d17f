/*
 * Binds the unsupported-device dialog layout to typed fields. inflate builds the tree from
 * R.layout.custom_device_not_supported_dialog and passes the root to bind. bind finds eight
 * children by ID (an exit button, two images, a text and four Guideline views) and gives them,
 * with the ConstraintLayout root, to the private constructor. If any is absent, bind throws
 * NullPointerException naming the first missing ID instead of returning a binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class CustomDeviceNotSupportedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are set once by the constructor and stay fixed for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton exitRegistrationBtn;

  @NonNull
  public final ImageView imageView;

  /**
   * The four guidelines are required like the widgets; the layout must declare each of them for
   * bind to succeed.
   */
  @NonNull
  public final Guideline step3DetectedDeviceHorizontalGuideline1;

  @NonNull
  public final Guideline step3DetectedDeviceHorizontalGuideline2;

  @NonNull
  public final ImageView step3DetectedDeviceImageIMV;

  @NonNull
  public final Guideline step3DetectedDeviceVerticalGuideline1;

  @NonNull
  public final Guideline step3DetectedDeviceVerticalGuideline2;

  @NonNull
  public final TextView tvNotSupportedDevice;

  /**
   * Private so that instances come only from bind, once all eight views are found.
   */
  private CustomDeviceNotSupportedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exitRegistrationBtn, @NonNull ImageView imageView,
      @NonNull Guideline step3DetectedDeviceHorizontalGuideline1,
      @NonNull Guideline step3DetectedDeviceHorizontalGuideline2,
      @NonNull ImageView step3DetectedDeviceImageIMV,
      @NonNull Guideline step3DetectedDeviceVerticalGuideline1,
      @NonNull Guideline step3DetectedDeviceVerticalGuideline2,
      @NonNull TextView tvNotSupportedDevice) {
    this.rootView = rootView;
    this.exitRegistrationBtn = exitRegistrationBtn;
    this.imageView = imageView;
    this.step3DetectedDeviceHorizontalGuideline1 = step3DetectedDeviceHorizontalGuideline1;
    this.step3DetectedDeviceHorizontalGuideline2 = step3DetectedDeviceHorizontalGuideline2;
    this.step3DetectedDeviceImageIMV = step3DetectedDeviceImageIMV;
    this.step3DetectedDeviceVerticalGuideline1 = step3DetectedDeviceVerticalGuideline1;
    this.step3DetectedDeviceVerticalGuideline2 = step3DetectedDeviceVerticalGuideline2;
    this.tvNotSupportedDevice = tvNotSupportedDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeviceNotSupportedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeviceNotSupportedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind; parent, if given, only supplies
    // layout parameters until it is attached below.
    View root = inflater.inflate(R.layout.custom_device_not_supported_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeviceNotSupportedDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups follow field order. For example, if imageView and tvNotSupportedDevice are both
    // missing, the exception names imageView, the earlier one.
    missingId: {
      id = R.id.exitRegistrationBtn;
      MaterialButton exitRegistrationBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitRegistrationBtn == null) {
        break missingId;
      }

      // The lookup searches only below this layout's root, so a view with this ID elsewhere in the
      // app does not satisfy it.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.step3DetectedDeviceHorizontalGuideline1;
      Guideline step3DetectedDeviceHorizontalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (step3DetectedDeviceHorizontalGuideline1 == null) {
        break missingId;
      }

      id = R.id.step3DetectedDeviceHorizontalGuideline2;
      Guideline step3DetectedDeviceHorizontalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (step3DetectedDeviceHorizontalGuideline2 == null) {
        break missingId;
      }

      id = R.id.step3DetectedDeviceImageIMV;
      ImageView step3DetectedDeviceImageIMV = ViewBindings.findChildViewById(rootView, id);
      if (step3DetectedDeviceImageIMV == null) {
        break missingId;
      }

      id = R.id.step3DetectedDeviceVerticalGuideline1;
      Guideline step3DetectedDeviceVerticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (step3DetectedDeviceVerticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.step3DetectedDeviceVerticalGuideline2;
      Guideline step3DetectedDeviceVerticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (step3DetectedDeviceVerticalGuideline2 == null) {
        break missingId;
      }

      // Last required view; getting past this check means all eight were found.
      id = R.id.tvNotSupportedDevice;
      TextView tvNotSupportedDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSupportedDevice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new CustomDeviceNotSupportedDialogBinding((ConstraintLayout) rootView,
          exitRegistrationBtn, imageView, step3DetectedDeviceHorizontalGuideline1,
          step3DetectedDeviceHorizontalGuideline2, step3DetectedDeviceImageIMV,
          step3DetectedDeviceVerticalGuideline1, step3DetectedDeviceVerticalGuideline2,
          tvNotSupportedDevice);
    }
    // id still holds the ID that failed, and getResourceName turns it into a name such as
    // package:id/exitRegistrationBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
