/*
 * Binds the custom_rating_dialog layout, a FrameLayout root with an image, a floating close button
 * and two buttons, to final typed fields. Both inflate overloads end in bind, which finds the four
 * children by ID in order and passes them to the private constructor, or throws naming the first
 * ID not found. getRoot returns the FrameLayout.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmedex.app.R;

public final class CustomRatingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds an ImageView, while the other-device binding uses the same addNewDeviceText ID for a
   * TextView; each binding casts to its own layout's type, so the ID name alone does not tell the
   * view class.
   */
  @NonNull
  public final ImageView addNewDeviceText;

  @NonNull
  public final FloatingActionButton alertDialogRatingCloseButton;

  @NonNull
  public final Button alertDialogRatingNoButton;

  @NonNull
  public final Button alertDialogRatingYesButton;

  private CustomRatingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addNewDeviceText,
      @NonNull FloatingActionButton alertDialogRatingCloseButton,
      @NonNull Button alertDialogRatingNoButton, @NonNull Button alertDialogRatingYesButton) {
    this.rootView = rootView;
    this.addNewDeviceText = addNewDeviceText;
    this.alertDialogRatingCloseButton = alertDialogRatingCloseButton;
    this.alertDialogRatingNoButton = alertDialogRatingNoButton;
    this.alertDialogRatingYesButton = alertDialogRatingYesButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent supplies layout parameters only, and bind is handed
    // the layout's own root.
    View root = inflater.inflate(R.layout.custom_rating_dialog, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRatingDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.addNewDeviceText;
      ImageView addNewDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (addNewDeviceText == null) {
        break missingId;
      }

      // The OTP dialog binding looks up an ID of this same name; each binding finds it only under
      // its own root, so the two layouts do not interfere.
      id = R.id.alertDialogRatingCloseButton;
      FloatingActionButton alertDialogRatingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogRatingCloseButton == null) {
        break missingId;
      }

      id = R.id.alertDialogRatingNoButton;
      Button alertDialogRatingNoButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogRatingNoButton == null) {
        break missingId;
      }

      id = R.id.alertDialogRatingYesButton;
      Button alertDialogRatingYesButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogRatingYesButton == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new CustomRatingDialogBinding((FrameLayout) rootView, addNewDeviceText,
          alertDialogRatingCloseButton, alertDialogRatingNoButton, alertDialogRatingYesButton);
    }
    // id is the ID that failed; for example, if only the No button is missing, the first two
    // lookups pass and the message names alertDialogRatingNoButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
