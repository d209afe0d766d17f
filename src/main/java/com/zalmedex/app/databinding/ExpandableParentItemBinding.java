/*
 * Binds the expandable_parent_item layout, rooted at a ConstraintLayout, to its heading and date
 * texts, check and dotted-line images, and a LinearLayout label. Callers either inflate, which
 * makes the view tree and delegates to bind, or call bind on a row that is already inflated.
 * Either way bind resolves the five required children before the holder exists, so no field can be
 * null afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ExpandableParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView headingCheckImg;

  @NonNull
  public final TextView headingDate;

  @NonNull
  public final ImageView headingDottedLine;

  @NonNull
  public final LinearLayout statusLabel;

  private ExpandableParentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heading, @NonNull ImageView headingCheckImg,
      @NonNull TextView headingDate, @NonNull ImageView headingDottedLine,
      @NonNull LinearLayout statusLabel) {
    this.rootView = rootView;
    this.heading = heading;
    this.headingCheckImg = headingCheckImg;
    this.headingDate = headingDate;
    this.headingDottedLine = headingDottedLine;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root has no layout params from a container and
    // must be added elsewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards means parent is used only for layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.expandable_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableParentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for reporting: heading, headingCheckImg, headingDate, headingDottedLine,
      // then statusLabel. Only the first absent one is named in the exception.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.headingCheckImg;
      ImageView headingCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (headingCheckImg == null) {
        break missingId;
      }

      id = R.id.headingDate;
      TextView headingDate = ViewBindings.findChildViewById(rootView, id);
      if (headingDate == null) {
        break missingId;
      }

      id = R.id.headingDottedLine;
      ImageView headingDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (headingDottedLine == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      // The generic lookup result is cast on assignment, so a statusLabel that is not a
      // LinearLayout throws ClassCastException here rather than reaching the null check.
      LinearLayout statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      return new ExpandableParentItemBinding((ConstraintLayout) rootView, heading, headingCheckImg,
          headingDate, headingDottedLine, statusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
