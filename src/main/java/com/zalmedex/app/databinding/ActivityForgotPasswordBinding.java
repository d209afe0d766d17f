/*
 * Binds the password reset screen: a title, a header image, an email input made of a LinearLayout,
 * a TextInputLayout and a TextInputEditText, a submit button, and a back-to-login text. The two
 * inflate overloads create the tree and hand it to bind. bind looks up all seven children in turn
 * and builds the binding only when every one is found. No field is nullable, so code using a built
 * binding never needs a null check on its views.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView forgotPasswordBackToLogin;

  @NonNull
  public final LinearLayout resetPasswordEmailLayout;

  /**
   * This field holds the email text the user types. Error and hint display belong to the separate
   * TextInputLayout in resetPasswordEmailTIL.
   */
  @NonNull
  public final TextInputEditText resetPasswordEmailTIET;

  @NonNull
  public final TextInputLayout resetPasswordEmailTIL;

  @NonNull
  public final ImageView resetPasswordHeaderImage;

  @NonNull
  public final MaterialButton resetPasswordSubmitButton;

  @NonNull
  public final MaterialTextView resetPasswordTitle;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView forgotPasswordBackToLogin,
      @NonNull LinearLayout resetPasswordEmailLayout,
      @NonNull TextInputEditText resetPasswordEmailTIET,
      @NonNull TextInputLayout resetPasswordEmailTIL, @NonNull ImageView resetPasswordHeaderImage,
      @NonNull MaterialButton resetPasswordSubmitButton,
      @NonNull MaterialTextView resetPasswordTitle) {
    this.rootView = rootView;
    this.forgotPasswordBackToLogin = forgotPasswordBackToLogin;
    this.resetPasswordEmailLayout = resetPasswordEmailLayout;
    this.resetPasswordEmailTIET = resetPasswordEmailTIET;
    this.resetPasswordEmailTIL = resetPasswordEmailTIL;
    this.resetPasswordHeaderImage = resetPasswordHeaderImage;
    this.resetPasswordSubmitButton = resetPasswordSubmitButton;
    this.resetPasswordTitle = resetPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves the id of the first missing view. If
    // only resetPasswordTitle is absent, all six earlier lookups pass and the message names that
    // id.
    missingId: {
      id = R.id.forgotPasswordBackToLogin;
      MaterialTextView forgotPasswordBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBackToLogin == null) {
        break missingId;
      }

      id = R.id.resetPasswordEmailLayout;
      LinearLayout resetPasswordEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEmailLayout == null) {
        break missingId;
      }

      id = R.id.resetPasswordEmailTIET;
      TextInputEditText resetPasswordEmailTIET = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEmailTIET == null) {
        break missingId;
      }

      id = R.id.resetPasswordEmailTIL;
      TextInputLayout resetPasswordEmailTIL = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEmailTIL == null) {
        break missingId;
      }

      id = R.id.resetPasswordHeaderImage;
      ImageView resetPasswordHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordHeaderImage == null) {
        break missingId;
      }

      id = R.id.resetPasswordSubmitButton;
      MaterialButton resetPasswordSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSubmitButton == null) {
        break missingId;
      }

      id = R.id.resetPasswordTitle;
      MaterialTextView resetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a ConstraintLayout
      // then fails with ClassCastException.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView,
          forgotPasswordBackToLogin, resetPasswordEmailLayout, resetPasswordEmailTIET,
          resetPasswordEmailTIL, resetPasswordHeaderImage, resetPasswordSubmitButton,
          resetPasswordTitle);
    }
    // Reached only by a break. getResourceName gives the readable name of the first missing view
    // for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
