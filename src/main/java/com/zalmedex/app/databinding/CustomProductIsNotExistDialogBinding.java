/*
 * Binds the custom_product_is_not_exist_dialog layout, a LinearLayout root with an image, a button
 * and two text views, to final typed fields. Either inflate overload produces a view tree and
 * passes it to bind, which finds each child by ID, stops at the first one absent, and otherwise
 * builds the binding through the private constructor. getRoot hands back the LinearLayout so the
 * caller can place or show it.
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

public final class CustomProductIsNotExistDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button prodNotExistButton;

  @NonNull
  public final TextView prodNotExistErrorMessage;

  @NonNull
  public final TextView prodNotExistErrorReason;

  private CustomProductIsNotExistDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull Button prodNotExistButton,
      @NonNull TextView prodNotExistErrorMessage, @NonNull TextView prodNotExistErrorReason) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.prodNotExistButton = prodNotExistButton;
    this.prodNotExistErrorMessage = prodNotExistErrorMessage;
    this.prodNotExistErrorReason = prodNotExistErrorReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductIsNotExistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductIsNotExistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot is fixed at false so the
    // returned root is this layout's own, and attaching is decided separately below.
    View root = inflater.inflate(R.layout.custom_product_is_not_exist_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductIsNotExistDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checks run image, button, message, reason; if both text views are absent, only
      // prodNotExistErrorMessage is reported because the block exits at the first miss.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.prodNotExistButton;
      Button prodNotExistButton = ViewBindings.findChildViewById(rootView, id);
      if (prodNotExistButton == null) {
        break missingId;
      }

      id = R.id.prodNotExistErrorMessage;
      TextView prodNotExistErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (prodNotExistErrorMessage == null) {
        break missingId;
      }

      id = R.id.prodNotExistErrorReason;
      TextView prodNotExistErrorReason = ViewBindings.findChildViewById(rootView, id);
      if (prodNotExistErrorReason == null) {
        break missingId;
      }

      // All four children were found; the root cast throws ClassCastException if bind was given a
      // view that is not a LinearLayout.
      return new CustomProductIsNotExistDialogBinding((LinearLayout) rootView, imageView,
          prodNotExistButton, prodNotExistErrorMessage, prodNotExistErrorReason);
    }
    // id was last set to the ID that came back null, so getResourceName turns it into the full
    // resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
