/*
 * Gives typed access to the views of one inflated section layout: a root ConstraintLayout and
 * seven children. Both inflate overloads turn the layout resource into a view tree and pass its
 * root to bind, which looks up every child by id and either builds the instance or throws naming
 * the first missing one. Instances hold only final references into that tree and add no state of
 * their own.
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

public final class ItemSectionDeductibleBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout whose top element is another type
   * fails with ClassCastException, not a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemSectionDeductibleCardView;

  @NonNull
  public final ImageButton itemSectionDeductibleImageButtonInfo;

  @NonNull
  public final LinearLayout itemSectionDeductibleLinearLayoutRepair;

  @NonNull
  public final LinearLayout itemSectionDeductibleLinearLayoutReplacement;

  @NonNull
  public final TextView itemSectionDeductibleTextViewHeaderTitle;

  @NonNull
  public final TextView itemSectionDeductibleTextViewRepair;

  @NonNull
  public final TextView itemSectionDeductibleTextViewReplacement;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemSectionDeductibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSectionDeductibleCardView,
      @NonNull ImageButton itemSectionDeductibleImageButtonInfo,
      @NonNull LinearLayout itemSectionDeductibleLinearLayoutRepair,
      @NonNull LinearLayout itemSectionDeductibleLinearLayoutReplacement,
      @NonNull TextView itemSectionDeductibleTextViewHeaderTitle,
      @NonNull TextView itemSectionDeductibleTextViewRepair,
      @NonNull TextView itemSectionDeductibleTextViewReplacement) {
    this.rootView = rootView;
    this.itemSectionDeductibleCardView = itemSectionDeductibleCardView;
    this.itemSectionDeductibleImageButtonInfo = itemSectionDeductibleImageButtonInfo;
    this.itemSectionDeductibleLinearLayoutRepair = itemSectionDeductibleLinearLayoutRepair;
    this.itemSectionDeductibleLinearLayoutReplacement = itemSectionDeductibleLinearLayoutReplacement;
    this.itemSectionDeductibleTextViewHeaderTitle = itemSectionDeductibleTextViewHeaderTitle;
    this.itemSectionDeductibleTextViewRepair = itemSectionDeductibleTextViewRepair;
    this.itemSectionDeductibleTextViewReplacement = itemSectionDeductibleTextViewReplacement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ItemSectionDeductibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ItemSectionDeductibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout parameters that suit the parent without attaching,
    // and returns the layout's own root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_section_deductible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionDeductibleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor with id still
    // set to the id that failed. For example, if only the repair text view is absent, the first
    // five lookups succeed, id holds itemSectionDeductibleTextViewRepair, and the replacement text
    // view is never looked up.
    missingId: {
      id = R.id.itemSectionDeductibleCardView;
      View itemSectionDeductibleCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionDeductibleCardView == null) {
        break missingId;
      }

      id = R.id.itemSectionDeductibleImageButtonInfo;
      ImageButton itemSectionDeductibleImageButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionDeductibleImageButtonInfo == null) {
        break missingId;
      }

      id = R.id.itemSectionDeductibleLinearLayoutRepair;
      LinearLayout itemSectionDeductibleLinearLayoutRepair = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionDeductibleLinearLayoutRepair == null) {
        break missingId;
      }

      id = R.id.itemSectionDeductibleLinearLayoutReplacement;
      LinearLayout itemSectionDeductibleLinearLayoutReplacement = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionDeductibleLinearLayoutReplacement == null) {
        break missingId;
      }

      id = R.id.itemSectionDeductibleTextViewHeaderTitle;
      TextView itemSectionDeductibleTextViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionDeductibleTextViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.itemSectionDeductibleTextViewRepair;
      TextView itemSectionDeductibleTextViewRepair = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionDeductibleTextViewRepair == null) {
        break missingId;
      }

      id = R.id.itemSectionDeductibleTextViewReplacement;
      TextView itemSectionDeductibleTextViewReplacement = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionDeductibleTextViewReplacement == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ItemSectionDeductibleBinding((ConstraintLayout) rootView,
          itemSectionDeductibleCardView, itemSectionDeductibleImageButtonInfo,
          itemSectionDeductibleLinearLayoutRepair, itemSectionDeductibleLinearLayoutReplacement,
          itemSectionDeductibleTextViewHeaderTitle, itemSectionDeductibleTextViewRepair,
          itemSectionDeductibleTextViewReplacement);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
