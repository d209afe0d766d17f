/*
 * Binds the custom_other_device layout, a CardView root holding a text field, a label and two
 * buttons, to final typed fields so callers reach those views without their own lookups. Both
 * inflate overloads end in bind, which finds every child by ID once and hands the results to the
 * private constructor; the fields are never reassigned after that. A caller either inflates a
 * fresh tree or passes an already inflated root to bind, and getRoot returns that CardView.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class CustomOtherDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText addNewDeviceEditText;

  @NonNull
  public final TextView addNewDeviceText;

  @NonNull
  public final Button alertDialogNegativeButton;

  @NonNull
  public final Button alertDialogPositiveButton;

  private CustomOtherDeviceBinding(@NonNull CardView rootView,
      @NonNull EditText addNewDeviceEditText, @NonNull TextView addNewDeviceText,
      @NonNull Button alertDialogNegativeButton, @NonNull Button alertDialogPositiveButton) {
    this.rootView = rootView;
    this.addNewDeviceEditText = addNewDeviceEditText;
    this.addNewDeviceText = addNewDeviceText;
    this.alertDialogNegativeButton = alertDialogNegativeButton;
    this.alertDialogPositiveButton = alertDialogPositiveButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOtherDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOtherDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot, so the parent only supplies layout
    // parameters; attaching is done by hand below, which keeps the value handed to bind the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.custom_other_device, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOtherDeviceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.addNewDeviceEditText;
      EditText addNewDeviceEditText = ViewBindings.findChildViewById(rootView, id);
      if (addNewDeviceEditText == null) {
        break missingId;
      }

      id = R.id.addNewDeviceText;
      TextView addNewDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (addNewDeviceText == null) {
        break missingId;
      }

      id = R.id.alertDialogNegativeButton;
      Button alertDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.alertDialogPositiveButton;
      Button alertDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPositiveButton == null) {
        break missingId;
      }

      // Reaching this line means all four lookups found a view; the cast fails with
      // ClassCastException if bind was given a root whose class is not CardView.
      return new CustomOtherDeviceBinding((CardView) rootView, addNewDeviceEditText, addNewDeviceText,
          alertDialogNegativeButton, alertDialogPositiveButton);
    }
    // id still holds the last ID tried, which is the one that failed, so when only the negative
    // button is absent the message ends with the full resource name of alertDialogNegativeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
