/*
 * Holds typed references to the views of the item_view_account_layout layout, so callers can reach
 * each one without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or hands an existing view tree straight to bind. bind
 * looks up each child view by its resource id in a fixed order. If one is absent it stops at the
 * first and throws with that id's resource name; otherwise it passes every view to the private
 * constructor. Every field is final, so an instance stays tied to the one view tree it was bound
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

/**
 * Each public field is a direct reference into the bound view tree, so reading or changing a field
 * acts on the live view itself; the class keeps no other state.
 */
public final class ItemViewAccountLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout's root element must be that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor from a lookup in bind. None is null on
   * a built instance, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView protectionClientAddress;

  @NonNull
  public final TextView protectionClientEmail;

  @NonNull
  public final TextView protectionClientName;

  @NonNull
  public final TextView protectionClientNumber;

  /**
   * Typed as ImageView, so the view with this id in the layout must be an ImageView or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView protectionDeviceImage;

  @NonNull
  public final TextView protectionDeviceImei;

  @NonNull
  public final TextView protectionDeviceName;

  /**
   * The MaterialButton fields follow the same rule: the view at each of their ids must be a
   * MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton protectionEdit;

  @NonNull
  public final MaterialButton protectionFileClaim;

  @NonNull
  public final MaterialButton protectionFilesUploaded;

  @NonNull
  public final TextView protectionPolicyInformation;

  @NonNull
  public final MaterialButton protectionPrint;

  @NonNull
  public final TextView protectionProductBarcode;

  /**
   * Each field ending in Header has its own id and its own lookup, separate from the field with
   * the same name minus the suffix, so changing one never changes the other.
   */
  @NonNull
  public final TextView protectionProductBarcodeHeader;

  @NonNull
  public final TextView protectionProductClaimDate;

  @NonNull
  public final TextView protectionProductClaimDateHeader;

  @NonNull
  public final TextView protectionProductClaimEligibility;

  @NonNull
  public final TextView protectionProductClaimEligibilityHeader;

  @NonNull
  public final TextView protectionProductClaimNumber;

  @NonNull
  public final TextView protectionProductClaimNumberHeader;

  @NonNull
  public final TextView protectionProductCoverageAmount;

  @NonNull
  public final TextView protectionProductCoverageAmountHeader;

  @NonNull
  public final TextView protectionProductCoverageType;

  @NonNull
  public final TextView protectionProductCoverageTypeHeader;

  @NonNull
  public final TextView protectionProductExpiration;

  @NonNull
  public final TextView protectionProductExpirationHeader;

  @NonNull
  public final TextView protectionProductName;

  @NonNull
  public final TextView protectionProductNameHeader;

  @NonNull
  public final TextView protectionProductPincode;

  @NonNull
  public final TextView protectionProductPincodeHeader;

  @NonNull
  public final TextView protectionProductPlan;

  @NonNull
  public final TextView protectionProductPlanHeader;

  @NonNull
  public final TextView protectionProductPurchaseDate;

  @NonNull
  public final TextView protectionProductPurchaseDateHeader;

  @NonNull
  public final TextView protectionRegistrationInformation;

  /**
   * The separator fields are typed as plain View, so any widget type at these ids binds without a
   * cast failure; only an absent view makes bind fail.
   */
  @NonNull
  public final View protectionSeparatorFooter;

  @NonNull
  public final View protectionSeparatorFooter2;

  @NonNull
  public final View protectionSeparatorLower;

  @NonNull
  public final View protectionSeparatorUpper;

  @NonNull
  public final TextView protectionTermsAndCondition;

  @NonNull
  public final MaterialButton protectionViewProductReview;

  /**
   * Private, so that instances come only from bind, which ensures every argument is non-null. The
   * constructor only stores references and does no lookups. Most parameters share the type
   * TextView, so swapping two arguments at the call site would still compile but wire fields to
   * the wrong views.
   */
  private ItemViewAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView protectionClientAddress, @NonNull TextView protectionClientEmail,
      @NonNull TextView protectionClientName, @NonNull TextView protectionClientNumber,
      @NonNull ImageView protectionDeviceImage, @NonNull TextView protectionDeviceImei,
      @NonNull TextView protectionDeviceName, @NonNull MaterialButton protectionEdit,
      @NonNull MaterialButton protectionFileClaim, @NonNull MaterialButton protectionFilesUploaded,
      @NonNull TextView protectionPolicyInformation, @NonNull MaterialButton protectionPrint,
      @NonNull TextView protectionProductBarcode, @NonNull TextView protectionProductBarcodeHeader,
      @NonNull TextView protectionProductClaimDate,
      @NonNull TextView protectionProductClaimDateHeader,
      @NonNull TextView protectionProductClaimEligibility,
      @NonNull TextView protectionProductClaimEligibilityHeader,
      @NonNull TextView protectionProductClaimNumber,
      @NonNull TextView protectionProductClaimNumberHeader,
      @NonNull TextView protectionProductCoverageAmount,
      @NonNull TextView protectionProductCoverageAmountHeader,
      @NonNull TextView protectionProductCoverageType,
      @NonNull TextView protectionProductCoverageTypeHeader,
      @NonNull TextView protectionProductExpiration,
      @NonNull TextView protectionProductExpirationHeader,
      @NonNull TextView protectionProductName, @NonNull TextView protectionProductNameHeader,
      @NonNull TextView protectionProductPincode,
      @NonNull TextView protectionProductPincodeHeader, @NonNull TextView protectionProductPlan,
      @NonNull TextView protectionProductPlanHeader,
      @NonNull TextView protectionProductPurchaseDate,
      @NonNull TextView protectionProductPurchaseDateHeader,
      @NonNull TextView protectionRegistrationInformation, @NonNull View protectionSeparatorFooter,
      @NonNull View protectionSeparatorFooter2, @NonNull View protectionSeparatorLower,
      @NonNull View protectionSeparatorUpper, @NonNull TextView protectionTermsAndCondition,
      @NonNull MaterialButton protectionViewProductReview) {
    this.rootView = rootView;
    this.protectionClientAddress = protectionClientAddress;
    this.protectionClientEmail = protectionClientEmail;
    this.protectionClientName = protectionClientName;
    this.protectionClientNumber = protectionClientNumber;
    this.protectionDeviceImage = protectionDeviceImage;
    this.protectionDeviceImei = protectionDeviceImei;
    this.protectionDeviceName = protectionDeviceName;
    this.protectionEdit = protectionEdit;
    this.protectionFileClaim = protectionFileClaim;
    this.protectionFilesUploaded = protectionFilesUploaded;
    this.protectionPolicyInformation = protectionPolicyInformation;
    this.protectionPrint = protectionPrint;
    this.protectionProductBarcode = protectionProductBarcode;
    this.protectionProductBarcodeHeader = protectionProductBarcodeHeader;
    this.protectionProductClaimDate = protectionProductClaimDate;
    this.protectionProductClaimDateHeader = protectionProductClaimDateHeader;
    this.protectionProductClaimEligibility = protectionProductClaimEligibility;
    this.protectionProductClaimEligibilityHeader = protectionProductClaimEligibilityHeader;
    this.protectionProductClaimNumber = protectionProductClaimNumber;
    this.protectionProductClaimNumberHeader = protectionProductClaimNumberHeader;
    this.protectionProductCoverageAmount = protectionProductCoverageAmount;
    this.protectionProductCoverageAmountHeader = protectionProductCoverageAmountHeader;
    this.protectionProductCoverageType = protectionProductCoverageType;
    this.protectionProductCoverageTypeHeader = protectionProductCoverageTypeHeader;
    this.protectionProductExpiration = protectionProductExpiration;
    this.protectionProductExpirationHeader = protectionProductExpirationHeader;
    this.protectionProductName = protectionProductName;
    this.protectionProductNameHeader = protectionProductNameHeader;
    this.protectionProductPincode = protectionProductPincode;
    this.protectionProductPincodeHeader = protectionProductPincodeHeader;
    this.protectionProductPlan = protectionProductPlan;
    this.protectionProductPlanHeader = protectionProductPlanHeader;
    this.protectionProductPurchaseDate = protectionProductPurchaseDate;
    this.protectionProductPurchaseDateHeader = protectionProductPurchaseDateHeader;
    this.protectionRegistrationInformation = protectionRegistrationInformation;
    this.protectionSeparatorFooter = protectionSeparatorFooter;
    this.protectionSeparatorFooter2 = protectionSeparatorFooter2;
    this.protectionSeparatorLower = protectionSeparatorLower;
    this.protectionSeparatorUpper = protectionSeparatorUpper;
    this.protectionTermsAndCondition = protectionTermsAndCondition;
    this.protectionViewProductReview = protectionViewProductReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object that was passed to bind, not a copy; it is the view to attach to a
    // container or hand back to whatever needs this layout's root.
    return rootView;
  }

  @NonNull
  public static ItemViewAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout parameters are not resolved against
    // any parent. The caller must add getRoot() to a container itself if the view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // layout's own root. Passing parent still lets the root take layout parameters from it.
    View root = inflater.inflate(R.layout.item_view_account_layout, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, otherwise addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one produced by inflate, for example a
   * view that already sits in a hierarchy.
   */
  @NonNull
  public static ItemViewAccountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below the block.
    // The block cannot finish normally, because it ends in a return.
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the id
      // that failed. Lookups run in a fixed order, and only the first missing view is reported,
      // even if later ones are missing too.
      id = R.id.protectionClientAddress;
      // findChildViewById is generic over the view type, so its result is cast to TextView at this
      // assignment. A view of another type at this id throws ClassCastException instead of
      // producing null.
      TextView protectionClientAddress = ViewBindings.findChildViewById(rootView, id);
      // A null here means either that no view under rootView has this id, or that rootView is not
      // a ViewGroup. In the second case this first lookup already fails, and
      // protectionClientAddress is the id reported.
      if (protectionClientAddress == null) {
        break missingId;
      }

      id = R.id.protectionClientEmail;
      TextView protectionClientEmail = ViewBindings.findChildViewById(rootView, id);
      if (protectionClientEmail == null) {
        break missingId;
      }

      id = R.id.protectionClientName;
      TextView protectionClientName = ViewBindings.findChildViewById(rootView, id);
      if (protectionClientName == null) {
        break missingId;
      }

      id = R.id.protectionClientNumber;
      TextView protectionClientNumber = ViewBindings.findChildViewById(rootView, id);
      if (protectionClientNumber == null) {
        break missingId;
      }

      id = R.id.protectionDeviceImage;
      ImageView protectionDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (protectionDeviceImage == null) {
        break missingId;
      }

      id = R.id.protectionDeviceImei;
      TextView protectionDeviceImei = ViewBindings.findChildViewById(rootView, id);
      if (protectionDeviceImei == null) {
        break missingId;
      }

      id = R.id.protectionDeviceName;
      TextView protectionDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (protectionDeviceName == null) {
        break missingId;
      }

      // Buttons are checked in the same sequence as the text fields. A missing protectionEdit is
      // reported even if everything after it would also be missing.
      id = R.id.protectionEdit;
      MaterialButton protectionEdit = ViewBindings.findChildViewById(rootView, id);
      if (protectionEdit == null) {
        break missingId;
      }

      id = R.id.protectionFileClaim;
      MaterialButton protectionFileClaim = ViewBindings.findChildViewById(rootView, id);
      if (protectionFileClaim == null) {
        break missingId;
      }

      id = R.id.protectionFilesUploaded;
      MaterialButton protectionFilesUploaded = ViewBindings.findChildViewById(rootView, id);
      if (protectionFilesUploaded == null) {
        break missingId;
      }

      id = R.id.protectionPolicyInformation;
      TextView protectionPolicyInformation = ViewBindings.findChildViewById(rootView, id);
      if (protectionPolicyInformation == null) {
        break missingId;
      }

      id = R.id.protectionPrint;
      MaterialButton protectionPrint = ViewBindings.findChildViewById(rootView, id);
      if (protectionPrint == null) {
        break missingId;
      }

      id = R.id.protectionProductBarcode;
      TextView protectionProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductBarcode == null) {
        break missingId;
      }

      id = R.id.protectionProductBarcodeHeader;
      TextView protectionProductBarcodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductBarcodeHeader == null) {
        break missingId;
      }

      id = R.id.protectionProductClaimDate;
      TextView protectionProductClaimDate = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductClaimDate == null) {
        break missingId;
      }

      id = R.id.protectionProductClaimDateHeader;
      TextView protectionProductClaimDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductClaimDateHeader == null) {
        break missingId;
      }

      id = R.id.protectionProductClaimEligibility;
      TextView protectionProductClaimEligibility = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductClaimEligibility == null) {
        break missingId;
      }

      id = R.id.protectionProductClaimEligibilityHeader;
      TextView protectionProductClaimEligibilityHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductClaimEligibilityHeader == null) {
        break missingId;
      }

      id = R.id.protectionProductClaimNumber;
      TextView protectionProductClaimNumber = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductClaimNumber == null) {
        break missingId;
      }

      id = R.id.protectionProductClaimNumberHeader;
      TextView protectionProductClaimNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductClaimNumberHeader == null) {
        break missingId;
      }

      id = R.id.protectionProductCoverageAmount;
      TextView protectionProductCoverageAmount = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductCoverageAmount == null) {
        break missingId;
      }

      id = R.id.protectionProductCoverageAmountHeader;
      TextView protectionProductCoverageAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductCoverageAmountHeader == null) {
        break missingId;
      }

      id = R.id.protectionProductCoverageType;
      TextView protectionProductCoverageType = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductCoverageType == null) {
        break missingId;
      }

      id = R.id.protectionProductCoverageTypeHeader;
      TextView protectionProductCoverageTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductCoverageTypeHeader == null) {
        break missingId;
      }

      id = R.id.protectionProductExpiration;
      TextView protectionProductExpiration = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductExpiration == null) {
        break missingId;
      }

      id = R.id.protectionProductExpirationHeader;
      TextView protectionProductExpirationHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductExpirationHeader == null) {
        break missingId;
      }

      id = R.id.protectionProductName;
      TextView protectionProductName = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductName == null) {
        break missingId;
      }

      id = R.id.protectionProductNameHeader;
      TextView protectionProductNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductNameHeader == null) {
        break missingId;
      }

      id = R.id.protectionProductPincode;
      TextView protectionProductPincode = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductPincode == null) {
        break missingId;
      }

      id = R.id.protectionProductPincodeHeader;
      TextView protectionProductPincodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductPincodeHeader == null) {
        break missingId;
      }

      id = R.id.protectionProductPlan;
      TextView protectionProductPlan = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductPlan == null) {
        break missingId;
      }

      id = R.id.protectionProductPlanHeader;
      TextView protectionProductPlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductPlanHeader == null) {
        break missingId;
      }

      id = R.id.protectionProductPurchaseDate;
      TextView protectionProductPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductPurchaseDate == null) {
        break missingId;
      }

      id = R.id.protectionProductPurchaseDateHeader;
      TextView protectionProductPurchaseDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionProductPurchaseDateHeader == null) {
        break missingId;
      }

      id = R.id.protectionRegistrationInformation;
      TextView protectionRegistrationInformation = ViewBindings.findChildViewById(rootView, id);
      if (protectionRegistrationInformation == null) {
        break missingId;
      }

      // Requested as View, so the type can never fail here; only absence breaks out.
      id = R.id.protectionSeparatorFooter;
      View protectionSeparatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (protectionSeparatorFooter == null) {
        break missingId;
      }

      id = R.id.protectionSeparatorFooter2;
      View protectionSeparatorFooter2 = ViewBindings.findChildViewById(rootView, id);
      if (protectionSeparatorFooter2 == null) {
        break missingId;
      }

      id = R.id.protectionSeparatorLower;
      View protectionSeparatorLower = ViewBindings.findChildViewById(rootView, id);
      if (protectionSeparatorLower == null) {
        break missingId;
      }

      id = R.id.protectionSeparatorUpper;
      View protectionSeparatorUpper = ViewBindings.findChildViewById(rootView, id);
      if (protectionSeparatorUpper == null) {
        break missingId;
      }

      id = R.id.protectionTermsAndCondition;
      TextView protectionTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (protectionTermsAndCondition == null) {
        break missingId;
      }

      // This is the last required lookup. Past it every local is known to be non-null, which is
      // what makes the constructor's non-null guarantee hold.
      id = R.id.protectionViewProductReview;
      MaterialButton protectionViewProductReview = ViewBindings.findChildViewById(rootView, id);
      if (protectionViewProductReview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all child lookups succeed, so a root of the
      // wrong type fails with a ClassCastException rather than with the missing-view message.
      return new ItemViewAccountLayoutBinding((ConstraintLayout) rootView, protectionClientAddress,
          protectionClientEmail, protectionClientName, protectionClientNumber,
          protectionDeviceImage, protectionDeviceImei, protectionDeviceName, protectionEdit,
          protectionFileClaim, protectionFilesUploaded, protectionPolicyInformation, protectionPrint,
          protectionProductBarcode, protectionProductBarcodeHeader, protectionProductClaimDate,
          protectionProductClaimDateHeader, protectionProductClaimEligibility,
          protectionProductClaimEligibilityHeader, protectionProductClaimNumber,
          protectionProductClaimNumberHeader, protectionProductCoverageAmount,
          protectionProductCoverageAmountHeader, protectionProductCoverageType,
          protectionProductCoverageTypeHeader, protectionProductExpiration,
          protectionProductExpirationHeader, protectionProductName, protectionProductNameHeader,
          protectionProductPincode, protectionProductPincodeHeader, protectionProductPlan,
          protectionProductPlanHeader, protectionProductPurchaseDate,
          protectionProductPurchaseDateHeader, protectionRegistrationInformation,
          protectionSeparatorFooter, protectionSeparatorFooter2, protectionSeparatorLower,
          protectionSeparatorUpper, protectionTermsAndCondition, protectionViewProductReview);
    }
    // Reached only through a break. The String local reuses the label's name, which Java allows
    // because labels and variables are separate namespaces. getResourceName returns the
    // package:type/entry form, so if protectionEdit were the first missing view, id would hold
    // R.id.protectionEdit and the name would end in id/protectionEdit.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning, so bind and both inflate methods never hand out a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
