/*
 * Holds references to the views of the fragment_warranty_step1 layout: a title and image, a card
 * with a circular image, cost and result text, a details container, a continue button, an included
 * toolbar with its own nested binding, and two guidelines. inflate builds the tree from
 * R.layout.fragment_warranty_step1 and passes it to bind. bind checks the required ids in a fixed
 * order and throws on the first one missing. The two guidelines are looked up without any check
 * and may stay null.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class FragmentWarrantyStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityWarrantyBodyDetails;

  /**
   * This field is bound from R.id.activity_warranty_cost, whose form differs from the field name.
   * The layout must keep that exact id for bind to succeed.
   */
  @NonNull
  public final TextView activityWarrantyCost;

  @NonNull
  public final TextView activityWarrantyResult;

  @NonNull
  public final MaterialButton fragmentWarrantyContinueButton;

  /**
   * guideline10 and guideline5 may be null because bind stores whatever their lookups return.
   * Callers must null-check them before use.
   */
  @Nullable
  public final Guideline guideline10;

  @Nullable
  public final Guideline guideline5;

  /**
   * This nested binding of type WizardToolbarBinding is built from the view with
   * R.id.viewAccountToolbar. Its inner views are resolved by WizardToolbarBinding.bind.
   */
  @NonNull
  public final WizardToolbarBinding viewAccountToolbar;

  @NonNull
  public final ImageView viewWarrantyZalmedexImage;

  @NonNull
  public final TextView viewWarrantyTitle;

  @NonNull
  public final CardView warrantyCircleCardView;

  @NonNull
  public final ImageView warrantyCircleImage;

  private FragmentWarrantyStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityWarrantyBodyDetails,
      @NonNull TextView activityWarrantyCost, @NonNull TextView activityWarrantyResult,
      @NonNull MaterialButton fragmentWarrantyContinueButton,
      @Nullable Guideline guideline10, @Nullable Guideline guideline5,
      @NonNull WizardToolbarBinding viewAccountToolbar,
      @NonNull ImageView viewWarrantyZalmedexImage, @NonNull TextView viewWarrantyTitle,
      @NonNull CardView warrantyCircleCardView, @NonNull ImageView warrantyCircleImage) {
    this.rootView = rootView;
    this.activityWarrantyBodyDetails = activityWarrantyBodyDetails;
    this.activityWarrantyCost = activityWarrantyCost;
    this.activityWarrantyResult = activityWarrantyResult;
    this.fragmentWarrantyContinueButton = fragmentWarrantyContinueButton;
    this.guideline10 = guideline10;
    this.guideline5 = guideline5;
    this.viewAccountToolbar = viewAccountToolbar;
    this.viewWarrantyZalmedexImage = viewWarrantyZalmedexImage;
    this.viewWarrantyTitle = viewWarrantyTitle;
    this.warrantyCircleCardView = warrantyCircleCardView;
    this.warrantyCircleImage = warrantyCircleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, and attaching is done by
   * hand, so bind always receives the layout root. parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static FragmentWarrantyStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_warranty_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyStep1Binding bind(@NonNull View rootView) {
    int id;
    // Each required lookup assigns id first, so the throw after this block names the id that
    // failed. Example: if only warrantyCircleImage is absent, the message ends in
    // id/warrantyCircleImage.
    missingId: {
      id = R.id.activityWarrantyBodyDetails;
      LinearLayout activityWarrantyBodyDetails = ViewBindings.findChildViewById(rootView, id);
      if (activityWarrantyBodyDetails == null) {
        break missingId;
      }

      id = R.id.activity_warranty_cost;
      TextView activityWarrantyCost = ViewBindings.findChildViewById(rootView, id);
      if (activityWarrantyCost == null) {
        break missingId;
      }

      id = R.id.activityWarrantyResult;
      TextView activityWarrantyResult = ViewBindings.findChildViewById(rootView, id);
      if (activityWarrantyResult == null) {
        break missingId;
      }

      id = R.id.fragmentWarrantyContinueButton;
      MaterialButton fragmentWarrantyContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarrantyContinueButton == null) {
        break missingId;
      }

      // Optional views; may be null
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, R.id.guideline10);

      // These optional lookups neither assign id nor break, so neither guideline can ever be the
      // id reported by the throw below.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, R.id.guideline5);

      id = R.id.viewAccountToolbar;
      // The toolbar is found as a plain View and checked for presence only. Its inner views are
      // bound on the next line.
      View viewAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountToolbar == null) {
        break missingId;
      }
      WizardToolbarBinding binding_viewAccountToolbar = WizardToolbarBinding.bind(viewAccountToolbar);

      id = R.id.viewWarrantyZalmedexImage;
      ImageView viewWarrantyZalmedexImage = ViewBindings.findChildViewById(rootView, id);
      if (viewWarrantyZalmedexImage == null) {
        break missingId;
      }

      id = R.id.viewWarrantyTitle;
      TextView viewWarrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewWarrantyTitle == null) {
        break missingId;
      }

      id = R.id.warrantyCircleCardView;
      CardView warrantyCircleCardView = ViewBindings.findChildViewById(rootView, id);
      if (warrantyCircleCardView == null) {
        break missingId;
      }

      id = R.id.warrantyCircleImage;
      ImageView warrantyCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (warrantyCircleImage == null) {
        break missingId;
      }

      // This is reached only when every required lookup succeeds. The guidelines are passed
      // through possibly null, and casting rootView to ConstraintLayout throws ClassCastException
      // if the root is of another class.
      return new FragmentWarrantyStep1Binding((ConstraintLayout) rootView,
          activityWarrantyBodyDetails, activityWarrantyCost, activityWarrantyResult,
          fragmentWarrantyContinueButton, guideline10, guideline5, binding_viewAccountToolbar,
          viewWarrantyZalmedexImage, viewWarrantyTitle, warrantyCircleCardView,
          warrantyCircleImage);
    }
    // getResourceName yields the package:type/entry name of the failing id for the message. It
    // throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
