/*
 * Binds the form wizard screen, which has two children: a FrameLayout, and an included toolbar
 * wrapped in a nested WizardToolbarBinding. inflate creates the tree and passes it to bind. bind
 * finds both children by id and throws, naming the first one missing, when either is absent.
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

public final class ActivityFormWizardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout formWizardFragmentContainer;

  /**
   * This field is a nested binding rather than the toolbar view; bind builds it from the view
   * found under R.id.wizardToolbar.
   */
  @NonNull
  public final WizardToolbarBinding wizardToolbar;

  private ActivityFormWizardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout formWizardFragmentContainer,
      @NonNull WizardToolbarBinding wizardToolbar) {
    this.rootView = rootView;
    this.formWizardFragmentContainer = formWizardFragmentContainer;
    this.wizardToolbar = wizardToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below, because the inflate call
    // itself never attaches.
    View root = inflater.inflate(R.layout.activity_form_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormWizardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.formWizardFragmentContainer;
      FrameLayout formWizardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (formWizardFragmentContainer == null) {
        break missingId;
      }

      id = R.id.wizardToolbar;
      View wizardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out and skips the missing-id message
      // below.
      WizardToolbarBinding binding_wizardToolbar = WizardToolbarBinding.bind(wizardToolbar);

      return new ActivityFormWizardBinding((ConstraintLayout) rootView,
          formWizardFragmentContainer, binding_wizardToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
