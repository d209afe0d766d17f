/*
 * Gives typed access to an inflated section layout whose root is a LinearLayout holding an info
 * button, a RecyclerView and a header text. inflate passes the new root to bind, which looks up
 * the three children by id and either builds the instance or throws with the name of the first
 * missing one. The instance only keeps references into that view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ItemSectionProtectionCoverBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind fails with ClassCastException if the layout's top element
   * is any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton itemSectionProtectionCoverImageButtonInfo;

  @NonNull
  public final RecyclerView itemSectionProtectionCoverRecyclerView;

  @NonNull
  public final TextView itemSectionProtectionCoverTextViewHeaderTitle;

  private ItemSectionProtectionCoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton itemSectionProtectionCoverImageButtonInfo,
      @NonNull RecyclerView itemSectionProtectionCoverRecyclerView,
      @NonNull TextView itemSectionProtectionCoverTextViewHeaderTitle) {
    this.rootView = rootView;
    this.itemSectionProtectionCoverImageButtonInfo = itemSectionProtectionCoverImageButtonInfo;
    this.itemSectionProtectionCoverRecyclerView = itemSectionProtectionCoverRecyclerView;
    this.itemSectionProtectionCoverTextViewHeaderTitle = itemSectionProtectionCoverTextViewHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionProtectionCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionProtectionCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the returned view is the layout
    // root that bind expects; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_section_protection_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionProtectionCoverBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // With three lookups, a missing header text is reported only after the button and RecyclerView
    // are found; a missing button stops at the first step and the later two are never checked.
    missingId: {
      id = R.id.itemSectionProtectionCoverImageButtonInfo;
      ImageButton itemSectionProtectionCoverImageButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionProtectionCoverImageButtonInfo == null) {
        break missingId;
      }

      id = R.id.itemSectionProtectionCoverRecyclerView;
      RecyclerView itemSectionProtectionCoverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionProtectionCoverRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemSectionProtectionCoverTextViewHeaderTitle;
      TextView itemSectionProtectionCoverTextViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionProtectionCoverTextViewHeaderTitle == null) {
        break missingId;
      }

      return new ItemSectionProtectionCoverBinding((LinearLayout) rootView,
          itemSectionProtectionCoverImageButtonInfo, itemSectionProtectionCoverRecyclerView,
          itemSectionProtectionCoverTextViewHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
