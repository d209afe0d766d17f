/*
 * Binds a custom alert dialog layout rooted in a CardView. It exposes a logo, description and
 * details text, positive and negative buttons, and a do-not-show-again checkbox. inflate creates
 * the view and passes it to bind. bind resolves the six children in alphabetical order of their
 * ids and throws a NullPointerException naming the first one it cannot find, so an instance exists
 * only when all six were located.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns that type and bind's cast requires the layout to
   * start with one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertDialogDescription;

  @NonNull
  public final TextView alertDialogDetails;

  @NonNull
  public final ImageView alertDialogLogo;

  @NonNull
  public final Button alertDialogNegativeButton;

  @NonNull
  public final Button alertDialogPositiveButton;

  /**
   * CheckBox looked up by the doNotShowAgainCheckbox id; nothing here reads or stores its checked
   * state, so whatever uses the dialog must handle it.
   */
  @NonNull
  public final CheckBox doNotShowAgainCheckbox;

  private CustomAlertDialogBinding(@NonNull CardView rootView,
      @NonNull TextView alertDialogDescription, @NonNull TextView alertDialogDetails,
      @NonNull ImageView alertDialogLogo, @NonNull Button alertDialogNegativeButton,
      @NonNull Button alertDialogPositiveButton, @NonNull CheckBox doNotShowAgainCheckbox) {
    this.rootView = rootView;
    this.alertDialogDescription = alertDialogDescription;
    this.alertDialogDetails = alertDialogDetails;
    this.alertDialogLogo = alertDialogLogo;
    this.alertDialogNegativeButton = alertDialogNegativeButton;
    this.alertDialogPositiveButton = alertDialogPositiveButton;
    this.doNotShowAgainCheckbox = doNotShowAgainCheckbox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout parameters but not attached. The following
    // addView attaches it only when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break carries the failing id out of the
    // block. For example, if only the negative button is missing, the first three lookups succeed
    // and the error names alertDialogNegativeButton.
    missingId: {
      id = R.id.alertDialogDescription;
      TextView alertDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogDescription == null) {
        break missingId;
      }

      id = R.id.alertDialogDetails;
      TextView alertDialogDetails = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogDetails == null) {
        break missingId;
      }

      id = R.id.alertDialogLogo;
      // A view found under this id that is not an ImageView fails at this typed assignment rather
      // than returning null.
      ImageView alertDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogLogo == null) {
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

      id = R.id.doNotShowAgainCheckbox;
      CheckBox doNotShowAgainCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainCheckbox == null) {
        break missingId;
      }

      // All six children were found; the constructor arguments follow the same alphabetical order
      // as the fields.
      return new CustomAlertDialogBinding((CardView) rootView, alertDialogDescription,
          alertDialogDetails, alertDialogLogo, alertDialogNegativeButton, alertDialogPositiveButton,
          doNotShowAgainCheckbox);
    }
    // Turns the failing id into its resource name so the exception text identifies the missing
    // dialog view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
