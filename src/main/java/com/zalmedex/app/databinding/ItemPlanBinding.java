/*
 * Binds a plan item whose ConstraintLayout root contains a line image, an AutoResizeTextView title
 * and a nested ConstraintLayout. inflate turns the layout into views and passes the root to bind,
 * which finds the three children in that order. A missing child ends the lookup and raises a
 * NullPointerException naming it, so callers get either every field set or no binding at all.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;
import com.zalmedex.app.utils.custom.AutoResizeTextView;

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPlanImageViewLine;

  /**
   * Typed as the app's AutoResizeTextView, so the lookup result is assigned as that type. A view
   * of another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView itemPlanTextViewTitle;

  @NonNull
  public final ConstraintLayout protectionSeparatorUpper;

  private ItemPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPlanImageViewLine, @NonNull AutoResizeTextView itemPlanTextViewTitle,
      @NonNull ConstraintLayout protectionSeparatorUpper) {
    this.rootView = rootView;
    this.itemPlanImageViewLine = itemPlanImageViewLine;
    this.itemPlanTextViewTitle = itemPlanTextViewTitle;
    this.protectionSeparatorUpper = protectionSeparatorUpper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView, so the inflated root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // The ID variable is updated before each lookup. So when protectionSeparatorUpper is the only
    // view missing, the two earlier checks pass and the message names it.
    missingId: {
      id = R.id.itemPlanImageViewLine;
      ImageView itemPlanImageViewLine = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanImageViewLine == null) {
        break missingId;
      }

      id = R.id.itemPlanTextViewTitle;
      AutoResizeTextView itemPlanTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanTextViewTitle == null) {
        break missingId;
      }

      id = R.id.protectionSeparatorUpper;
      ConstraintLayout protectionSeparatorUpper = ViewBindings.findChildViewById(rootView, id);
      if (protectionSeparatorUpper == null) {
        break missingId;
      }

      return new ItemPlanBinding((ConstraintLayout) rootView, itemPlanImageViewLine,
          itemPlanTextViewTitle, protectionSeparatorUpper);
    }
    // getResourceName gives the name in the form package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
