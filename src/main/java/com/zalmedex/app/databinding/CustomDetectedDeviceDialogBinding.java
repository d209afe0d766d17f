/*
 * Binds the detected-device dialog layout to typed fields. inflate builds the tree from
 * R.layout.custom_detected_device_dialog and passes the root to bind. bind finds fourteen children
 * by ID (eight Guideline views, two images, two MaterialButtons and two texts) and hands them,
 * with the ConstraintLayout root, to the private constructor. All fourteen are required: the first
 * one not found stops the lookup, and bind throws NullPointerException naming its ID, so no partly
 * filled binding is ever returned.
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

public final class CustomDetectedDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound and checked like visible widgets, so deleting any of the eight from the
   * layout makes bind throw, even if no caller reads the field.
   */
  @NonNull
  public final Guideline guideline87;

  @NonNull
  public final Guideline guideline88;

  @NonNull
  public final Guideline step3DetectedDeviceHorizontalGuideline1;

  @NonNull
  public final Guideline step3DetectedDeviceHorizontalGuideline2;

  @NonNull
  public final ImageView step3DetectedDeviceImageIMV;

  @NonNull
  public final ImageView step3DetectedDeviceLogoIMV;

  @NonNull
  public final TextView step3DetectedDeviceNameTV;

  /**
   * The button, image and text fields are public and final, set once by the constructor, so
   * callers read them directly and they never change after binding.
   */
  @NonNull
  public final MaterialButton step3DetectedDeviceNoBTN;

  @NonNull
  public final Guideline step3DetectedDeviceVerticalGuideline1;

  @NonNull
  public final Guideline step3DetectedDeviceVerticalGuideline2;

  @NonNull
  public final Guideline step3DetectedDeviceVerticalGuideline3;

  @NonNull
  public final Guideline step3DetectedDeviceVerticalGuideline4;

  @NonNull
  public final MaterialButton step3DetectedDeviceYesBTN;

  @NonNull
  public final TextView textView2;

  /**
   * Private so that instances come only from bind, after every argument has been found in the
   * tree.
   */
  private CustomDetectedDeviceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline87, @NonNull Guideline guideline88,
      @NonNull Guideline step3DetectedDeviceHorizontalGuideline1,
      @NonNull Guideline step3DetectedDeviceHorizontalGuideline2,
      @NonNull ImageView step3DetectedDeviceImageIMV, @NonNull ImageView step3DetectedDeviceLogoIMV,
      @NonNull TextView step3DetectedDeviceNameTV,
      @NonNull MaterialButton step3DetectedDeviceNoBTN,
      @NonNull Guideline step3DetectedDeviceVerticalGuideline1,
      @NonNull Guideline step3DetectedDeviceVerticalGuideline2,
      @NonNull Guideline step3DetectedDeviceVerticalGuideline3,
      @NonNull Guideline step3DetectedDeviceVerticalGuideline4,
      @NonNull MaterialButton step3DetectedDeviceYesBTN, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.guideline87 = guideline87;
    this.guideline88 = guideline88;
    this.step3DetectedDeviceHorizontalGuideline1 = step3DetectedDeviceHorizontalGuideline1;
    this.step3DetectedDeviceHorizontalGuideline2 = step3DetectedDeviceHorizontalGuideline2;
    this.step3DetectedDeviceImageIMV = step3DetectedDeviceImageIMV;
    this.step3DetectedDeviceLogoIMV = step3DetectedDeviceLogoIMV;
    this.step3DetectedDeviceNameTV = step3DetectedDeviceNameTV;
    this.step3DetectedDeviceNoBTN = step3DetectedDeviceNoBTN;
    this.step3DetectedDeviceVerticalGuideline1 = step3DetectedDeviceVerticalGuideline1;
    this.step3DetectedDeviceVerticalGuideline2 = step3DetectedDeviceVerticalGuideline2;
    this.step3DetectedDeviceVerticalGuideline3 = step3DetectedDeviceVerticalGuideline3;
    this.step3DetectedDeviceVerticalGuideline4 = step3DetectedDeviceVerticalGuideline4;
    this.step3DetectedDeviceYesBTN = step3DetectedDeviceYesBTN;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root the binding was built from, the same on every call; all the child fields
    // sit beneath it.
    return rootView;
  }

  @NonNull
  public static CustomDetectedDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDetectedDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.custom_detected_device_dialog, parent, false);
    // A true flag with a null parent fails on addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDetectedDeviceDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order, so with several children absent only the earliest is reported.
    // For example, if both guideline88 and textView2 are missing, the message names guideline88.
    missingId: {
      // Both numbered guidelines come first, so a layout lacking one of them fails before any
      // widget is checked.
      id = R.id.guideline87;
      Guideline guideline87 = ViewBindings.findChildViewById(rootView, id);
      if (guideline87 == null) {
        break missingId;
      }

      id = R.id.guideline88;
      Guideline guideline88 = ViewBindings.findChildViewById(rootView, id);
      if (guideline88 == null) {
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

      id = R.id.step3DetectedDeviceLogoIMV;
      ImageView step3DetectedDeviceLogoIMV = ViewBindings.findChildViewById(rootView, id);
      if (step3DetectedDeviceLogoIMV == null) {
        break missingId;
      }

      // The name text view is checked after both images; its absence is reported only when both
      // images were found.
      id = R.id.step3DetectedDeviceNameTV;
      TextView step3DetectedDeviceNameTV = ViewBindings.findChildViewById(rootView, id);
      if (step3DetectedDeviceNameTV == null) {
        break missingId;
      }

      id = R.id.step3DetectedDeviceNoBTN;
      MaterialButton step3DetectedDeviceNoBTN = ViewBindings.findChildViewById(rootView, id);
      if (step3DetectedDeviceNoBTN == null) {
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

      id = R.id.step3DetectedDeviceVerticalGuideline3;
      Guideline step3DetectedDeviceVerticalGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (step3DetectedDeviceVerticalGuideline3 == null) {
        break missingId;
      }

      id = R.id.step3DetectedDeviceVerticalGuideline4;
      Guideline step3DetectedDeviceVerticalGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (step3DetectedDeviceVerticalGuideline4 == null) {
        break missingId;
      }

      // The yes and no buttons are found independently; finding one says nothing about the other.
      id = R.id.step3DetectedDeviceYesBTN;
      MaterialButton step3DetectedDeviceYesBTN = ViewBindings.findChildViewById(rootView, id);
      if (step3DetectedDeviceYesBTN == null) {
        break missingId;
      }

      // Last check; passing it means all fourteen lookups returned a view.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new CustomDetectedDeviceDialogBinding((ConstraintLayout) rootView, guideline87,
          guideline88, step3DetectedDeviceHorizontalGuideline1,
          step3DetectedDeviceHorizontalGuideline2, step3DetectedDeviceImageIMV,
          step3DetectedDeviceLogoIMV, step3DetectedDeviceNameTV, step3DetectedDeviceNoBTN,
          step3DetectedDeviceVerticalGuideline1, step3DetectedDeviceVerticalGuideline2,
          step3DetectedDeviceVerticalGuideline3, step3DetectedDeviceVerticalGuideline4,
          step3DetectedDeviceYesBTN, textView2);
    }
    // id holds the failed lookup's ID, and getResourceName turns it into a readable name such as
    // package:id/step3DetectedDeviceNoBTN for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
