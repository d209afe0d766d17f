/*
 * Binds the custom_imei_bottom_dialog layout. inflate builds the tree from that resource, and bind
 * finds a floating action button, a TextInputLayout and a TextInputEditText by ID, keeping them
 * with the ConstraintLayout root. Each lookup must succeed; the first ID not found makes bind
 * throw NullPointerException naming it.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmedex.app.R;

public final class CustomImeiBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton bottomSheetButton;

  /**
   * The text field and its input layout are two separate bindings, each looked up from the root by
   * its own ID, and both must be present.
   */
  @NonNull
  public final TextInputLayout bottomSheetEditTIL;

  @NonNull
  public final TextInputEditText bottomSheetEditText;

  private CustomImeiBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton bottomSheetButton,
      @NonNull TextInputLayout bottomSheetEditTIL, @NonNull TextInputEditText bottomSheetEditText) {
    this.rootView = rootView;
    this.bottomSheetButton = bottomSheetButton;
    this.bottomSheetEditTIL = bottomSheetEditTIL;
    this.bottomSheetEditText = bottomSheetEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImeiBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImeiBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; parent, if given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_imei_bottom_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImeiBottomDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bottomSheetButton;
      FloatingActionButton bottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetEditTIL;
      TextInputLayout bottomSheetEditTIL = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEditTIL == null) {
        break missingId;
      }

      // Checked last: a missing bottomSheetEditText is reported only when the button and the input
      // layout were both found.
      id = R.id.bottomSheetEditText;
      TextInputEditText bottomSheetEditText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEditText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new CustomImeiBottomDialogBinding((ConstraintLayout) rootView, bottomSheetButton,
          bottomSheetEditTIL, bottomSheetEditText);
    }
    // id holds the failed ID; getResourceName gives a name such as package:id/bottomSheetEditTIL
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
