/*
 * Holds typed references to the views of the congratulation layout: a frame container and a nested
 * binding for an included toolbar. bind finds the frame, then finds the toolbar root and wraps it
 * with WizardToolbarBinding.bind. Only after both succeed does it build the holder.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityCongratulationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout finishFragmentContainer;

  /**
   * Typed as a nested binding rather than a view, so callers reach the toolbar's children through
   * it.
   */
  @NonNull
  public final WizardToolbarBinding wizardToolbar;

  private ActivityCongratulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout finishFragmentContainer, @NonNull WizardToolbarBinding wizardToolbar) {
    this.rootView = rootView;
    this.finishFragmentContainer = finishFragmentContainer;
    this.wizardToolbar = wizardToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than the parent, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.activity_congratulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCongratulationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup, so a break reports the view that was not found.
    missingId: {
      id = R.id.finishFragmentContainer;
      FrameLayout finishFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishFragmentContainer == null) {
        break missingId;
      }

      id = R.id.wizardToolbar;
      // Fetched as a plain View because it is the root of an included layout and is passed on
      // whole.
      View wizardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar root was found. Any exception from this nested bind is not
      // caught here and propagates as is.
      WizardToolbarBinding binding_wizardToolbar = WizardToolbarBinding.bind(wizardToolbar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCongratulationBinding((ConstraintLayout) rootView,
          finishFragmentContainer, binding_wizardToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
