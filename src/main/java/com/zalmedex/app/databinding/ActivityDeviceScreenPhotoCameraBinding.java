/*
 * Holds typed references to the views of the device-screen photo camera layout. These are a nested
 * toolbar binding, a box image, a capture button, a preview frame, a preview container, a capture
 * container and a FocusOverlayView. The inflate overloads inflate the layout and pass the root to
 * bind. bind first resolves the included toolbar and wraps it in its own binding, then finds the
 * remaining views in order. It builds the holder only when every lookup succeeds.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;
import com.zalmedex.app.data.kotlin.FocusOverlayView;

public final class ActivityDeviceScreenPhotoCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a nested binding rather than a view, so the toolbar's children are reached through
   * it.
   */
  @NonNull
  public final ScannerToolbarBinding activityCameraToolbar;

  @NonNull
  public final ImageView activityDeviceScreenBox;

  @NonNull
  public final Button buttonCapture;

  @NonNull
  public final FrameLayout cameraPreview;

  /**
   * A second ConstraintLayout inside the layout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout cameraPreviewContainer;

  @NonNull
  public final LinearLayout containerCapture;

  @NonNull
  public final FocusOverlayView focusOverlayView;

  /**
   * Private, so every instance comes from bind with all seven references resolved.
   */
  private ActivityDeviceScreenPhotoCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScannerToolbarBinding activityCameraToolbar,
      @NonNull ImageView activityDeviceScreenBox, @NonNull Button buttonCapture,
      @NonNull FrameLayout cameraPreview,
      @NonNull ConstraintLayout cameraPreviewContainer,
      @NonNull LinearLayout containerCapture,
      @NonNull FocusOverlayView focusOverlayView) {
    this.rootView = rootView;
    this.activityCameraToolbar = activityCameraToolbar;
    this.activityDeviceScreenBox = activityDeviceScreenBox;
    this.buttonCapture = buttonCapture;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewContainer = cameraPreviewContainer;
    this.containerCapture = containerCapture;
    this.focusOverlayView = focusOverlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceScreenPhotoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceScreenPhotoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout root, not the parent. Attaching, if
    // asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_screen_photo_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceScreenPhotoCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The toolbar is resolved first, so a missing toolbar is reported before any other missing
    // view.
    missingId: {
      id = R.id.activityCameraToolbar;
      // Fetched as a plain View because it is the root of an included layout handed to the nested
      // bind.
      View activityCameraToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught by this block and propagates unchanged.
      ScannerToolbarBinding binding_activityCameraToolbar = ScannerToolbarBinding.bind(activityCameraToolbar);

      id = R.id.activityDeviceScreenBox;
      ImageView activityDeviceScreenBox = ViewBindings.findChildViewById(rootView, id);
      if (activityDeviceScreenBox == null) {
        break missingId;
      }

      id = R.id.buttonCapture;
      Button buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cameraPreviewContainer;
      ConstraintLayout cameraPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewContainer == null) {
        break missingId;
      }

      id = R.id.containerCapture;
      LinearLayout containerCapture = ViewBindings.findChildViewById(rootView, id);
      if (containerCapture == null) {
        break missingId;
      }

      id = R.id.focusOverlayView;
      // Assigned to the custom overlay type without a check. The view with this id is expected to
      // be a FocusOverlayView.
      FocusOverlayView focusOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (focusOverlayView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityDeviceScreenPhotoCameraBinding((ConstraintLayout) rootView,
          binding_activityCameraToolbar, activityDeviceScreenBox, buttonCapture, cameraPreview,
          cameraPreviewContainer, containerCapture, focusOverlayView);
    }
    // Reports the failed id by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
