/*
 * Holds typed references to the views of the create-account layout: a title, header image,
 * already-registered text and submit button. For both email and password it keeps a linear layout,
 * a text input layout and a text input edit text. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks ten ids in a set order and builds the holder only when every
 * one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Layout root behind getRoot, typed as ConstraintLayout; bind casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView createAccountAlreadyRegistered;

  @NonNull
  public final LinearLayout createAccountEmailLayout;

  @NonNull
  public final TextInputEditText createAccountEmailTIET;

  @NonNull
  public final TextInputLayout createAccountEmailTIL;

  @NonNull
  public final ImageView createAccountHeaderImage;

  @NonNull
  public final LinearLayout createAccountPasswordLayout;

  @NonNull
  public final TextInputEditText createAccountPasswordTIET;

  @NonNull
  public final TextInputLayout createAccountPasswordTIL;

  @NonNull
  public final MaterialButton createAccountSubmitButton;

  @NonNull
  public final MaterialTextView createAccountTitle;

  /**
   * Private, so all ten views are guaranteed non-null by bind before any instance exists.
   */
  private ActivityCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView createAccountAlreadyRegistered,
      @NonNull LinearLayout createAccountEmailLayout,
      @NonNull TextInputEditText createAccountEmailTIET,
      @NonNull TextInputLayout createAccountEmailTIL,
      @NonNull ImageView createAccountHeaderImage,
      @NonNull LinearLayout createAccountPasswordLayout,
      @NonNull TextInputEditText createAccountPasswordTIET,
      @NonNull TextInputLayout createAccountPasswordTIL,
      @NonNull MaterialButton createAccountSubmitButton,
      @NonNull MaterialTextView createAccountTitle) {
    this.rootView = rootView;
    this.createAccountAlreadyRegistered = createAccountAlreadyRegistered;
    this.createAccountEmailLayout = createAccountEmailLayout;
    this.createAccountEmailTIET = createAccountEmailTIET;
    this.createAccountEmailTIL = createAccountEmailTIL;
    this.createAccountHeaderImage = createAccountHeaderImage;
    this.createAccountPasswordLayout = createAccountPasswordLayout;
    this.createAccountPasswordTIET = createAccountPasswordTIET;
    this.createAccountPasswordTIL = createAccountPasswordTIL;
    this.createAccountSubmitButton = createAccountSubmitButton;
    this.createAccountTitle = createAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because with true the inflater returns the parent, while bind must
    // receive the layout root. A parent still lends the root its layout parameters.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the order below, not screen order. Each assigns id first, so a break leaves
    // id naming the failed lookup.
    missingId: {
      // Resource ids are snake case while fields are camel case. A missing email edit text is
      // therefore reported as create_account_email_TIET.
      id = R.id.create_account_already_registered;
      MaterialTextView createAccountAlreadyRegistered = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAlreadyRegistered == null) {
        break missingId;
      }

      id = R.id.create_account_email_layout;
      LinearLayout createAccountEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEmailLayout == null) {
        break missingId;
      }

      // If both the email edit text and the password edit text are missing, the error names the
      // email one because it is looked up first.
      id = R.id.create_account_email_TIET;
      TextInputEditText createAccountEmailTIET = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEmailTIET == null) {
        break missingId;
      }

      id = R.id.create_account_email_TIL;
      TextInputLayout createAccountEmailTIL = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEmailTIL == null) {
        break missingId;
      }

      id = R.id.create_account_header_image;
      ImageView createAccountHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (createAccountHeaderImage == null) {
        break missingId;
      }

      id = R.id.create_account_password_layout;
      LinearLayout createAccountPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountPasswordLayout == null) {
        break missingId;
      }

      id = R.id.create_account_password_TIET;
      TextInputEditText createAccountPasswordTIET = ViewBindings.findChildViewById(rootView, id);
      if (createAccountPasswordTIET == null) {
        break missingId;
      }

      id = R.id.create_account_password_TIL;
      TextInputLayout createAccountPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (createAccountPasswordTIL == null) {
        break missingId;
      }

      id = R.id.create_account_submit_button;
      MaterialButton createAccountSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountSubmitButton == null) {
        break missingId;
      }

      id = R.id.create_account_title;
      MaterialTextView createAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new ActivityCreateAccountBinding((ConstraintLayout) rootView,
          createAccountAlreadyRegistered, createAccountEmailLayout, createAccountEmailTIET,
          createAccountEmailTIL, createAccountHeaderImage, createAccountPasswordLayout,
          createAccountPasswordTIET, createAccountPasswordTIL, createAccountSubmitButton,
          createAccountTitle);
    }
    // Looks up the resource name for the failed id so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
