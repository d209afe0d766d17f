/*
 * Binds the protection-plan wizard layout: a ConstraintLayout root holding a SmartTabLayout and a
 * NonSwipeViewPager, exposed as public final fields. Both inflate overloads end in bind, which
 * looks up the tab layout and then the pager. A missing child stops the lookup and raises a
 * NullPointerException naming its resource. Callers can therefore use both fields without null
 * checks once an instance exists.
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

import com.zalmedex.app.R;
import com.zalmedex.app.utilsKotlin.customFunctions.NonSwipeViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityWizardProtectionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartTabLayout activityWizardSmartTabLayout;

  @NonNull
  public final NonSwipeViewPager activityWizardViewPager;

  private ActivityWizardProtectionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartTabLayout activityWizardSmartTabLayout,
      @NonNull NonSwipeViewPager activityWizardViewPager) {
    this.rootView = rootView;
    this.activityWizardSmartTabLayout = activityWizardSmartTabLayout;
    this.activityWizardViewPager = activityWizardViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardProtectionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardProtectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the new view detached while parent still determines its layout
    // parameters. The explicit addView that follows requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wizard_protection_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardProtectionPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks out with id still set to
    // the id that was not found.
    missingId: {
      id = R.id.activityWizardSmartTabLayout;
      // The tab layout is checked first, so if both views are missing, the error names the tab
      // layout's id.
      SmartTabLayout activityWizardSmartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWizardSmartTabLayout == null) {
        break missingId;
      }

      id = R.id.activityWizardViewPager;
      NonSwipeViewPager activityWizardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityWizardViewPager == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the cast requires the root to be a ConstraintLayout.
      return new ActivityWizardProtectionPlanBinding((ConstraintLayout) rootView,
          activityWizardSmartTabLayout, activityWizardViewPager);
    }
    // Builds the error text from the resource name of the unresolved id, not from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
