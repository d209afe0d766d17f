/*
 * Inflates or wraps a layout whose whole tree is a single TextView. It exposes that view twice,
 * through getRoot and through autocompleteText, which refer to the same object.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmedex.app.R;

public final class CustomSpinnerListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView autocompleteText;

  private CustomSpinnerListBinding(@NonNull TextView rootView,
      @NonNull TextView autocompleteText) {
    this.rootView = rootView;
    this.autocompleteText = autocompleteText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_list, parent, false);
    // parent must be non-null when attachToParent is true; inflate(inflater) passes false and
    // skips this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerListBinding bind(@NonNull View rootView) {
    // No child lookup happens, so this is the only check on the argument before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, not a child found by id, so setting text through
    // autocompleteText changes getRoot as well.
    TextView autocompleteText = (TextView) rootView;

    // Both arguments are the same TextView; a root of another type fails here with
    // ClassCastException.
    return new CustomSpinnerListBinding((TextView) rootView, autocompleteText);
  }
}
