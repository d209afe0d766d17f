/*
 * Binds the custom_receipt_dialog layout, a ConstraintLayout root with a floating close button and
 * an image, to two final fields. The inflate overloads produce a tree and pass it to bind, which
 * checks the close button first, then the image, and constructs the binding only when both exist.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmedex.app.R;

public final class CustomReceiptDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton customReceiptDialogClose;

  @NonNull
  public final ImageView customReceiptDialogImage;

  private CustomReceiptDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton customReceiptDialogClose,
      @NonNull ImageView customReceiptDialogImage) {
    this.rootView = rootView;
    this.customReceiptDialogClose = customReceiptDialogClose;
    this.customReceiptDialogImage = customReceiptDialogImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToRoot is false so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.custom_receipt_dialog, parent, false);
    // Needs a non-null parent whenever attachToParent is true, as addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReceiptDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.customReceiptDialogClose;
      FloatingActionButton customReceiptDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (customReceiptDialogClose == null) {
        break missingId;
      }

      id = R.id.customReceiptDialogImage;
      ImageView customReceiptDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (customReceiptDialogImage == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CustomReceiptDialogBinding((ConstraintLayout) rootView, customReceiptDialogClose,
          customReceiptDialogImage);
    }
    // id is whichever lookup returned null; when both views are absent it is
    // customReceiptDialogClose, since that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
