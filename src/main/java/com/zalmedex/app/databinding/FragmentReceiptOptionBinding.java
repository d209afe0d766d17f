/*
 * Inflates or wraps the fragment_receipt_option layout and holds its ConstraintLayout root and
 * eight child views as final fields, among them two MaterialButtons and two MaterialTextViews.
 * inflate produces the view tree and passes it to bind, which looks up each id under the root in
 * declaration order and constructs the binding only if none comes back null. The first null lookup
 * aborts with a NullPointerException carrying that view's resource name, so no field of a returned
 * instance is null.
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

/**
 * Holds the views of one inflated layout; construction goes through bind because the constructor
 * is private.
 */
public final class FragmentReceiptOptionBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it as a ConstraintLayout
   * to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final MaterialButton receiptTakePhotoButton;

  @NonNull
  public final MaterialButton receiptTakeStorageImageButton;

  @NonNull
  public final MaterialTextView step0Description;

  @NonNull
  public final ImageView step0FooterImage;

  @NonNull
  public final ImageView step0HeaderImage;

  @NonNull
  public final MaterialTextView step0Title;

  private FragmentReceiptOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull MaterialButton receiptTakePhotoButton,
      @NonNull MaterialButton receiptTakeStorageImageButton,
      @NonNull MaterialTextView step0Description, @NonNull ImageView step0FooterImage,
      @NonNull ImageView step0HeaderImage, @NonNull MaterialTextView step0Title) {
    this.rootView = rootView;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.receiptTakePhotoButton = receiptTakePhotoButton;
    this.receiptTakeStorageImageButton = receiptTakeStorageImageButton;
    this.step0Description = step0Description;
    this.step0FooterImage = step0FooterImage;
    this.step0HeaderImage = step0HeaderImage;
    this.step0Title = step0Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload equal to inflate(inflater, null, false): the result is detached and its
   * root layout parameters are not resolved against any parent.
   */
  @NonNull
  public static FragmentReceiptOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is consulted only for layout parameters during inflation; attaching happens afterwards
   * through addView, so attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentReceiptOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_receipt_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all eight ids, otherwise bind throws
   * ClassCastException or NullPointerException.
   */
  @NonNull
  public static FragmentReceiptOptionBinding bind(@NonNull View rootView) {
    // Each required lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order matters only for the error: if receiptTakePhotoButton and step0Title are both
    // absent, the break happens at receiptTakePhotoButton and that is the id reported.
    missingId: {
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.receiptTakePhotoButton;
      MaterialButton receiptTakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptTakePhotoButton == null) {
        break missingId;
      }

      id = R.id.receiptTakeStorageImageButton;
      MaterialButton receiptTakeStorageImageButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptTakeStorageImageButton == null) {
        break missingId;
      }

      id = R.id.step0Description;
      MaterialTextView step0Description = ViewBindings.findChildViewById(rootView, id);
      if (step0Description == null) {
        break missingId;
      }

      id = R.id.step0FooterImage;
      ImageView step0FooterImage = ViewBindings.findChildViewById(rootView, id);
      if (step0FooterImage == null) {
        break missingId;
      }

      id = R.id.step0HeaderImage;
      ImageView step0HeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (step0HeaderImage == null) {
        break missingId;
      }

      id = R.id.step0Title;
      MaterialTextView step0Title = ViewBindings.findChildViewById(rootView, id);
      if (step0Title == null) {
        break missingId;
      }

      return new FragmentReceiptOptionBinding((ConstraintLayout) rootView, guideline12, guideline13,
          receiptTakePhotoButton, receiptTakeStorageImageButton, step0Description, step0FooterImage,
          step0HeaderImage, step0Title);
    }
    // id still holds the value from the failed lookup, because the labeled block exits right after
    // it, and getResourceName converts it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
