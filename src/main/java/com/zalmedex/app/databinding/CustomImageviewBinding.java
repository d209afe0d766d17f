/*
 * Binds the custom image view layout. inflate builds the tree from R.layout.custom_imageview, and
 * bind finds the alertId floating action button and the imageDialog image by ID, storing them with
 * the ConstraintLayout root. If either is absent, bind throws NullPointerException naming it, so a
 * binding never holds a null view.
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

public final class CustomImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton alertId;

  @NonNull
  public final ImageView imageDialog;

  private CustomImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton alertId, @NonNull ImageView imageDialog) {
    this.rootView = rootView;
    this.alertId = alertId;
    this.imageDialog = imageDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind; the root is attached to parent
    // below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.alertId;
      FloatingActionButton alertId = ViewBindings.findChildViewById(rootView, id);
      if (alertId == null) {
        break missingId;
      }

      // Checked only after alertId was found, so if both are missing the message names alertId.
      id = R.id.imageDialog;
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException.
      return new CustomImageviewBinding((ConstraintLayout) rootView, alertId, imageDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
