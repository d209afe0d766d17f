/*
 * Binds a coverage section: a ConstraintLayout root holding a card view, an info button, a header
 * title, a linear layout, a text view and a RangeSeekBar. Each inflate overload creates the tree
 * and calls bind, which looks up the six children one by one and constructs the binding through
 * the private constructor once all are found. The first absent child stops the lookups and is
 * reported by resource name in a NullPointerException, so a returned binding has no null fields.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;
import com.jaygoo.widget.RangeSeekBar;

public final class ItemSectionCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under this ID is accepted, and callers must cast it
   * to use type-specific methods.
   */
  @NonNull
  public final View itemSectionCoverageCardView;

  @NonNull
  public final ImageButton itemSectionCoverageImageButtonInfo;

  @NonNull
  public final TextView itemSectionCoverageTextViewHeaderTitle;

  @NonNull
  public final LinearLayout itemSingleCoverageLinearLayout;

  @NonNull
  public final TextView itemSingleCoverageTextview;

  /**
   * The lookup below casts the found view to RangeSeekBar, so a view of another class under this
   * ID throws ClassCastException.
   */
  @NonNull
  public final RangeSeekBar sbSteps1;

  private ItemSectionCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSectionCoverageCardView,
      @NonNull ImageButton itemSectionCoverageImageButtonInfo,
      @NonNull TextView itemSectionCoverageTextViewHeaderTitle,
      @NonNull LinearLayout itemSingleCoverageLinearLayout,
      @NonNull TextView itemSingleCoverageTextview, @NonNull RangeSeekBar sbSteps1) {
    this.rootView = rootView;
    this.itemSectionCoverageCardView = itemSectionCoverageCardView;
    this.itemSectionCoverageImageButtonInfo = itemSectionCoverageImageButtonInfo;
    this.itemSectionCoverageTextViewHeaderTitle = itemSectionCoverageTextViewHeaderTitle;
    this.itemSingleCoverageLinearLayout = itemSingleCoverageLinearLayout;
    this.itemSingleCoverageTextview = itemSingleCoverageTextview;
    this.sbSteps1 = sbSteps1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout parameters. addView attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionCoverageBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // Lookups follow field order, and id is reassigned before each one. For example, when only
    // sbSteps1 is missing, five lookups succeed and the sixth breaks with id set to R.id.sbSteps1.
    missingId: {
      id = R.id.itemSectionCoverageCardView;
      View itemSectionCoverageCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionCoverageCardView == null) {
        break missingId;
      }

      id = R.id.itemSectionCoverageImageButtonInfo;
      ImageButton itemSectionCoverageImageButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionCoverageImageButtonInfo == null) {
        break missingId;
      }

      id = R.id.itemSectionCoverageTextViewHeaderTitle;
      TextView itemSectionCoverageTextViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionCoverageTextViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.itemSingleCoverageLinearLayout;
      LinearLayout itemSingleCoverageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSingleCoverageLinearLayout == null) {
        break missingId;
      }

      id = R.id.itemSingleCoverageTextview;
      TextView itemSingleCoverageTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSingleCoverageTextview == null) {
        break missingId;
      }

      id = R.id.sbSteps1;
      RangeSeekBar sbSteps1 = ViewBindings.findChildViewById(rootView, id);
      if (sbSteps1 == null) {
        break missingId;
      }

      // All six children were found; the root is cast to ConstraintLayout to match the field type.
      return new ItemSectionCoverageBinding((ConstraintLayout) rootView,
          itemSectionCoverageCardView, itemSectionCoverageImageButtonInfo,
          itemSectionCoverageTextViewHeaderTitle, itemSingleCoverageLinearLayout,
          itemSingleCoverageTextview, sbSteps1);
    }
    // Converts the last tried ID to its resource name; after a break, id always holds the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
