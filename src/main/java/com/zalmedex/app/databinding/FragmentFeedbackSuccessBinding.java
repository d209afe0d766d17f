/*
 * Gives typed access to the views of the fragment_feedback_success layout. A header image, two
 * AutoResizeTextView fields, a button and three guidelines must exist; three image views may be
 * absent. inflate builds the tree and calls bind. bind checks the required views in order, looks
 * up the optional ones without checking, and passes all of them to the private constructor. A
 * missing required view raises a NullPointerException naming its id.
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
import com.zalmedex.app.R;
import com.zalmedex.app.utils.custom.AutoResizeTextView;

public final class FragmentFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentFeedbackSuccessHeaderImage;

  @NonNull
  public final AutoResizeTextView fragmentFeedbackSuccessSupportNumber;

  @NonNull
  public final MaterialButton fragmentFeedbackSuccessViewAccountButton;

  @NonNull
  public final AutoResizeTextView fragmentSendFeedbackTitle;

  @NonNull
  public final Guideline guideline61;

  @NonNull
  public final Guideline guideline62;

  @NonNull
  public final Guideline guideline63;

  /**
   * Nullable because bind stores whatever the lookup returns; callers must test this field and the
   * next two images for null before using them.
   */
  @Nullable
  public final ImageView imageView12;

  @Nullable
  public final ImageView imageView13;

  @Nullable
  public final ImageView imageView14;

  private FragmentFeedbackSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentFeedbackSuccessHeaderImage,
      @NonNull AutoResizeTextView fragmentFeedbackSuccessSupportNumber,
      @NonNull MaterialButton fragmentFeedbackSuccessViewAccountButton,
      @NonNull AutoResizeTextView fragmentSendFeedbackTitle, @NonNull Guideline guideline61,
      @NonNull Guideline guideline62, @NonNull Guideline guideline63, @Nullable ImageView imageView12,
      @Nullable ImageView imageView13, @Nullable ImageView imageView14) {
    this.rootView = rootView;
    this.fragmentFeedbackSuccessHeaderImage = fragmentFeedbackSuccessHeaderImage;
    this.fragmentFeedbackSuccessSupportNumber = fragmentFeedbackSuccessSupportNumber;
    this.fragmentFeedbackSuccessViewAccountButton = fragmentFeedbackSuccessViewAccountButton;
    this.fragmentSendFeedbackTitle = fragmentSendFeedbackTitle;
    this.guideline61 = guideline61;
    this.guideline62 = guideline62;
    this.guideline63 = guideline63;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the call returns the root itself; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_feedback_success, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if all seven required views are present and imageView13 is absent, bind returns a
   * binding whose imageView13 is null while every other field is set.
   */
  @NonNull
  public static FragmentFeedbackSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentFeedbackSuccessHeaderImage;
      ImageView fragmentFeedbackSuccessHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSuccessHeaderImage == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackSuccessSupportNumber;
      AutoResizeTextView fragmentFeedbackSuccessSupportNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSuccessSupportNumber == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackSuccessViewAccountButton;
      MaterialButton fragmentFeedbackSuccessViewAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSuccessViewAccountButton == null) {
        break missingId;
      }

      id = R.id.fragmentSendFeedbackTitle;
      AutoResizeTextView fragmentSendFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.guideline61;
      Guideline guideline61 = ViewBindings.findChildViewById(rootView, id);
      if (guideline61 == null) {
        break missingId;
      }

      id = R.id.guideline62;
      Guideline guideline62 = ViewBindings.findChildViewById(rootView, id);
      if (guideline62 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      // These image views are optional and may be null.
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, R.id.imageView12);

      // id is not updated for these lookups, because an absent image never leaves the block and so
      // never needs to be reported.
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, R.id.imageView13);

      ImageView imageView14 = ViewBindings.findChildViewById(rootView, R.id.imageView14);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentFeedbackSuccessBinding((ConstraintLayout) rootView,
          fragmentFeedbackSuccessHeaderImage, fragmentFeedbackSuccessSupportNumber,
          fragmentFeedbackSuccessViewAccountButton, fragmentSendFeedbackTitle, guideline61,
          guideline62, guideline63, imageView12, imageView13, imageView14);
    }
    // Reached only through a break, with id naming the first required view that was null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
