/*
 * Binds the fragment_claim_status screen, rooted at a ConstraintLayout, to twelve views, one of
 * which is an included toolbar wrapped in its own binding. inflate makes the tree and calls bind.
 * bind finds the children one by one in the order the fields are declared and stops at the first
 * id it cannot find, throwing with that id's resource name. Otherwise it builds a holder whose
 * fields are all non-null. The toolbar is checked and bound in the middle of that sequence, so its
 * absence is reported before any view that follows it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class FragmentClaimStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup, and callers
   * get no widget-specific methods from the field.
   */
  @NonNull
  public final View activityWarrantyBodyDetails;

  @NonNull
  public final TextView activityWarrantyResult;

  @NonNull
  public final ImageView claimStatusImage;

  @NonNull
  public final TextView claimStatusTrackingNumber;

  @NonNull
  public final MaterialButton fragmentClaimStatusButton;

  @NonNull
  public final TextView lblClaimStatusTrackingNumber;

  @NonNull
  public final LinearLayout statusLabel;

  /**
   * Holds the binding built from the included toolbar view, not the toolbar View itself.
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

  private FragmentClaimStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View activityWarrantyBodyDetails, @NonNull TextView activityWarrantyResult,
      @NonNull ImageView claimStatusImage, @NonNull TextView claimStatusTrackingNumber,
      @NonNull MaterialButton fragmentClaimStatusButton,
      @NonNull TextView lblClaimStatusTrackingNumber, @NonNull LinearLayout statusLabel,
      @NonNull WizardToolbarBinding viewAccountToolbar, @NonNull ImageView viewWarrantyZalmedexImage,
      @NonNull TextView viewWarrantyTitle, @NonNull CardView warrantyCircleCardView,
      @NonNull ImageView warrantyCircleImage) {
    this.rootView = rootView;
    this.activityWarrantyBodyDetails = activityWarrantyBodyDetails;
    this.activityWarrantyResult = activityWarrantyResult;
    this.claimStatusImage = claimStatusImage;
    this.claimStatusTrackingNumber = claimStatusTrackingNumber;
    this.fragmentClaimStatusButton = fragmentClaimStatusButton;
    this.lblClaimStatusTrackingNumber = lblClaimStatusTrackingNumber;
    this.statusLabel = statusLabel;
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
  public static FragmentClaimStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below is the only attach path. It
    // dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_claim_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed check jump straight to the shared throw below instead of
    // repeating it after each lookup.
    missingId: {
      id = R.id.activityWarrantyBodyDetails;
      View activityWarrantyBodyDetails = ViewBindings.findChildViewById(rootView, id);
      if (activityWarrantyBodyDetails == null) {
        break missingId;
      }

      id = R.id.activityWarrantyResult;
      TextView activityWarrantyResult = ViewBindings.findChildViewById(rootView, id);
      if (activityWarrantyResult == null) {
        break missingId;
      }

      id = R.id.claimStatusImage;
      ImageView claimStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (claimStatusImage == null) {
        break missingId;
      }

      id = R.id.claimStatusTrackingNumber;
      TextView claimStatusTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (claimStatusTrackingNumber == null) {
        break missingId;
      }

      id = R.id.fragmentClaimStatusButton;
      // The id must belong to a MaterialButton; a view of any other class under this id fails the
      // cast at this assignment with ClassCastException.
      MaterialButton fragmentClaimStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimStatusButton == null) {
        break missingId;
      }

      id = R.id.lblClaimStatusTrackingNumber;
      TextView lblClaimStatusTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblClaimStatusTrackingNumber == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      LinearLayout statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.viewAccountToolbar;
      // The included toolbar is first found as a bare View, so its presence gets the same null
      // test and id reporting as the other views.
      View viewAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountToolbar == null) {
        break missingId;
      }
      // Only after the include is known to exist is it handed to WizardToolbarBinding.bind. The
      // result is what gets stored in viewAccountToolbar.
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

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all twelve children were found.
      return new FragmentClaimStatusBinding((ConstraintLayout) rootView,
          activityWarrantyBodyDetails, activityWarrantyResult, claimStatusImage,
          claimStatusTrackingNumber, fragmentClaimStatusButton, lblClaimStatusTrackingNumber,
          statusLabel, binding_viewAccountToolbar, viewWarrantyZalmedexImage, viewWarrantyTitle,
          warrantyCircleCardView, warrantyCircleImage);
    }
    // id still holds the failing lookup. If claimStatusImage was absent, the message becomes the
    // fixed prefix followed by getResourceName's package:id/claimStatusImage form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
