/*
 * Holds typed references to the two child views of the fragment_imei_textfield layout, an EditText
 * and a FloatingActionButton under a FrameLayout root. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id and, only when both are found, builds
 * the instance through the private constructor.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmedex.app.R;

public final class FragmentImeiTextfieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText fragmentImeiTextfieldEditTextIMEI;

  @NonNull
  public final FloatingActionButton fragmentImeiTextfieldFabNext;

  private FragmentImeiTextfieldBinding(@NonNull FrameLayout rootView,
      @NonNull EditText fragmentImeiTextfieldEditTextIMEI,
      @NonNull FloatingActionButton fragmentImeiTextfieldFabNext) {
    this.rootView = rootView;
    this.fragmentImeiTextfieldEditTextIMEI = fragmentImeiTextfieldEditTextIMEI;
    this.fragmentImeiTextfieldFabNext = fragmentImeiTextfieldFabNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImeiTextfieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImeiTextfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: the parent only supplies layout params, and bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_imei_textfield, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImeiTextfieldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.fragmentImeiTextfieldEditTextIMEI;
      EditText fragmentImeiTextfieldEditTextIMEI = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImeiTextfieldEditTextIMEI == null) {
        break missingId;
      }

      id = R.id.fragmentImeiTextfieldFabNext;
      FloatingActionButton fragmentImeiTextfieldFabNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImeiTextfieldFabNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException.
      return new FragmentImeiTextfieldBinding((FrameLayout) rootView,
          fragmentImeiTextfieldEditTextIMEI, fragmentImeiTextfieldFabNext);
    }
    // Gives the full name in package:type/entry form, ending in id/fragmentImeiTextfieldFabNext
    // when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
