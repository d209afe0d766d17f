/*
 * Binds the mirror-photo screen layout to typed fields so callers can reach its views without
 * repeated lookups. Both inflate overloads turn the layout resource into a view tree and hand its
 * root to bind. bind resolves ten child ids in a fixed order and calls the private constructor
 * only when every one is found. All fields are final and set once there, so an instance never
 * exists with some views missing.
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

public final class FragmentDeviceScreenTakeAPhotoUsingAMirrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline14;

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
  public final MaterialButton takePhotoButton;

  private FragmentDeviceScreenTakeAPhotoUsingAMirrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Guideline guideline11, @NonNull Guideline guideline14,
      @NonNull MaterialTextView step2Description, @NonNull ImageView step2HeaderImage,
      @NonNull ImageView step2ReceiptImageButton, @NonNull MaterialTextView step2Title,
      @NonNull LinearLayout step3Description, @NonNull LinearLayout step4Description,
      @NonNull MaterialButton takePhotoButton) {
    this.rootView = rootView;
    this.close = close;
    this.guideline11 = guideline11;
    this.guideline14 = guideline14;
    this.step2Description = step2Description;
    this.step2HeaderImage = step2HeaderImage;
    this.step2ReceiptImageButton = step2ReceiptImageButton;
    this.step2Title = step2Title;
    this.step3Description = step3Description;
    this.step4Description = step4Description;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, typed as ConstraintLayout rather than View so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceScreenTakeAPhotoUsingAMirrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached. With no parent, the layout's root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceScreenTakeAPhotoUsingAMirrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // that parent without adding the view. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_device_screen_take_a_photo_using_a_mirror, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceScreenTakeAPhotoUsingAMirrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the remaining lookups and the constructor call.
    missingId: {
      id = R.id.close;
      // The lookup result is cast to ImageView at this assignment, so a view of another type under
      // this id throws a ClassCastException rather than breaking out.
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

      id = R.id.takePhotoButton;
      MaterialButton takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast happens here, after the child
      // checks.
      return new FragmentDeviceScreenTakeAPhotoUsingAMirrorBinding((ConstraintLayout) rootView,
          close, guideline11, guideline14, step2Description, step2HeaderImage,
          step2ReceiptImageButton, step2Title, step3Description, step4Description, takePhotoButton);
    }
    // id still holds the last id tried, which is the one not found. For example, if close and
    // guideline11 exist but guideline14 does not, the message carries guideline14's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
