/*
 * Gives typed, non-null access to the views of the fragment_step3_manufacturer_device layout: a
 * search field, a device list inside a swipe-to-refresh container, a logo and name, an empty-state
 * block and several guidelines. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both routes end in bind, which looks up every required
 * view by id and only then calls the private constructor. A binding therefore exists only when all
 * fourteen child views were found and the root is a ConstraintLayout, and its fields are final, so
 * they are set once and never reassigned.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FragmentStep3ManufacturerDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline84;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final ImageView step3ManufacturerDeviceLogoIMV;

  @NonNull
  public final TextView step3ManufacturerDeviceNameTV;

  /**
   * Filled from the layout id step3ManufacturerDeviceNoDeviceDescription_MTV, which has an
   * underscore that this field name lacks, so a search for the field name will not find the id in
   * the layout.
   */
  @NonNull
  public final MaterialTextView step3ManufacturerDeviceNoDeviceDescriptionMTV;

  @NonNull
  public final LinearLayout step3ManufacturerDeviceNoDeviceLayout;

  @NonNull
  public final RecyclerView step3ManufacturerDeviceRecyclerview;

  @NonNull
  public final SwipeRefreshLayout step3ManufacturerDeviceSwipeToRefresh;

  @NonNull
  public final Guideline step3ManufacturerDeviceVerticalGuideline1;

  @NonNull
  public final Guideline step3ManufacturerDeviceVerticalGuideline2;

  @NonNull
  public final Guideline step3ManufacturerDeviceVerticalGuideline3;

  @NonNull
  public final Guideline step3ManufacturerDeviceVerticalGuideline4;

  @NonNull
  public final TextInputEditText step3ManufacturerSearchDeviceTIEL;

  @NonNull
  public final TextInputLayout step3ManufacturerSearchDeviceTIL;

  /**
   * Private so that a binding is made only by bind, after every lookup has succeeded; it stores
   * the views as given and does not check them again.
   */
  private FragmentStep3ManufacturerDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline84, @NonNull Guideline guideline85,
      @NonNull ImageView step3ManufacturerDeviceLogoIMV,
      @NonNull TextView step3ManufacturerDeviceNameTV,
      @NonNull MaterialTextView step3ManufacturerDeviceNoDeviceDescriptionMTV,
      @NonNull LinearLayout step3ManufacturerDeviceNoDeviceLayout,
      @NonNull RecyclerView step3ManufacturerDeviceRecyclerview,
      @NonNull SwipeRefreshLayout step3ManufacturerDeviceSwipeToRefresh,
      @NonNull Guideline step3ManufacturerDeviceVerticalGuideline1,
      @NonNull Guideline step3ManufacturerDeviceVerticalGuideline2,
      @NonNull Guideline step3ManufacturerDeviceVerticalGuideline3,
      @NonNull Guideline step3ManufacturerDeviceVerticalGuideline4,
      @NonNull TextInputEditText step3ManufacturerSearchDeviceTIEL,
      @NonNull TextInputLayout step3ManufacturerSearchDeviceTIL) {
    this.rootView = rootView;
    this.guideline84 = guideline84;
    this.guideline85 = guideline85;
    this.step3ManufacturerDeviceLogoIMV = step3ManufacturerDeviceLogoIMV;
    this.step3ManufacturerDeviceNameTV = step3ManufacturerDeviceNameTV;
    this.step3ManufacturerDeviceNoDeviceDescriptionMTV = step3ManufacturerDeviceNoDeviceDescriptionMTV;
    this.step3ManufacturerDeviceNoDeviceLayout = step3ManufacturerDeviceNoDeviceLayout;
    this.step3ManufacturerDeviceRecyclerview = step3ManufacturerDeviceRecyclerview;
    this.step3ManufacturerDeviceSwipeToRefresh = step3ManufacturerDeviceSwipeToRefresh;
    this.step3ManufacturerDeviceVerticalGuideline1 = step3ManufacturerDeviceVerticalGuideline1;
    this.step3ManufacturerDeviceVerticalGuideline2 = step3ManufacturerDeviceVerticalGuideline2;
    this.step3ManufacturerDeviceVerticalGuideline3 = step3ManufacturerDeviceVerticalGuideline3;
    this.step3ManufacturerDeviceVerticalGuideline4 = step3ManufacturerDeviceVerticalGuideline4;
    this.step3ManufacturerSearchDeviceTIEL = step3ManufacturerSearchDeviceTIEL;
    this.step3ManufacturerSearchDeviceTIL = step3ManufacturerSearchDeviceTIL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep3ManufacturerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build the root's
    // LayoutParams, so the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep3ManufacturerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent; the parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_step3_manufacturer_device, parent, false);
    // The parent must be non-null when attachToParent is true; the one-argument inflate passes
    // false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStep3ManufacturerDeviceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the break leaves it set to that
    // id, and the error path uses it to name the missing view.
    int id;
    // Labeled block used as a forward jump: each null result breaks out to the error path after
    // the block, and only the end of the block returns a binding.
    missingId: {
      id = R.id.guideline84;
      // findChildViewById searches the views beneath rootView, so an id placed on the root element
      // itself would not be found here.
      Guideline guideline84 = ViewBindings.findChildViewById(rootView, id);
      if (guideline84 == null) {
        break missingId;
      }

      id = R.id.guideline85;
      Guideline guideline85 = ViewBindings.findChildViewById(rootView, id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.step3ManufacturerDeviceLogoIMV;
      ImageView step3ManufacturerDeviceLogoIMV = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerDeviceLogoIMV == null) {
        break missingId;
      }

      id = R.id.step3ManufacturerDeviceNameTV;
      TextView step3ManufacturerDeviceNameTV = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerDeviceNameTV == null) {
        break missingId;
      }

      // This lookup id has an underscore that the matching field name does not have.
      id = R.id.step3ManufacturerDeviceNoDeviceDescription_MTV;
      MaterialTextView step3ManufacturerDeviceNoDeviceDescriptionMTV = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerDeviceNoDeviceDescriptionMTV == null) {
        break missingId;
      }

      id = R.id.step3ManufacturerDeviceNoDeviceLayout;
      LinearLayout step3ManufacturerDeviceNoDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerDeviceNoDeviceLayout == null) {
        break missingId;
      }

      id = R.id.step3ManufacturerDeviceRecyclerview;
      RecyclerView step3ManufacturerDeviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerDeviceRecyclerview == null) {
        break missingId;
      }

      id = R.id.step3ManufacturerDeviceSwipeToRefresh;
      SwipeRefreshLayout step3ManufacturerDeviceSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerDeviceSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.step3ManufacturerDeviceVerticalGuideline1;
      Guideline step3ManufacturerDeviceVerticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerDeviceVerticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.step3ManufacturerDeviceVerticalGuideline2;
      Guideline step3ManufacturerDeviceVerticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerDeviceVerticalGuideline2 == null) {
        break missingId;
      }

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

      id = R.id.step3ManufacturerSearchDeviceTIEL;
      TextInputEditText step3ManufacturerSearchDeviceTIEL = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerSearchDeviceTIEL == null) {
        break missingId;
      }

      id = R.id.step3ManufacturerSearchDeviceTIL;
      TextInputLayout step3ManufacturerSearchDeviceTIL = ViewBindings.findChildViewById(rootView, id);
      if (step3ManufacturerSearchDeviceTIL == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, even though all the lookups passed.
      return new FragmentStep3ManufacturerDeviceBinding((ConstraintLayout) rootView, guideline84,
          guideline85, step3ManufacturerDeviceLogoIMV, step3ManufacturerDeviceNameTV,
          step3ManufacturerDeviceNoDeviceDescriptionMTV, step3ManufacturerDeviceNoDeviceLayout,
          step3ManufacturerDeviceRecyclerview, step3ManufacturerDeviceSwipeToRefresh,
          step3ManufacturerDeviceVerticalGuideline1, step3ManufacturerDeviceVerticalGuideline2,
          step3ManufacturerDeviceVerticalGuideline3, step3ManufacturerDeviceVerticalGuideline4,
          step3ManufacturerSearchDeviceTIEL, step3ManufacturerSearchDeviceTIL);
    }
    // Reached only through a break. For example, if guideline84 and guideline85 are found but the
    // logo view is not, id still holds R.id.step3ManufacturerDeviceLogoIMV, and getResourceName
    // turns it into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
