/*
 * Binds the activity_registration_detail_two layout to typed fields. The layout holds header
 * images, a claim CardView with its label, a Material TextInputLayout named claimReason with a
 * description, and six optional views. bind checks seven required IDs in order and throws on the
 * first one absent. The optional views, including the guarantee checkbox and its details text, are
 * fetched last and stay null when absent.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class ActivityRegistrationDetailTwoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView accInfoBack;

  @NonNull
  public final CardView accInfoClaimBtn;

  @NonNull
  public final TextView accInfoClaimBtnLbl;

  @NonNull
  public final ImageView accInfoClose;

  @NonNull
  public final ImageView accInfoLogo;

  /**
   * The TextInputLayout container, not the text field itself; the entered text is reached through
   * its getEditText().
   */
  @NonNull
  public final TextInputLayout claimReason;

  @NonNull
  public final TextView claimReasonDescription;

  /**
   * Optional like the five fields below it: null when the tree lacks the ID, so callers must check
   * before use.
   */
  @Nullable
  public final MaterialCheckBox guaranteeCheckBox;

  @Nullable
  public final MaterialTextView guaranteeCheckboxDetails;

  @Nullable
  public final TextView headerText;

  @Nullable
  public final ConstraintLayout navBar;

  @Nullable
  public final TextView stepCount;

  @Nullable
  public final LinearLayout stepsProgressBar;

  /**
   * Reached only from bind, after all seven required views are found.
   */
  private ActivityRegistrationDetailTwoBinding(@NonNull View rootView,
      @NonNull ImageView accInfoBack, @NonNull CardView accInfoClaimBtn,
      @NonNull TextView accInfoClaimBtnLbl, @NonNull ImageView accInfoClose,
      @NonNull ImageView accInfoLogo, @NonNull TextInputLayout claimReason,
      @NonNull TextView claimReasonDescription, @Nullable MaterialCheckBox guaranteeCheckBox,
      @Nullable MaterialTextView guaranteeCheckboxDetails, @Nullable TextView headerText,
      @Nullable ConstraintLayout navBar, @Nullable TextView stepCount,
      @Nullable LinearLayout stepsProgressBar) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClaimBtn = accInfoClaimBtn;
    this.accInfoClaimBtnLbl = accInfoClaimBtnLbl;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.claimReason = claimReason;
    this.claimReasonDescription = claimReasonDescription;
    this.guaranteeCheckBox = guaranteeCheckBox;
    this.guaranteeCheckboxDetails = guaranteeCheckboxDetails;
    this.headerText = headerText;
    this.navBar = navBar;
    this.stepCount = stepCount;
    this.stepsProgressBar = stepsProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationDetailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, leaving the root for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request. With attachToParent true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_registration_detail_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required view is checked before any optional one. For example, if accInfoClose and
   * claimReason are both missing, the exception names accInfoClose, the earlier check.
   */
  @NonNull
  public static ActivityRegistrationDetailTwoBinding bind(@NonNull View rootView) {
    // Each required view sets id before its lookup so a missing one can be reported by name.
    int id;
    // A break lands on the throw after this block, with id naming the failed lookup.
    missingId: {
      id = R.id.accInfoBack;
      ImageView accInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (accInfoBack == null) {
        break missingId;
      }

      id = R.id.accInfoClaimBtn;
      CardView accInfoClaimBtn = ViewBindings.findChildViewById(rootView, id);
      if (accInfoClaimBtn == null) {
        break missingId;
      }

      id = R.id.accInfoClaimBtnLbl;
      TextView accInfoClaimBtnLbl = ViewBindings.findChildViewById(rootView, id);
      if (accInfoClaimBtnLbl == null) {
        break missingId;
      }

      id = R.id.accInfoClose;
      ImageView accInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (accInfoClose == null) {
        break missingId;
      }

      id = R.id.accInfoLogo;
      ImageView accInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (accInfoLogo == null) {
        break missingId;
      }

      id = R.id.claimReason;
      TextInputLayout claimReason = ViewBindings.findChildViewById(rootView, id);
      if (claimReason == null) {
        break missingId;
      }

      id = R.id.claimReasonDescription;
      TextView claimReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (claimReasonDescription == null) {
        break missingId;
      }

      // All required checks finish before this point, so nothing after it can break. The six
      // remaining lookups only pass their result through, null or not.
      MaterialCheckBox guaranteeCheckBox = ViewBindings.findChildViewById(rootView, R.id.guaranteeCheckBox);

      MaterialTextView guaranteeCheckboxDetails = ViewBindings.findChildViewById(rootView, R.id.guaranteeCheckboxDetails);

      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerText);

      ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, R.id.navBar);

      TextView stepCount = ViewBindings.findChildViewById(rootView, R.id.stepCount);

      LinearLayout stepsProgressBar = ViewBindings.findChildViewById(rootView, R.id.stepsProgressBar);

      // The seven required views are non-null here; the six optional ones may each be null.
      return new ActivityRegistrationDetailTwoBinding(rootView, accInfoBack, accInfoClaimBtn,
          accInfoClaimBtnLbl, accInfoClose, accInfoLogo, claimReason, claimReasonDescription,
          guaranteeCheckBox, guaranteeCheckboxDetails, headerText, navBar, stepCount,
          stepsProgressBar);
    }
    // Turns the failed numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
