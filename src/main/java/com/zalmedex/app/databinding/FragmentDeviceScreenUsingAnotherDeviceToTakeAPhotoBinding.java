/*
 * Binds the screen that guides taking a photo with another device, exposing twelve child views of
 * its layout as typed final fields. Inflation always ends in bind. bind looks the children up one
 * by one under the root and stops at the first missing id. If all are present, it builds the
 * instance through the private constructor and returns it. Otherwise it throws a
 * NullPointerException whose message is that id's resource name. Callers therefore either get a
 * fully populated binding or an exception, never a partial one.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

/**
 * The constructor is private, so bind, reached directly or through inflate, is the only way to
 * obtain an instance.
 */
public final class FragmentDeviceScreenUsingAnotherDeviceToTakeAPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline14;

  /**
   * The only MaterialButton in this binding. It sits fourth in the lookup order, between the
   * guidelines and the step views.
   */
  @NonNull
  public final MaterialButton photoTakeStorageImageButton;

  @NonNull
  public final MaterialTextView step2Description;

  @NonNull
  public final ImageView step2HeaderImage;

  @NonNull
  public final ImageView step2ReceiptImageButton;

  @NonNull
  public final MaterialTextView step2Title;

  @NonNull
  public final LinearLayout step3Description;

  @NonNull
  public final LinearLayout step4Description;

  @NonNull
  public final LinearLayout step5Description;

  @NonNull
  public final LinearLayout step6Description;

  private FragmentDeviceScreenUsingAnotherDeviceToTakeAPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Guideline guideline11, @NonNull Guideline guideline14,
      @NonNull MaterialButton photoTakeStorageImageButton,
      @NonNull MaterialTextView step2Description, @NonNull ImageView step2HeaderImage,
      @NonNull ImageView step2ReceiptImageButton, @NonNull MaterialTextView step2Title,
      @NonNull LinearLayout step3Description, @NonNull LinearLayout step4Description,
      @NonNull LinearLayout step5Description, @NonNull LinearLayout step6Description) {
    this.rootView = rootView;
    this.close = close;
    this.guideline11 = guideline11;
    this.guideline14 = guideline14;
    this.photoTakeStorageImageButton = photoTakeStorageImageButton;
    this.step2Description = step2Description;
    this.step2HeaderImage = step2HeaderImage;
    this.step2ReceiptImageButton = step2ReceiptImageButton;
    this.step2Title = step2Title;
    this.step3Description = step3Description;
    this.step4Description = step4Description;
    this.step5Description = step5Description;
    this.step6Description = step6Description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the view that was passed to bind, cast once and stored.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceScreenUsingAnotherDeviceToTakeAPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attaching, leaving the caller
    // to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceScreenUsingAnotherDeviceToTakeAPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asks to attach, so the view is added only
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_device_screen_using_another_device_to_take_a_photo, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at addView, before
      // bind runs.
      parent.addView(root);
    }
    // Binding happens after any attach, so a failing bind leaves the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceScreenUsingAnotherDeviceToTakeAPhotoBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A break from anywhere inside exits to the lines after the block with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.photoTakeStorageImageButton;
      // The assignment casts whatever view carries this id to MaterialButton. A different class
      // there throws a ClassCastException instead of a break.
      MaterialButton photoTakeStorageImageButton = ViewBindings.findChildViewById(rootView, id);
      if (photoTakeStorageImageButton == null) {
        break missingId;
      }

      id = R.id.step2Description;
      MaterialTextView step2Description = ViewBindings.findChildViewById(rootView, id);
      if (step2Description == null) {
        break missingId;
      }

      id = R.id.step2HeaderImage;
      ImageView step2HeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (step2HeaderImage == null) {
        break missingId;
      }

      id = R.id.step2ReceiptImageButton;
      ImageView step2ReceiptImageButton = ViewBindings.findChildViewById(rootView, id);
      if (step2ReceiptImageButton == null) {
        break missingId;
      }

      id = R.id.step2Title;
      MaterialTextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.step3Description;
      LinearLayout step3Description = ViewBindings.findChildViewById(rootView, id);
      if (step3Description == null) {
        break missingId;
      }

      id = R.id.step4Description;
      LinearLayout step4Description = ViewBindings.findChildViewById(rootView, id);
      if (step4Description == null) {
        break missingId;
      }

      id = R.id.step5Description;
      LinearLayout step5Description = ViewBindings.findChildViewById(rootView, id);
      if (step5Description == null) {
        break missingId;
      }

      id = R.id.step6Description;
      LinearLayout step6Description = ViewBindings.findChildViewById(rootView, id);
      if (step6Description == null) {
        break missingId;
      }

      // Runs only when none of the twelve lookups broke out of the block. Constructor arguments
      // follow the same order as the field declarations.
      return new FragmentDeviceScreenUsingAnotherDeviceToTakeAPhotoBinding((ConstraintLayout) rootView,
          close, guideline11, guideline14, photoTakeStorageImageButton, step2Description,
          step2HeaderImage, step2ReceiptImageButton, step2Title, step3Description, step4Description,
          step5Description, step6Description);
    }
    // Resolves the failing int id back to its resource name. For example, a layout without
    // step6Description yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
