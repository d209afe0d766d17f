/*
 * Binds the drawing intro dialog layout. inflate builds the tree from
 * R.layout.custom_drawing_intro_dialog, and bind finds its OK button, image and
 * serverResponseErrorCode text by ID, storing them with the LinearLayout root. bind throws
 * NullPointerException naming the first ID it cannot find, so a returned binding always holds all
 * three views.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class CustomDrawingIntroDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButtonOk;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView serverResponseErrorCode;

  private CustomDrawingIntroDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogButtonOk, @NonNull ImageView imageView,
      @NonNull TextView serverResponseErrorCode) {
    this.rootView = rootView;
    this.dialogButtonOk = dialogButtonOk;
    this.imageView = imageView;
    this.serverResponseErrorCode = serverResponseErrorCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDrawingIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDrawingIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind; attaching, which needs a
    // non-null parent, happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_drawing_intro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDrawingIntroDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.dialogButtonOk;
      Button dialogButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOk == null) {
        break missingId;
      }

      // Reached only after dialogButtonOk was found; if both it and imageView are missing, only
      // dialogButtonOk is reported.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.serverResponseErrorCode;
      TextView serverResponseErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (serverResponseErrorCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new CustomDrawingIntroDialogBinding((LinearLayout) rootView, dialogButtonOk, imageView,
          serverResponseErrorCode);
    }
    // id is the last ID tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
