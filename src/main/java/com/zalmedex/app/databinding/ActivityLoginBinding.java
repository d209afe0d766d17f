/*
 * Binds the activity_login layout to a ConstraintLayout root and ten required views: two
 * LinearLayouts, two TextInputLayouts, two TextInputEditTexts, an ImageView, two MaterialTextViews
 * and a MaterialButton. Either inflate overload builds the tree and passes it to bind. bind looks
 * each view up in a fixed order and stops at the first one missing, throwing with its resource
 * name. When every view is found, the private constructor stores all the references in final
 * fields, so a binding stays tied to the one tree it was built from.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loginEmailLayout;

  @NonNull
  public final TextInputEditText loginEmailTIET;

  @NonNull
  public final TextInputLayout loginEmailTIL;

  /**
   * Looked up by the ID login_forgot_password, not by an ID spelled like this field, so the field
   * name and the layout ID can change independently.
   */
  @NonNull
  public final MaterialTextView loginForgotPassword;

  @NonNull
  public final ImageView loginHeaderImage;

  @NonNull
  public final LinearLayout loginPasswordLayout;

  @NonNull
  public final TextInputEditText loginPasswordTIET;

  @NonNull
  public final TextInputLayout loginPasswordTIL;

  /**
   * Like loginForgotPassword, this is bound through the ID login_submit_button rather than an ID
   * matching the field name.
   */
  @NonNull
  public final MaterialButton loginSubmitButton;

  @NonNull
  public final MaterialTextView loginTitle;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loginEmailLayout, @NonNull TextInputEditText loginEmailTIET,
      @NonNull TextInputLayout loginEmailTIL, @NonNull MaterialTextView loginForgotPassword,
      @NonNull ImageView loginHeaderImage, @NonNull LinearLayout loginPasswordLayout,
      @NonNull TextInputEditText loginPasswordTIET, @NonNull TextInputLayout loginPasswordTIL,
      @NonNull MaterialButton loginSubmitButton, @NonNull MaterialTextView loginTitle) {
    this.rootView = rootView;
    this.loginEmailLayout = loginEmailLayout;
    this.loginEmailTIET = loginEmailTIET;
    this.loginEmailTIL = loginEmailTIL;
    this.loginForgotPassword = loginForgotPassword;
    this.loginHeaderImage = loginHeaderImage;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginPasswordTIET = loginPasswordTIET;
    this.loginPasswordTIL = loginPasswordTIL;
    this.loginSubmitButton = loginSubmitButton;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params, and attachToRoot is
    // false. When attachToParent is true, the explicit addView attaches the view instead, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is assigned only on a failure path, just before a break, so it is always set when control
    // reaches getResourceName. A successful pass returns from inside the block and never reads it.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first absent view. For example, if both
      // loginEmailTIET and loginPasswordTIL are missing, only loginEmailTIET is reported, because
      // its check comes first and breaks out.
      LinearLayout loginEmailLayout = ViewBindings.findChildViewById(rootView, R.id.loginEmailLayout);
      if (loginEmailLayout == null) {
        id = R.id.loginEmailLayout;
        break missingId;
      }

      TextInputEditText loginEmailTIET = ViewBindings.findChildViewById(rootView, R.id.loginEmailTIET);
      if (loginEmailTIET == null) {
        id = R.id.loginEmailTIET;
        break missingId;
      }

      TextInputLayout loginEmailTIL = ViewBindings.findChildViewById(rootView, R.id.loginEmailTIL);
      if (loginEmailTIL == null) {
        id = R.id.loginEmailTIL;
        break missingId;
      }

      MaterialTextView loginForgotPassword = ViewBindings.findChildViewById(rootView, R.id.login_forgot_password);
      if (loginForgotPassword == null) {
        id = R.id.login_forgot_password;
        break missingId;
      }

      ImageView loginHeaderImage = ViewBindings.findChildViewById(rootView, R.id.loginHeaderImage);
      if (loginHeaderImage == null) {
        id = R.id.loginHeaderImage;
        break missingId;
      }

      LinearLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, R.id.loginPasswordLayout);
      if (loginPasswordLayout == null) {
        id = R.id.loginPasswordLayout;
        break missingId;
      }

      TextInputEditText loginPasswordTIET = ViewBindings.findChildViewById(rootView, R.id.loginPasswordTIET);
      if (loginPasswordTIET == null) {
        id = R.id.loginPasswordTIET;
        break missingId;
      }

      TextInputLayout loginPasswordTIL = ViewBindings.findChildViewById(rootView, R.id.loginPasswordTIL);
      if (loginPasswordTIL == null) {
        id = R.id.loginPasswordTIL;
        break missingId;
      }

      MaterialButton loginSubmitButton = ViewBindings.findChildViewById(rootView, R.id.login_submit_button);
      if (loginSubmitButton == null) {
        id = R.id.login_submit_button;
        break missingId;
      }

      MaterialTextView loginTitle = ViewBindings.findChildViewById(rootView, R.id.loginTitle);
      if (loginTitle == null) {
        id = R.id.loginTitle;
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails with
      // ClassCastException even when all ten children were found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginEmailLayout,
          loginEmailTIET, loginEmailTIL, loginForgotPassword, loginHeaderImage,
          loginPasswordLayout, loginPasswordTIET, loginPasswordTIL, loginSubmitButton,
          loginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name. For example, a missing header image gives "Missing required view with ID: " plus the
    // full name of loginHeaderImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
