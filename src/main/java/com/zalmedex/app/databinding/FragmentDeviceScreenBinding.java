/*
 * Binds the fragment_device_screen layout, rooted at a ConstraintLayout, to two guidelines, title
 * and description texts, two images and two Material buttons. inflate builds the tree and hands it
 * to bind. bind resolves all eight children in field order and stops at the first one it cannot
 * find, with an exception that names it; only then does it cast the root and build the holder. The
 * fields are final and set once in the private constructor, so a holder never refers to a
 * partially found layout.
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

public final class FragmentDeviceScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup requires the guidelines like any other view, so removing one from the layout makes
   * bind throw even though a Guideline is only a positioning aid.
   */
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
  public final MaterialButton takePhotoUsingAnotherDeviceButton;

  @NonNull
  public final MaterialButton takePhotoUsingMirror;

  private FragmentDeviceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline11, @NonNull Guideline guideline14,
      @NonNull MaterialTextView step2Description, @NonNull ImageView step2HeaderImage,
      @NonNull ImageView step2ReceiptImageButton, @NonNull MaterialTextView step2Title,
      @NonNull MaterialButton takePhotoUsingAnotherDeviceButton,
      @NonNull MaterialButton takePhotoUsingMirror) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.guideline14 = guideline14;
    this.step2Description = step2Description;
    this.step2HeaderImage = step2HeaderImage;
    this.step2ReceiptImageButton = step2ReceiptImageButton;
    this.step2Title = step2Title;
    this.takePhotoUsingAnotherDeviceButton = takePhotoUsingAnotherDeviceButton;
    this.takePhotoUsingMirror = takePhotoUsingMirror;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is detached, and its XML layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; addView below does the attaching, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_device_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Check order decides the report. If guideline14 and step2Title were both absent, only
      // guideline14 appears in the message, since it is looked up first.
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

      id = R.id.takePhotoUsingAnotherDeviceButton;
      // Both buttons must be MaterialButton instances; any other class under these ids fails the
      // cast at assignment with ClassCastException.
      MaterialButton takePhotoUsingAnotherDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoUsingAnotherDeviceButton == null) {
        break missingId;
      }

      id = R.id.takePhotoUsingMirror;
      MaterialButton takePhotoUsingMirror = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoUsingMirror == null) {
        break missingId;
      }

      // The root is cast only after every child check passes, so a root that is not a
      // ConstraintLayout is reported as ClassCastException, never as an absent id.
      return new FragmentDeviceScreenBinding((ConstraintLayout) rootView, guideline11, guideline14,
          step2Description, step2HeaderImage, step2ReceiptImageButton, step2Title,
          takePhotoUsingAnotherDeviceButton, takePhotoUsingMirror);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
