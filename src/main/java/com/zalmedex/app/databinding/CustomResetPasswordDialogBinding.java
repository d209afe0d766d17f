/*
 * Inflates or wraps the reset-password dialog layout and holds final, typed references to its root
 * FrameLayout and nineteen required child views. Those views are a close button, a card, a change
 * button, three parallel groups of LinearLayout, TextInputEditText and TextInputLayout, a
 * container, four guidelines and two text views. Both inflate overloads fall through to bind. bind
 * looks each id up in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmedex.app.R;

public final class CustomResetPasswordDialogBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot. bind casts the view it is given to
   * FrameLayout, so a root of any other type fails with ClassCastException before any field is
   * set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton alertDialogRatingCloseButton;

  @NonNull
  public final CardView customResetPasswordCardView;

  @NonNull
  public final MaterialButton customResetPasswordChangePasswordBTN;

  /**
   * This field and the next two make up one of three input groups: a LinearLayout row, the
   * TextInputLayout wrapper and the TextInputEditText inside it. The New and Confirm groups below
   * repeat the same three types.
   */
  @NonNull
  public final LinearLayout customResetPasswordConfirmPasswordLayout;

  @NonNull
  public final TextInputEditText customResetPasswordConfirmPasswordTIET;

  @NonNull
  public final TextInputLayout customResetPasswordConfirmPasswordTIL;

  @NonNull
  public final LinearLayout customResetPasswordNewPasswordLayout;

  @NonNull
  public final TextInputEditText customResetPasswordNewPasswordTIET;

  @NonNull
  public final TextInputLayout customResetPasswordNewPasswordTIL;

  @NonNull
  public final LinearLayout customResetPasswordOldPasswordLayout;

  @NonNull
  public final TextInputEditText customResetPasswordOldPasswordTIET;

  @NonNull
  public final TextInputLayout customResetPasswordOldPasswordTIL;

  @NonNull
  public final LinearLayout editTextContainer;

  /**
   * The four Guideline fields are kept even though a Guideline draws nothing. bind treats each one
   * as a required view, so removing one from the layout makes bind throw.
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
   * Private, and reached only from bind after all nineteen lookups have returned non-null views.
   * The argument order here must match the order of the call in bind. Because every field is
   * final, adding a view means changing the field list, this signature and that call together.
   */
  private CustomResetPasswordDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton alertDialogRatingCloseButton,
      @NonNull CardView customResetPasswordCardView,
      @NonNull MaterialButton customResetPasswordChangePasswordBTN,
      @NonNull LinearLayout customResetPasswordConfirmPasswordLayout,
      @NonNull TextInputEditText customResetPasswordConfirmPasswordTIET,
      @NonNull TextInputLayout customResetPasswordConfirmPasswordTIL,
      @NonNull LinearLayout customResetPasswordNewPasswordLayout,
      @NonNull TextInputEditText customResetPasswordNewPasswordTIET,
      @NonNull TextInputLayout customResetPasswordNewPasswordTIL,
      @NonNull LinearLayout customResetPasswordOldPasswordLayout,
      @NonNull TextInputEditText customResetPasswordOldPasswordTIET,
      @NonNull TextInputLayout customResetPasswordOldPasswordTIL,
      @NonNull LinearLayout editTextContainer, @NonNull Guideline guideline90,
      @NonNull Guideline guideline93, @NonNull Guideline guideline97, @NonNull Guideline guideline98,
      @NonNull TextView lblDetails, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.alertDialogRatingCloseButton = alertDialogRatingCloseButton;
    this.customResetPasswordCardView = customResetPasswordCardView;
    this.customResetPasswordChangePasswordBTN = customResetPasswordChangePasswordBTN;
    this.customResetPasswordConfirmPasswordLayout = customResetPasswordConfirmPasswordLayout;
    this.customResetPasswordConfirmPasswordTIET = customResetPasswordConfirmPasswordTIET;
    this.customResetPasswordConfirmPasswordTIL = customResetPasswordConfirmPasswordTIL;
    this.customResetPasswordNewPasswordLayout = customResetPasswordNewPasswordLayout;
    this.customResetPasswordNewPasswordTIET = customResetPasswordNewPasswordTIET;
    this.customResetPasswordNewPasswordTIL = customResetPasswordNewPasswordTIL;
    this.customResetPasswordOldPasswordLayout = customResetPasswordOldPasswordLayout;
    this.customResetPasswordOldPasswordTIET = customResetPasswordOldPasswordTIET;
    this.customResetPasswordOldPasswordTIL = customResetPasswordOldPasswordTIL;
    this.editTextContainer = editTextContainer;
    this.guideline90 = guideline90;
    this.guideline93 = guideline93;
    this.guideline97 = guideline97;
    this.guideline98 = guideline98;
    this.lblDetails = lblDetails;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The returned root is therefore detached and has no layout
    // parameters derived from a parent, which suits content that a dialog or window will host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call. The parent, if given, only shapes the layout
    // parameters, and attaching happens on the next lines. This keeps root pointing at the
    // layout's top view rather than at parent.
    View root = inflater.inflate(R.layout.custom_reset_password_dialog, parent, false);
    // When attachToParent is true, parent must be non-null; with the single-argument overload this
    // branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even after attaching, the binding is built from root itself. A layout whose top view is not
    // a FrameLayout would fail in bind's cast.
    return bind(root);
  }

  @NonNull
  public static CustomResetPasswordDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block stands in for a shared error path. Every failed lookup jumps past the
    // return to the code after the block, and id still carries the resource id that was being
    // looked up.
    missingId: {
      // id is assigned before each lookup so that, if the lookup returns null, the error message
      // names this view and not the previous one.
      id = R.id.alertDialogRatingCloseButton;
      // Searches the views below rootView for this id and returns null when none matches. The
      // result is assigned to the declared type, so a view with this id but a different class
      // would fail with ClassCastException here instead of producing the null path.
      FloatingActionButton alertDialogRatingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogRatingCloseButton == null) {
        // Only the first missing view is reported. For example, if both the card and the change
        // button were absent, id would hold R.id.customResetPasswordCardView when the break runs,
        // and only that name appears in the message.
        break missingId;
      }

      id = R.id.customResetPasswordCardView;
      CardView customResetPasswordCardView = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordCardView == null) {
        break missingId;
      }

      id = R.id.customResetPasswordChangePasswordBTN;
      MaterialButton customResetPasswordChangePasswordBTN = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordChangePasswordBTN == null) {
        break missingId;
      }

      id = R.id.customResetPasswordConfirmPasswordLayout;
      LinearLayout customResetPasswordConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.customResetPasswordConfirmPasswordTIET;
      TextInputEditText customResetPasswordConfirmPasswordTIET = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordConfirmPasswordTIET == null) {
        break missingId;
      }

      id = R.id.customResetPasswordConfirmPasswordTIL;
      TextInputLayout customResetPasswordConfirmPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordConfirmPasswordTIL == null) {
        break missingId;
      }

      id = R.id.customResetPasswordNewPasswordLayout;
      LinearLayout customResetPasswordNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.customResetPasswordNewPasswordTIET;
      TextInputEditText customResetPasswordNewPasswordTIET = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordNewPasswordTIET == null) {
        break missingId;
      }

      id = R.id.customResetPasswordNewPasswordTIL;
      TextInputLayout customResetPasswordNewPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordNewPasswordTIL == null) {
        break missingId;
      }

      id = R.id.customResetPasswordOldPasswordLayout;
      LinearLayout customResetPasswordOldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordOldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.customResetPasswordOldPasswordTIET;
      TextInputEditText customResetPasswordOldPasswordTIET = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordOldPasswordTIET == null) {
        break missingId;
      }

      id = R.id.customResetPasswordOldPasswordTIL;
      TextInputLayout customResetPasswordOldPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (customResetPasswordOldPasswordTIL == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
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

      // This point is reached only when all nineteen lookups succeeded, so the object never holds
      // a null child.
      return new CustomResetPasswordDialogBinding((FrameLayout) rootView,
          alertDialogRatingCloseButton, customResetPasswordCardView,
          customResetPasswordChangePasswordBTN, customResetPasswordConfirmPasswordLayout,
          customResetPasswordConfirmPasswordTIET, customResetPasswordConfirmPasswordTIL,
          customResetPasswordNewPasswordLayout, customResetPasswordNewPasswordTIET,
          customResetPasswordNewPasswordTIL, customResetPasswordOldPasswordLayout,
          customResetPasswordOldPasswordTIET, customResetPasswordOldPasswordTIL, editTextContainer,
          guideline90, guideline93, guideline97, guideline98, lblDetails, textView10);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable without looking up the number. It throws Resources.NotFoundException if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, and its message is the fixed prefix
    // followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
