/*
 * Holds typed references to a wizard screen's tab layout, its NonSwipeViewPager, and a nested
 * toolbar binding, all under a ConstraintLayout root. inflate creates the layout and passes it to
 * bind. bind resolves the three children in a fixed order and stops at the first one it cannot
 * find. It then throws a NullPointerException that names that id, so the instance is constructed
 * only when every lookup succeeds.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalmedex.app.R;
import com.zalmedex.app.utilsKotlin.customFunctions.NonSwipeViewPager;

public final class ActivityWizardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout wizardTabLayout;

  /**
   * Nested binding for the toolbar, made by calling WizardToolbarBinding.bind on the view found
   * under the wizardToolbar id.
   */
  @NonNull
  public final WizardToolbarBinding wizardToolbar;

  @NonNull
  public final NonSwipeViewPager wizardViewPager;

  private ActivityWizardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout wizardTabLayout, @NonNull WizardToolbarBinding wizardToolbar,
      @NonNull NonSwipeViewPager wizardViewPager) {
    this.rootView = rootView;
    this.wizardTabLayout = wizardTabLayout;
    this.wizardToolbar = wizardToolbar;
    this.wizardViewPager = wizardViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout parameters. The optional attach
    // is a separate step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out reports exactly the id that failed.
    // For example, if the tab layout exists but the view pager does not, the message names
    // wizardViewPager.
    missingId: {
      id = R.id.wizard_tab_layout;
      TabLayout wizardTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wizardTabLayout == null) {
        break missingId;
      }

      id = R.id.wizardToolbar;
      View wizardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardToolbar == null) {
        break missingId;
      }
      // The toolbar view is bound before the view pager lookup, so a failure inside the toolbar
      // binding surfaces before a missing pager is checked.
      WizardToolbarBinding binding_wizardToolbar = WizardToolbarBinding.bind(wizardToolbar);

      id = R.id.wizardViewPager;
      NonSwipeViewPager wizardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (wizardViewPager == null) {
        break missingId;
      }

      // Casting rootView requires the inflated layout's root to be a ConstraintLayout.
      return new ActivityWizardBinding((ConstraintLayout) rootView, wizardTabLayout,
          binding_wizardToolbar, wizardViewPager);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
