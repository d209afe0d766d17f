/*
 * Binds the step4_list_item layout, a ConstraintLayout root, to eight typed children: four
 * Guideline views plus the step's description, image, step and title views. inflate creates the
 * tree, bind finds every child beneath the root in declaration order and throws on the first
 * absent one, and the private constructor keeps them all in final fields alongside the root that
 * getRoot returns.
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

import com.zalmedex.app.R;

public final class Step4ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views in a ConstraintLayout and draw nothing, yet each one is
   * still required: a layout without guideline19 makes bind throw even if every visible view is
   * present.
   */
  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final TextView step4CurrentDescription;

  @NonNull
  public final ImageView step4CurrentImage;

  @NonNull
  public final TextView step4CurrentStep;

  @NonNull
  public final TextView step4CurrentTitle;

  /**
   * Parameter order matches the lookup order in bind; the four Guideline arguments share a type,
   * so swapping two would still compile but would mix up the fields.
   */
  private Step4ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline19,
      @NonNull Guideline guideline20, @NonNull Guideline guideline21, @NonNull Guideline guideline22,
      @NonNull TextView step4CurrentDescription, @NonNull ImageView step4CurrentImage,
      @NonNull TextView step4CurrentStep, @NonNull TextView step4CurrentTitle) {
    this.rootView = rootView;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.step4CurrentDescription = step4CurrentDescription;
    this.step4CurrentImage = step4CurrentImage;
    this.step4CurrentStep = step4CurrentStep;
    this.step4CurrentTitle = step4CurrentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Step4ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Step4ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when present, only supplies layout parameters; attaching is left to the
    // addView step below, so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.step4_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Step4ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because lookups start at guideline19 and run in order, a layout missing both guideline21 and
    // step4CurrentImage reports guideline21, the earlier of the two.
    missingId: {
      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.step4CurrentDescription;
      TextView step4CurrentDescription = ViewBindings.findChildViewById(rootView, id);
      if (step4CurrentDescription == null) {
        break missingId;
      }

      id = R.id.step4CurrentImage;
      ImageView step4CurrentImage = ViewBindings.findChildViewById(rootView, id);
      if (step4CurrentImage == null) {
        break missingId;
      }

      id = R.id.step4CurrentStep;
      TextView step4CurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (step4CurrentStep == null) {
        break missingId;
      }

      id = R.id.step4CurrentTitle;
      TextView step4CurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (step4CurrentTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a ConstraintLayout still goes
      // through all eight lookups before the ClassCastException.
      return new Step4ListItemBinding((ConstraintLayout) rootView, guideline19, guideline20,
          guideline21, guideline22, step4CurrentDescription, step4CurrentImage, step4CurrentStep,
          step4CurrentTitle);
    }
    // getResourceName gives a name such as one ending in id/guideline21, and it throws
    // Resources.NotFoundException if the id does not exist in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
