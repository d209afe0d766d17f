/*
 * Gives typed access to a progress popup layout: a LinearLayout root holding a text view and a
 * SpinKitView. Both inflate methods end in bind, which finds the two children by id in a fixed
 * order and builds the binding only when both exist, otherwise throwing with the missing id's
 * resource name.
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

public final class PopupProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView globalTextProgressBar;

  /**
   * Declared as SpinKitView, so the view with this id in the layout must be of that class, or bind
   * fails with a ClassCastException when assigning it.
   */
  @NonNull
  public final SpinKitView progressBarSpinKit;

  private PopupProgressbarBinding(@NonNull LinearLayout rootView,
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
  public static PopupProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProgressbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If globalTextProgressBar is absent the block exits at once, progressBarSpinKit is never
    // searched, and the message names R.id.globalTextProgressBar.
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

      // The root cast runs only after both lookups succeed, so a wrong root type is reported as a
      // ClassCastException even when every child exists.
      return new PopupProgressbarBinding((LinearLayout) rootView, globalTextProgressBar,
          progressBarSpinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
