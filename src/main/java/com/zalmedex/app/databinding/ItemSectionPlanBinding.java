/*
 * Gives typed access to the views of one inflated section layout: a root ConstraintLayout, a plain
 * card view, an info button, a header text and a RecyclerView. inflate hands the inflated root to
 * bind, which resolves all four children by id before building the instance; a caller with an
 * existing view tree can call bind directly.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ItemSectionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemSectionPlanCardView;

  @NonNull
  public final ImageButton itemSectionPlanImageButtonInfo;

  @NonNull
  public final RecyclerView itemSectionPlanRecyclerView;

  @NonNull
  public final TextView itemSectionPlanTextViewHeaderTitle;

  private ItemSectionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSectionPlanCardView, @NonNull ImageButton itemSectionPlanImageButtonInfo,
      @NonNull RecyclerView itemSectionPlanRecyclerView,
      @NonNull TextView itemSectionPlanTextViewHeaderTitle) {
    this.rootView = rootView;
    this.itemSectionPlanCardView = itemSectionPlanCardView;
    this.itemSectionPlanImageButtonInfo = itemSectionPlanImageButtonInfo;
    this.itemSectionPlanRecyclerView = itemSectionPlanRecyclerView;
    this.itemSectionPlanTextViewHeaderTitle = itemSectionPlanTextViewHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done below so that bind receives
    // the layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_section_plan, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionPlanBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in declaration order and stop at the first miss; if the RecyclerView is absent,
    // id ends as itemSectionPlanRecyclerView, the header is never checked, and the error names the
    // RecyclerView.
    missingId: {
      id = R.id.itemSectionPlanCardView;
      View itemSectionPlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionPlanCardView == null) {
        break missingId;
      }

      id = R.id.itemSectionPlanImageButtonInfo;
      ImageButton itemSectionPlanImageButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionPlanImageButtonInfo == null) {
        break missingId;
      }

      id = R.id.itemSectionPlanRecyclerView;
      RecyclerView itemSectionPlanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionPlanRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemSectionPlanTextViewHeaderTitle;
      TextView itemSectionPlanTextViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionPlanTextViewHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException here even though every child was found.
      return new ItemSectionPlanBinding((ConstraintLayout) rootView, itemSectionPlanCardView,
          itemSectionPlanImageButtonInfo, itemSectionPlanRecyclerView,
          itemSectionPlanTextViewHeaderTitle);
    }
    // Only reached via break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
