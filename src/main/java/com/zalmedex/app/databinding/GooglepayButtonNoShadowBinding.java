/*
 * Follows the same shape as the other root-only bindings, but for the no-shadow layout. bind
 * checks the given view for null, casts it to RelativeLayout and wraps it, and getRoot hands it
 * back.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmedex.app.R;

public final class GooglepayButtonNoShadowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GooglepayButtonNoShadowBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglepayButtonNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglepayButtonNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters matched to that
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.googlepay_button_no_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglepayButtonNoShadowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RelativeLayout fails this cast with ClassCastException.
    return new GooglepayButtonNoShadowBinding((RelativeLayout) rootView);
  }
}
