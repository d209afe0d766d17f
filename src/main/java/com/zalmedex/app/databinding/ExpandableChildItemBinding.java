/*
 * Binds the expandable_child_item layout, rooted at a ConstraintLayout, to one text view, one
 * image view and a nested ConstraintLayout held as fields. inflate builds the tree and passes it
 * to bind. bind checks the three children in a fixed order and either returns the holder or
 * throws, naming the first id it could not find.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ExpandableChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childItem;

  @NonNull
  public final ImageView lineView;

  @NonNull
  public final ConstraintLayout progressLine;

  private ExpandableChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childItem, @NonNull ImageView lineView,
      @NonNull ConstraintLayout progressLine) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.lineView = lineView;
    this.progressLine = progressLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only shapes the layout params.
    // addView below does the attaching, so true with a null parent fails there.
    View root = inflater.inflate(R.layout.expandable_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableChildItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run childItem, then lineView, then progressLine. If lineView is absent, childItem
    // was already found and the thrown message names lineView only.
    missingId: {
      id = R.id.childItem;
      TextView childItem = ViewBindings.findChildViewById(rootView, id);
      if (childItem == null) {
        break missingId;
      }

      id = R.id.lineView;
      ImageView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.progressLine;
      ConstraintLayout progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a ConstraintLayout passes every child
      // check and then throws ClassCastException here.
      return new ExpandableChildItemBinding((ConstraintLayout) rootView, childItem, lineView,
          progressLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
