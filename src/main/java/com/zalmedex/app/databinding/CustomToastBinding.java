/*
 * Connects the custom_toast layout, whose root is a CardView, to typed fields for its image and
 * message text. Both inflate overloads build the view tree and hand it to bind. bind finds the two
 * required children, then either throws with the resource name of the id it could not find or
 * builds the holder.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView customToastImage;

  @NonNull
  public final TextView customToastTxtMessage;

  @NonNull
  public final CardView parentView;

  private CustomToastBinding(@NonNull CardView rootView, @NonNull ImageView customToastImage,
      @NonNull TextView customToastTxtMessage, @NonNull CardView parentView) {
    this.rootView = rootView;
    this.customToastImage = customToastImage;
    this.customToastTxtMessage = customToastTxtMessage;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and its XML layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does that, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.customToastImage;
      ImageView customToastImage = ViewBindings.findChildViewById(rootView, id);
      if (customToastImage == null) {
        break missingId;
      }

      id = R.id.customToastTxtMessage;
      TextView customToastTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (customToastTxtMessage == null) {
        break missingId;
      }

      // parentView is the root itself, cast rather than looked up, so it is the same object
      // getRoot() returns. A root that is not a CardView throws ClassCastException here, after
      // both children were found.
      CardView parentView = (CardView) rootView;

      return new CustomToastBinding((CardView) rootView, customToastImage, customToastTxtMessage,
          parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
