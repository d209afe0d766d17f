/*
 * Holds typed references to the views of the fragment_step3_selected_manufacturer_device layout,
 * so callers can reach them without repeated id lookups. An instance comes from inflate, which
 * builds the layout with a LayoutInflater and hands the new root to bind, or from bind called
 * directly on an already inflated root. bind resolves every listed id under the root in a fixed
 * order. Only when all of them are present does it pass them to the private constructor; otherwise
 * it throws, naming the first id it could not find. Every field is final and assigned once, so the
 * object never changes after construction.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

/**
 * Meets the ViewBinding contract by exposing the root that bind received through getRoot.
 */
public final class FragmentStep3SelectedManufacturerDeviceBinding implements ViewBinding {
  /**
   * The root view passed to bind, kept as a ConstraintLayout because bind casts it to that type;
   * getRoot is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to the view whose id matches its name. bind refuses to build the
   * object if any lookup returns null, so none of these fields is null afterwards.
   */
  @NonNull
  public final Guideline guideline81;

  @NonNull
  public final Guideline guideline86;

  @NonNull
  public final Guideline guideline89;

  @NonNull
  public final Guideline step3ManufacturerDeviceVerticalGuideline3;

  @NonNull
  public final Guideline step3ManufacturerDeviceVerticalGuideline4;

  @NonNull
  public final ConstraintLayout step3SelectedDeviceContainer;

  @NonNull
  public final ImageView step3SelectedDeviceImageIMV;

  @NonNull
  public final ImageView step3SelectedDeviceLogoIMV;

  @NonNull
  public final MaterialTextView step3SelectedDeviceManufacturerNoDeviceDescriptionMTV;

  @NonNull
  public final LinearLayout step3SelectedDeviceManufacturerNoDeviceLayout;

  @NonNull
  public final TextView step3SelectedDeviceName;

  @NonNull
  public final RecyclerView step3SelectedDeviceRecyclerview;

  @NonNull
  public final MaterialButton step3SelectedDeviceSearchBTN;

  @NonNull
  public final SwipeRefreshLayout step3SelectedDeviceSwipeToRefresh;

  @NonNull
  public final TextView step3SelectedDeviceTitle;

  @NonNull
  public final Guideline step3SelectedDeviceVerticalGuideline1;

  @NonNull
  public final Guideline step3SelectedDeviceVerticalGuideline2;

  @NonNull
  public final MaterialButton step3SelectedManufacturerDeviceNextBTN;

  /**
   * Private, so bind is the only path to an instance, and bind passes only views it has already
   * checked for null; each reference is stored as given, in the same order as the fields.
   */
  private FragmentStep3SelectedManufacturerDeviceBinding(
      @NonNull ConstraintLayout rootView, @NonNull Guideline guideline81,
      @NonNull Guideline guideline86, @NonNull Guideline guideline89,
      @NonNull Guideline step3ManufacturerDeviceVerticalGuideline3,
      @NonNull Guideline step3ManufacturerDeviceVerticalGuideline4,
      @NonNull ConstraintLayout step3SelectedDeviceContainer,
      @NonNull ImageView step3SelectedDeviceImageIMV, @NonNull ImageView step3SelectedDeviceLogoIMV,
      @NonNull MaterialTextView step3SelectedDeviceManufacturerNoDeviceDescriptionMTV,
      @NonNull LinearLayout step3SelectedDeviceManufacturerNoDeviceLayout,
      @NonNull TextView step3SelectedDeviceName,
      @NonNull RecyclerView step3SelectedDeviceRecyclerview,
      @NonNull MaterialButton step3SelectedDeviceSearchBTN,
      @NonNull SwipeRefreshLayout step3SelectedDeviceSwipeToRefresh,
      @NonNull TextView step3SelectedDeviceTitle, @NonNull Guideline step3SelectedDeviceVerticalGuideline1,
      @NonNull Guideline step3SelectedDeviceVerticalGuideline2,
      @NonNull MaterialButton step3SelectedManufacturerDeviceNextBTN) {
    this.rootView = rootView;
    this.guideline81 = guideline81;
    this.guideline86 = guideline86;
    this.guideline89 = guideline89;
    this.step3ManufacturerDeviceVerticalGuideline3 = step3ManufacturerDeviceVerticalGuideline3;
    this.step3ManufacturerDeviceVerticalGuideline4 = step3ManufacturerDeviceVerticalGuideline4;
    this.step3SelectedDeviceContainer = step3SelectedDeviceContainer;
    this.step3SelectedDeviceImageIMV = step3SelectedDeviceImageIMV;
    this.step3SelectedDeviceLogoIMV = step3SelectedDeviceLogoIMV;
    this.step3SelectedDeviceManufacturerNoDeviceDescriptionMTV = step3SelectedDeviceManufacturerNoDeviceDescriptionMTV;
    this.step3SelectedDeviceManufacturerNoDeviceLayout = step3SelectedDeviceManufacturerNoDeviceLayout;
    this.step3SelectedDeviceName = step3SelectedDeviceName;
    this.step3SelectedDeviceRecyclerview = step3SelectedDeviceRecyclerview;
    this.step3SelectedDeviceSearchBTN = step3SelectedDeviceSearchBTN;
    this.step3SelectedDeviceSwipeToRefresh = step3SelectedDeviceSwipeToRefresh;
    this.step3SelectedDeviceTitle = step3SelectedDeviceTitle;
    this.step3SelectedDeviceVerticalGuideline1 = step3SelectedDeviceVerticalGuideline1;
    this.step3SelectedDeviceVerticalGuideline2 = step3SelectedDeviceVerticalGuideline2;
    this.step3SelectedManufacturerDeviceNextBTN = step3SelectedManufacturerDeviceNextBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind was given, which is also the view that inflate created and
    // may have added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentStep3SelectedManufacturerDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container and the
    // caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep3SelectedManufacturerDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants to attach. Passing parent still
    // lets LayoutInflater build layout params suited to that parent, and the explicit addView
    // below does the attaching. As a result the returned root is the inflated layout itself rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_step3_selected_manufacturer_device, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStep3SelectedManufacturerDeviceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      // Every step sets id before its lookup, so a break leaves the failing id available after the
      // block. The order of the steps decides which id is reported when several are absent: if
      // both guideline86 and step3SelectedDeviceTitle are missing, only guideline86 is named.
      id = R.id.guideline81;
      // findChildViewById returns null for an id it cannot find under rootView. Its result is
      // assigned to the declared type without a check, so a view of another class carrying this id
      // fails with ClassCastException rather than the missing-view error.
      Guideline guideline81 = ViewBindings.findChildViewById(rootView, id);
      if (guideline81 == null) {
        break missingId;
      }

      id = R.id.guideline86;
      Guideline guideline86 = ViewBindings.findChildViewById(rootView, id);
      if (guideline86 == null) {
        break missingId;
      }

      id = R.id.guideline89;
      Guideline guideline89 = ViewBindings.findChildViewById(rootView, id);
      if (guideline89 == null) {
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

      id = R.id.step3SelectedDeviceContainer;
      ConstraintLayout step3SelectedDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceContainer == null) {
        break missingId;
      }

      id = R.id.step3SelectedDeviceImageIMV;
      ImageView step3SelectedDeviceImageIMV = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceImageIMV == null) {
        break missingId;
      }

      id = R.id.step3SelectedDeviceLogoIMV;
      ImageView step3SelectedDeviceLogoIMV = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceLogoIMV == null) {
        break missingId;
      }

      id = R.id.step3SelectedDeviceManufacturerNoDeviceDescriptionMTV;
      MaterialTextView step3SelectedDeviceManufacturerNoDeviceDescriptionMTV = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceManufacturerNoDeviceDescriptionMTV == null) {
        break missingId;
      }

      id = R.id.step3SelectedDeviceManufacturerNoDeviceLayout;
      LinearLayout step3SelectedDeviceManufacturerNoDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceManufacturerNoDeviceLayout == null) {
        break missingId;
      }

      id = R.id.step3SelectedDeviceName;
      TextView step3SelectedDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceName == null) {
        break missingId;
      }

      id = R.id.step3SelectedDeviceRecyclerview;
      RecyclerView step3SelectedDeviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceRecyclerview == null) {
        break missingId;
      }

      id = R.id.step3SelectedDeviceSearchBTN;
      MaterialButton step3SelectedDeviceSearchBTN = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceSearchBTN == null) {
        break missingId;
      }

      id = R.id.step3SelectedDeviceSwipeToRefresh;
      SwipeRefreshLayout step3SelectedDeviceSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.step3SelectedDeviceTitle;
      TextView step3SelectedDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceTitle == null) {
        break missingId;
      }

      id = R.id.step3SelectedDeviceVerticalGuideline1;
      Guideline step3SelectedDeviceVerticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceVerticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.step3SelectedDeviceVerticalGuideline2;
      Guideline step3SelectedDeviceVerticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedDeviceVerticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.step3SelectedManufacturerDeviceNextBTN;
      MaterialButton step3SelectedManufacturerDeviceNextBTN = ViewBindings.findChildViewById(rootView, id);
      if (step3SelectedManufacturerDeviceNextBTN == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires rootView itself to be
      // a ConstraintLayout; otherwise ClassCastException is thrown here.
      return new FragmentStep3SelectedManufacturerDeviceBinding((ConstraintLayout) rootView,
          guideline81, guideline86, guideline89, step3ManufacturerDeviceVerticalGuideline3,
          step3ManufacturerDeviceVerticalGuideline4, step3SelectedDeviceContainer,
          step3SelectedDeviceImageIMV, step3SelectedDeviceLogoIMV,
          step3SelectedDeviceManufacturerNoDeviceDescriptionMTV,
          step3SelectedDeviceManufacturerNoDeviceLayout, step3SelectedDeviceName,
          step3SelectedDeviceRecyclerview, step3SelectedDeviceSearchBTN,
          step3SelectedDeviceSwipeToRefresh, step3SelectedDeviceTitle,
          step3SelectedDeviceVerticalGuideline1, step3SelectedDeviceVerticalGuideline2,
          step3SelectedManufacturerDeviceNextBTN);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // expands that id into the full package:type/entry name, so a missing step3SelectedDeviceName
    // gives a message ending in :id/step3SelectedDeviceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
