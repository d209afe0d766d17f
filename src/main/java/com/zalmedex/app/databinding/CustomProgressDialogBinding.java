/*
 * Binds the custom_progress_dialog layout, a LinearLayout root holding a text view and a SpinKit
 * loading indicator, to two final fields. The inflate overloads feed bind, which checks both
 * children and builds the binding, or throws naming the first absent ID.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalmedex.app.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView globalTextProgressBar;

  /**
   * The view under progressBarSpinKit must be a SpinKitView or a subclass; any other class makes
   * the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final SpinKitView progressBarSpinKit;

  private CustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView globalTextProgressBar, @NonNull SpinKitView progressBarSpinKit) {
    this.rootView = rootView;
    this.globalTextProgressBar = globalTextProgressBar;
    this.progressBarSpinKit = progressBarSpinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root itself; the parent only shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    // Attaching needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.globalTextProgressBar;
      TextView globalTextProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (globalTextProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBarSpinKit;
      SpinKitView progressBarSpinKit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpinKit == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new CustomProgressDialogBinding((LinearLayout) rootView, globalTextProgressBar,
          progressBarSpinKit);
    }
    // id holds whichever of the two IDs failed, e.g. progressBarSpinKit when only the indicator is
    // missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
