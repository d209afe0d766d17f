/*
 * Gives typed, non-null access to the views of the fragment_step3_search_device layout: a text
 * field inside its input layout, a device list inside a swipe-to-refresh container, an empty-state
 * block with a description, and five guidelines. Both inflate methods end in bind, which looks up
 * all eleven required views by id in a fixed order. It calls the private constructor only if each
 * view is found and the root is a ConstraintLayout. Otherwise it throws, naming the first id that
 * failed.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class FragmentStep3SearchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline80;

  /**
   * Uses the same R.id constant as the manufacturer screen's field of this name, but bind searches
   * only beneath this layout's root, so the two screens resolve their own views.
   */
  @NonNull
  public final Guideline step3ManufacturerDeviceVerticalGuideline3;

  @NonNull
  public final Guideline step3ManufacturerDeviceVerticalGuideline4;

  @NonNull
  public final MaterialTextView step3SearchDeviceNoDeviceDescriptionMTV;

  @NonNull
  public final LinearLayout step3SearchDeviceNoDeviceLayout;

  @NonNull
  public final RecyclerView step3SearchDeviceRecyclerview;

  @NonNull
  public final SwipeRefreshLayout step3SearchDeviceSwipeToRefresh;

  @NonNull
  public final TextInputEditText step3SearchDeviceTIET;

  @NonNull
  public final TextInputLayout step3SearchDeviceTIL;

  @NonNull
  public final Guideline step3SearchDeviceVerticalGuideline1;

  @NonNull
  public final Guideline step3SearchDeviceVerticalGuideline2;

  /**
   * Private so that only bind, after all lookups have succeeded, can create a binding.
   */
  private FragmentStep3SearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline80,
      @NonNull Guideline step3ManufacturerDeviceVerticalGuideline3,
      @NonNull Guideline step3ManufacturerDeviceVerticalGuideline4,
      @NonNull MaterialTextView step3SearchDeviceNoDeviceDescriptionMTV,
      @NonNull LinearLayout step3SearchDeviceNoDeviceLayout,
      @NonNull RecyclerView step3SearchDeviceRecyclerview,
      @NonNull SwipeRefreshLayout step3SearchDeviceSwipeToRefresh,
      @NonNull TextInputEditText step3SearchDeviceTIET,
      @NonNull TextInputLayout step3SearchDeviceTIL,
      @NonNull Guideline step3SearchDeviceVerticalGuideline1,
      @NonNull Guideline step3SearchDeviceVerticalGuideline2) {
    this.rootView = rootView;
    this.guideline80 = guideline80;
    this.step3ManufacturerDeviceVerticalGuideline3 = step3ManufacturerDeviceVerticalGuideline3;
    this.step3ManufacturerDeviceVerticalGuideline4 = step3ManufacturerDeviceVerticalGuideline4;
    this.step3SearchDeviceNoDeviceDescriptionMTV = step3SearchDeviceNoDeviceDescriptionMTV;
    this.step3SearchDeviceNoDeviceLayout = step3SearchDeviceNoDeviceLayout;
    this.step3SearchDeviceRecyclerview = step3SearchDeviceRecyclerview;
    this.step3SearchDeviceSwipeToRefresh = step3SearchDeviceSwipeToRefresh;
    this.step3SearchDeviceTIET = step3SearchDeviceTIET;
    this.step3SearchDeviceTIL = step3SearchDeviceTIL;
    this.step3SearchDeviceVerticalGuideline1 = step3SearchDeviceVerticalGuideline1;
    this.step3SearchDeviceVerticalGuideline2 = step3SearchDeviceVerticalGuideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep3SearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without LayoutParams derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep3SearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is this layout's root rather
    // than the parent; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_step3_search_device, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep3SearchDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that, after a break, the error message names the view
    // that was not found.
    int id;
    // Each failed lookup jumps past the return to the error path below; only when every lookup
    // succeeds does control reach the constructor call.
    missingId: {
      id = R.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      // The id name comes from the manufacturer screen, but this is still a required view of this
      // layout, and removing it from the layout makes bind throw.
      id = R.id.step3ManufacturerDeviceVerticalGuideline3;
      Guideline step3ManufacturerDeviceVerticalGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerDeviceVerticalGuideline3 == null) {
        break missingId;
      }

      id = R.id.step3ManufacturerDeviceVerticalGuideline4;
      Guideline step3ManufacturerDeviceVerticalGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerDeviceVerticalGuideline4 == null) {
        break missingId;
      }

      id = R.id.step3SearchDeviceNoDeviceDescriptionMTV;
      MaterialTextView step3SearchDeviceNoDeviceDescriptionMTV = ViewBindings.findChildViewById(rootView, id);
      if (step3SearchDeviceNoDeviceDescriptionMTV == null) {
        break missingId;
      }

      id = R.id.step3SearchDeviceNoDeviceLayout;
      LinearLayout step3SearchDeviceNoDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (step3SearchDeviceNoDeviceLayout == null) {
        break missingId;
      }

      id = R.id.step3SearchDeviceRecyclerview;
      RecyclerView step3SearchDeviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (step3SearchDeviceRecyclerview == null) {
        break missingId;
      }

      id = R.id.step3SearchDeviceSwipeToRefresh;
      SwipeRefreshLayout step3SearchDeviceSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (step3SearchDeviceSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.step3SearchDeviceTIET;
      TextInputEditText step3SearchDeviceTIET = ViewBindings.findChildViewById(rootView, id);
      if (step3SearchDeviceTIET == null) {
        break missingId;
      }

      id = R.id.step3SearchDeviceTIL;
      TextInputLayout step3SearchDeviceTIL = ViewBindings.findChildViewById(rootView, id);
      if (step3SearchDeviceTIL == null) {
        break missingId;
      }

      id = R.id.step3SearchDeviceVerticalGuideline1;
      Guideline step3SearchDeviceVerticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (step3SearchDeviceVerticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.step3SearchDeviceVerticalGuideline2;
      Guideline step3SearchDeviceVerticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (step3SearchDeviceVerticalGuideline2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException if it is not.
      return new FragmentStep3SearchDeviceBinding((ConstraintLayout) rootView, guideline80,
          step3ManufacturerDeviceVerticalGuideline3, step3ManufacturerDeviceVerticalGuideline4,
          step3SearchDeviceNoDeviceDescriptionMTV, step3SearchDeviceNoDeviceLayout,
          step3SearchDeviceRecyclerview, step3SearchDeviceSwipeToRefresh, step3SearchDeviceTIET,
          step3SearchDeviceTIL, step3SearchDeviceVerticalGuideline1,
          step3SearchDeviceVerticalGuideline2);
    }
    // For example, if step3SearchDeviceTIET is absent, id still equals R.id.step3SearchDeviceTIET
    // when the break occurs, so its full resource name ends the message and the later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
