/*
 * Holds typed references to the views of the fragment_no_feedback layout, whose root is a
 * ConstraintLayout. The views are a header image, two AutoResizeTextView labels, a button, three
 * Guidelines and three image views. inflate builds the view tree and passes its root to bind. bind
 * resolves seven required views in a fixed order, then three optional ones, and calls the private
 * constructor. A missing required view ends binding with a NullPointerException, while a missing
 * optional view only leaves its field null.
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

public final class FragmentNoFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentNoFeedbackHeaderImage;

  @NonNull
  public final AutoResizeTextView fragmentNoFeedbackSupportNumber;

  @NonNull
  public final AutoResizeTextView fragmentNoFeedbackTitle;

  @NonNull
  public final MaterialButton fragmentNoFeedbackViewAccountButton;

  /**
   * The three Guideline fields are required like the visible views, so a layout without one of
   * them makes bind throw.
   */
  @NonNull
  public final Guideline guideline56;

  @NonNull
  public final Guideline guideline57;

  @NonNull
  public final Guideline guideline59;

  /**
   * Null when the inflated layout has no view with this id; callers must check it, and the two
   * image view fields below, before use.
   */
  @Nullable
  public final ImageView imageView10;

  @Nullable
  public final ImageView imageView11;

  @Nullable
  public final ImageView imageView9;

  private FragmentNoFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentNoFeedbackHeaderImage,
      @NonNull AutoResizeTextView fragmentNoFeedbackSupportNumber,
      @NonNull AutoResizeTextView fragmentNoFeedbackTitle,
      @NonNull MaterialButton fragmentNoFeedbackViewAccountButton, @NonNull Guideline guideline56,
      @NonNull Guideline guideline57, @NonNull Guideline guideline59, @Nullable ImageView imageView10,
      @Nullable ImageView imageView11, @Nullable ImageView imageView9) {
    this.rootView = rootView;
    this.fragmentNoFeedbackHeaderImage = fragmentNoFeedbackHeaderImage;
    this.fragmentNoFeedbackSupportNumber = fragmentNoFeedbackSupportNumber;
    this.fragmentNoFeedbackTitle = fragmentNoFeedbackTitle;
    this.fragmentNoFeedbackViewAccountButton = fragmentNoFeedbackViewAccountButton;
    this.guideline56 = guideline56;
    this.guideline57 = guideline57;
    this.guideline59 = guideline59;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView9 = imageView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attaching, so the root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it next, and only on
    // request, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_no_feedback, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.fragmentNoFeedbackHeaderImage;
      ImageView fragmentNoFeedbackHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoFeedbackHeaderImage == null) {
        break missingId;
      }

      id = R.id.fragmentNoFeedbackSupportNumber;
      // If the view under this id is not an AutoResizeTextView, the assignment throws
      // ClassCastException instead of breaking out, so the error names no id.
      AutoResizeTextView fragmentNoFeedbackSupportNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoFeedbackSupportNumber == null) {
        break missingId;
      }

      id = R.id.fragmentNoFeedbackTitle;
      AutoResizeTextView fragmentNoFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.fragmentNoFeedbackViewAccountButton;
      MaterialButton fragmentNoFeedbackViewAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoFeedbackViewAccountButton == null) {
        break missingId;
      }

      // The guidelines are checked after the text views and button, so when a title and a
      // guideline are both absent the message names the title.
      id = R.id.guideline56;
      Guideline guideline56 = ViewBindings.findChildViewById(rootView, id);
      if (guideline56 == null) {
        break missingId;
      }

      id = R.id.guideline57;
      Guideline guideline57 = ViewBindings.findChildViewById(rootView, id);
      if (guideline57 == null) {
        break missingId;
      }

      id = R.id.guideline59;
      Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
      if (guideline59 == null) {
        break missingId;
      }

      // These image views are optional in the layout.
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, R.id.imageView10);

      ImageView imageView11 = ViewBindings.findChildViewById(rootView, R.id.imageView11);

      // These three lookups never assign id, so an absent image view cannot reach the error path
      // and is passed on as null.
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.imageView9);

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // after all lookups succeeded.
      return new FragmentNoFeedbackBinding((ConstraintLayout) rootView,
          fragmentNoFeedbackHeaderImage, fragmentNoFeedbackSupportNumber, fragmentNoFeedbackTitle,
          fragmentNoFeedbackViewAccountButton, guideline56, guideline57, guideline59, imageView10,
          imageView11, imageView9);
    }
    // For example, if the first four views and guideline56 were found but guideline57 was not, id
    // holds R.id.guideline57 and the message ends in id/guideline57.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
