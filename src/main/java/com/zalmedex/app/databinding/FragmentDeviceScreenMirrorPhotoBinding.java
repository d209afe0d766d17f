/*
 * Binds the fragment_device_screen_mirror_photo layout, rooted at a ConstraintLayout, to two
 * guidelines, a Material button, title and description texts, and two images. Either inflate
 * overload makes the view tree and passes it to bind. bind checks the seven children in field
 * order and throws with the resource name of the first one it cannot find. Otherwise it casts the
 * root and returns the filled holder.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class FragmentDeviceScreenMirrorPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final MaterialButton receiptTakeStorageImageButton;

  @NonNull
  public final MaterialTextView step2Description;

  @NonNull
  public final ImageView step2HeaderImage;

  @NonNull
  public final ImageView step2ReceiptImageButton;

  @NonNull
  public final MaterialTextView step2Title;

  private FragmentDeviceScreenMirrorPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline11, @NonNull Guideline guideline14,
      @NonNull MaterialButton receiptTakeStorageImageButton,
      @NonNull MaterialTextView step2Description, @NonNull ImageView step2HeaderImage,
      @NonNull ImageView step2ReceiptImageButton, @NonNull MaterialTextView step2Title) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.guideline14 = guideline14;
    this.receiptTakeStorageImageButton = receiptTakeStorageImageButton;
    this.step2Description = step2Description;
    this.step2HeaderImage = step2HeaderImage;
    this.step2ReceiptImageButton = step2ReceiptImageButton;
    this.step2Title = step2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceScreenMirrorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceScreenMirrorPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is left to addView below, so a true
    // attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_device_screen_mirror_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceScreenMirrorPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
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

      id = R.id.receiptTakeStorageImageButton;
      // Checked third, after the two guidelines; if it and a later view are both absent, only this
      // id is reported.
      MaterialButton receiptTakeStorageImageButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptTakeStorageImageButton == null) {
        break missingId;
      }

      id = R.id.step2Description;
      // step2Description and step2Title are cast to MaterialTextView, so a view of another class
      // under these ids throws ClassCastException at assignment.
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

      // Reaching this return means all seven lookups succeeded; only the root cast can still fail,
      // with ClassCastException.
      return new FragmentDeviceScreenMirrorPhotoBinding((ConstraintLayout) rootView, guideline11,
          guideline14, receiptTakeStorageImageButton, step2Description, step2HeaderImage,
          step2ReceiptImageButton, step2Title);
    }
    // Example: if step2HeaderImage is absent, id was last set to R.id.step2HeaderImage, and the
    // message ends with id/step2HeaderImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
