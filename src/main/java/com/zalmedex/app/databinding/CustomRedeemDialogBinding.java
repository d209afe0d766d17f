/*
 * Inflates or wraps the redeem dialog layout and keeps typed references to its root FrameLayout
 * and its one required button. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so any instance it returns holds a non-null button. Callers that
 * already have a view inflated from this layout can call bind directly.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class CustomRedeemDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button alertDialogRedeemOk;

  private CustomRedeemDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button alertDialogRedeemOk) {
    this.rootView = rootView;
    this.alertDialogRedeemOk = alertDialogRedeemOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRedeemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRedeemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the parent supplies layout parameters
    // without the view being added yet. When attachToParent is true the view is added by hand, and
    // parent must then be non-null. Either way bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.custom_redeem_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRedeemDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.alertDialogRedeemOk;
      Button alertDialogRedeemOk = ViewBindings.findChildViewById(rootView, id);
      // When the lookup fails, id still holds R.id.alertDialogRedeemOk, so the exception below
      // reports this button by name.
      if (alertDialogRedeemOk == null) {
        break missingId;
      }

      return new CustomRedeemDialogBinding((FrameLayout) rootView, alertDialogRedeemOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
