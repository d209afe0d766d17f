/*
 * Binds the receipt alert dialog layout to typed fields. inflate builds the tree from
 * R.layout.custom_alert_dialog_receipt and passes its root to bind. bind finds the description
 * text, logo image and positive button by ID and stores them with the CardView root. A binding
 * exists only when all three are found; otherwise bind throws, naming the first absent ID.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class CustomAlertDialogReceiptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertDialogDescription;

  @NonNull
  public final ImageView alertDialogLogo;

  @NonNull
  public final Button alertDialogPositiveButton;

  private CustomAlertDialogReceiptBinding(@NonNull CardView rootView,
      @NonNull TextView alertDialogDescription, @NonNull ImageView alertDialogLogo,
      @NonNull Button alertDialogPositiveButton) {
    this.rootView = rootView;
    this.alertDialogDescription = alertDialogDescription;
    this.alertDialogLogo = alertDialogLogo;
    this.alertDialogPositiveButton = alertDialogPositiveButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent
    // still supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_alert_dialog_receipt, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogReceiptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.alertDialogDescription;
      TextView alertDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogDescription == null) {
        break missingId;
      }

      id = R.id.alertDialogLogo;
      ImageView alertDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogLogo == null) {
        break missingId;
      }

      id = R.id.alertDialogPositiveButton;
      Button alertDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPositiveButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new CustomAlertDialogReceiptBinding((CardView) rootView, alertDialogDescription,
          alertDialogLogo, alertDialogPositiveButton);
    }
    // id still holds the ID whose lookup failed. For example, a missing logo gives a message
    // ending in the resource name of R.id.alertDialogLogo, in package:id/alertDialogLogo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
