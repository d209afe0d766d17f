/*
 * Inflates or wraps the OTP success layout and holds typed references to its root FrameLayout and
 * nine required child views: a logo image, a card, an OK button, four guidelines and two labels.
 * Both inflate overloads end in bind. bind looks each id up in a fixed order and reaches the
 * private constructor only when every lookup succeeded, otherwise it throws, naming the first
 * missing id.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class CustomSuccessOtpLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to FrameLayout, so a different root
   * type throws ClassCastException instead of building an object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alertDialogLogo;

  /**
   * This field reuses the customResetPasswordCardView id, which the reset-password binding also
   * uses. Each binding looks the id up only under its own root, so the two do not collide.
   */
  @NonNull
  public final CardView customResetPasswordCardView;

  @NonNull
  public final MaterialButton customSuccessOtpOk;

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
  public final TextView lblTitle;

  /**
   * Private and called only from bind once all nine views were found. The parameter order must
   * match that call, so adding or removing a view means changing the field, this signature and the
   * call together.
   */
  private CustomSuccessOtpLoginBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView alertDialogLogo, @NonNull CardView customResetPasswordCardView,
      @NonNull MaterialButton customSuccessOtpOk, @NonNull Guideline guideline90,
      @NonNull Guideline guideline93, @NonNull Guideline guideline97, @NonNull Guideline guideline98,
      @NonNull TextView lblDetails, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.alertDialogLogo = alertDialogLogo;
    this.customResetPasswordCardView = customResetPasswordCardView;
    this.customSuccessOtpOk = customSuccessOtpOk;
    this.guideline90 = guideline90;
    this.guideline93 = guideline93;
    this.guideline97 = guideline97;
    this.guideline98 = guideline98;
    this.lblDetails = lblDetails;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSuccessOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSuccessOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view. A supplied parent only
    // provides layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.custom_success_otp_login, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSuccessOtpLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return. Control then falls
    // to the error lines after it, with id holding the resource id that failed.
    missingId: {
      // id is updated before every lookup. For example, if lblTitle alone were missing, id would
      // be R.id.lblTitle at the break and the message would name lblTitle.
      id = R.id.alertDialogLogo;
      // Searches below rootView for the id and returns null when nothing matches. A match of a
      // different class fails on assignment with ClassCastException rather than taking the break.
      ImageView alertDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogLogo == null) {
        break missingId;
      }

      id = R.id.customResetPasswordCardView;
      CardView customResetPasswordCardView = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordCardView == null) {
        break missingId;
      }

      id = R.id.customSuccessOtpOk;
      MaterialButton customSuccessOtpOk = ViewBindings.findChildViewById(rootView, id);
      if (customSuccessOtpOk == null) {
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

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so none of the public fields is null.
      return new CustomSuccessOtpLoginBinding((FrameLayout) rootView, alertDialogLogo,
          customResetPasswordCardView, customSuccessOtpOk, guideline90, guideline93, guideline97,
          guideline98, lblDetails, lblTitle);
    }
    // Converts the failing id into its full resource name for the message. If the id is not a
    // known resource, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
