/*
 * Binds the custom_otp_dialog layout, a ConstraintLayout root with four text input fields each
 * inside its own TextInputLayout, a progress bar, a resend button, a floating close button, a
 * card, four guidelines and two labels, to final typed fields. Control runs from either inflate
 * overload into bind, which resolves all eighteen child views in a fixed order and passes them to
 * the private constructor, where every field is set once. Callers already holding the inflated
 * tree call bind directly, and getRoot returns the top-level ConstraintLayout.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmedex.app.R;

public final class CustomOtpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the alertDialogRatingCloseButton ID, the same ID name the rating dialog binding
   * looks up; each binding searches only under its own root, so the shared name causes no mix-up
   * between the two layouts.
   */
  @NonNull
  public final FloatingActionButton alertDialogRatingCloseButton;

  @NonNull
  public final TextInputEditText customOtpFourTIET;

  @NonNull
  public final TextInputLayout customOtpFourTIL;

  @NonNull
  public final TextInputEditText customOtpOneTIET;

  @NonNull
  public final TextInputLayout customOtpOneTIL;

  @NonNull
  public final ProgressBar customOtpProgressBar;

  @NonNull
  public final MaterialButton customOtpSendAgainBTN;

  @NonNull
  public final TextInputEditText customOtpThreeTIET;

  @NonNull
  public final TextInputLayout customOtpThreeTIL;

  @NonNull
  public final TextInputEditText customOtpTwoTIET;

  @NonNull
  public final TextInputLayout customOtpTwoTIL;

  @NonNull
  public final CardView customResetPasswordCardView;

  /**
   * The four guidelines are bound like any other child, so removing one from the layout makes bind
   * throw even when no caller touches that field.
   */
  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final Guideline guideline93;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline guideline98;

  @NonNull
  public final TextView lblDetails;

  @NonNull
  public final TextView textView10;

  /**
   * Takes the root first and then the eighteen children in the same order bind finds them;
   * arguments pass by position, so reordering these parameters without matching bind would compile
   * yet silently swap same-typed views such as the four TextInputEditText fields.
   */
  private CustomOtpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton alertDialogRatingCloseButton,
      @NonNull TextInputEditText customOtpFourTIET, @NonNull TextInputLayout customOtpFourTIL,
      @NonNull TextInputEditText customOtpOneTIET, @NonNull TextInputLayout customOtpOneTIL,
      @NonNull ProgressBar customOtpProgressBar, @NonNull MaterialButton customOtpSendAgainBTN,
      @NonNull TextInputEditText customOtpThreeTIET, @NonNull TextInputLayout customOtpThreeTIL,
      @NonNull TextInputEditText customOtpTwoTIET, @NonNull TextInputLayout customOtpTwoTIL,
      @NonNull CardView customResetPasswordCardView, @NonNull Guideline guideline90,
      @NonNull Guideline guideline93, @NonNull Guideline guideline97, @NonNull Guideline guideline98,
      @NonNull TextView lblDetails, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.alertDialogRatingCloseButton = alertDialogRatingCloseButton;
    this.customOtpFourTIET = customOtpFourTIET;
    this.customOtpFourTIL = customOtpFourTIL;
    this.customOtpOneTIET = customOtpOneTIET;
    this.customOtpOneTIL = customOtpOneTIL;
    this.customOtpProgressBar = customOtpProgressBar;
    this.customOtpSendAgainBTN = customOtpSendAgainBTN;
    this.customOtpThreeTIET = customOtpThreeTIET;
    this.customOtpThreeTIL = customOtpThreeTIL;
    this.customOtpTwoTIET = customOtpTwoTIET;
    this.customOtpTwoTIL = customOtpTwoTIL;
    this.customResetPasswordCardView = customResetPasswordCardView;
    this.guideline90 = guideline90;
    this.guideline93 = guideline93;
    this.guideline97 = guideline97;
    this.guideline98 = guideline98;
    this.lblDetails = lblDetails;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only provides layout parameters, and attaching
    // happens below so bind still receives the inflated layout's root.
    View root = inflater.inflate(R.layout.custom_otp_dialog, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOtpDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so the entry fields are checked four,
      // one, three, two rather than by number; when several views are missing, only the first in
      // this order is reported.
      id = R.id.alertDialogRatingCloseButton;
      // A view found under this ID but of another class fails here with ClassCastException,
      // because the generic return of findChildViewById is cast to the declared type at the
      // assignment.
      FloatingActionButton alertDialogRatingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogRatingCloseButton == null) {
        break missingId;
      }

      // The resource IDs for the entry fields use underscores while the fields use camelCase, so a
      // failure message names custom_otp_four_TIET rather than customOtpFourTIET.
      id = R.id.custom_otp_four_TIET;
      TextInputEditText customOtpFourTIET = ViewBindings.findChildViewById(rootView, id);
      if (customOtpFourTIET == null) {
        break missingId;
      }

      id = R.id.custom_otp_four_TIL;
      TextInputLayout customOtpFourTIL = ViewBindings.findChildViewById(rootView, id);
      if (customOtpFourTIL == null) {
        break missingId;
      }

      id = R.id.custom_otp_one_TIET;
      TextInputEditText customOtpOneTIET = ViewBindings.findChildViewById(rootView, id);
      if (customOtpOneTIET == null) {
        break missingId;
      }

      id = R.id.custom_otp_one_TIL;
      TextInputLayout customOtpOneTIL = ViewBindings.findChildViewById(rootView, id);
      if (customOtpOneTIL == null) {
        break missingId;
      }

      id = R.id.custom_otp_progress_bar;
      ProgressBar customOtpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customOtpProgressBar == null) {
        break missingId;
      }

      id = R.id.custom_otp_send_again_BTN;
      MaterialButton customOtpSendAgainBTN = ViewBindings.findChildViewById(rootView, id);
      if (customOtpSendAgainBTN == null) {
        break missingId;
      }

      id = R.id.custom_otp_three_TIET;
      TextInputEditText customOtpThreeTIET = ViewBindings.findChildViewById(rootView, id);
      if (customOtpThreeTIET == null) {
        break missingId;
      }

      id = R.id.custom_otp_three_TIL;
      TextInputLayout customOtpThreeTIL = ViewBindings.findChildViewById(rootView, id);
      if (customOtpThreeTIL == null) {
        break missingId;
      }

      id = R.id.custom_otp_two_TIET;
      TextInputEditText customOtpTwoTIET = ViewBindings.findChildViewById(rootView, id);
      if (customOtpTwoTIET == null) {
        break missingId;
      }

      id = R.id.custom_otp_two_TIL;
      TextInputLayout customOtpTwoTIL = ViewBindings.findChildViewById(rootView, id);
      if (customOtpTwoTIL == null) {
        break missingId;
      }

      id = R.id.customResetPasswordCardView;
      CardView customResetPasswordCardView = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordCardView == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.guideline93;
      Guideline guideline93 = ViewBindings.findChildViewById(rootView, id);
      if (guideline93 == null) {
        break missingId;
      }

      id = R.id.guideline97;
      Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.guideline98;
      Guideline guideline98 = ViewBindings.findChildViewById(rootView, id);
      if (guideline98 == null) {
        break missingId;
      }

      id = R.id.lblDetails;
      TextView lblDetails = ViewBindings.findChildViewById(rootView, id);
      if (lblDetails == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups succeeded; the root itself is not looked up, and
      // the cast throws ClassCastException if it is not a ConstraintLayout.
      return new CustomOtpDialogBinding((ConstraintLayout) rootView, alertDialogRatingCloseButton,
          customOtpFourTIET, customOtpFourTIL, customOtpOneTIET, customOtpOneTIL,
          customOtpProgressBar, customOtpSendAgainBTN, customOtpThreeTIET, customOtpThreeTIL,
          customOtpTwoTIET, customOtpTwoTIL, customResetPasswordCardView, guideline90, guideline93,
          guideline97, guideline98, lblDetails, textView10);
    }
    // id keeps the ID whose lookup failed; for example, if only guideline97 is absent, the checks
    // through guideline93 pass and the message ends with the resource name of guideline97.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
