/*
 * Binds a bottom-sheet layout whose LinearLayout root contains a title TextView and two
 * MaterialButtons, one for the camera and one for the gallery. inflate produces the view and
 * passes it to bind. bind then finds the title, camera button and gallery button in that order. If
 * any is absent, it throws a NullPointerException naming the missing id instead of returning a
 * partial binding.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class BottomSheetImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Title text view shown at the top of the sheet layout, looked up by the dialogTitle id.
   */
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MaterialButton openCameraButton;

  @NonNull
  public final MaterialButton openGalleryButton;

  private BottomSheetImagesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull MaterialButton openCameraButton,
      @NonNull MaterialButton openGalleryButton) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.openCameraButton = openCameraButton;
    this.openGalleryButton = openGalleryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout parameters only; it receives the view through addView
    // just when attachToParent is true, and in that case it must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImagesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the exception after the block reports which of the
    // three views was missing.
    missingId: {
      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.openCameraButton;
      MaterialButton openCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (openCameraButton == null) {
        break missingId;
      }

      id = R.id.openGalleryButton;
      MaterialButton openGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryButton == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout for this cast to succeed.
      return new BottomSheetImagesBinding((LinearLayout) rootView, dialogTitle, openCameraButton,
          openGalleryButton);
    }
    // Converts the failing id to its resource name, for example reporting the gallery button's
    // name when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
