/*
 * Gives typed access to the views of one inflated step layout: an image, three text views and a
 * plain view named view3, under a root ConstraintLayout. inflate passes the new root to bind,
 * which resolves all five children by id in order and throws naming the first one it cannot find.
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

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemStepImageView;

  @NonNull
  public final TextView itemStepTextViewDetail;

  @NonNull
  public final TextView itemStepTextViewStep;

  @NonNull
  public final TextView itemStepTextViewTitle;

  /**
   * Typed only as View, so callers must cast to reach anything beyond the View API.
   */
  @NonNull
  public final View view3;

  private ItemStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemStepImageView,
      @NonNull TextView itemStepTextViewDetail, @NonNull TextView itemStepTextViewStep,
      @NonNull TextView itemStepTextViewTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.itemStepImageView = itemStepImageView;
    this.itemStepTextViewDetail = itemStepTextViewDetail;
    this.itemStepTextViewStep = itemStepTextViewStep;
    this.itemStepTextViewTitle = itemStepTextViewTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root's layout parameters are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the step layout's root, not the parent, so bind and getRoot
    // refer to the inflated tree; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Any null lookup breaks here with id unchanged; for instance, a layout lacking view3 passes
    // the first four checks and reports view3 as the missing view.
    missingId: {
      id = R.id.itemStepImageView;
      ImageView itemStepImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemStepImageView == null) {
        break missingId;
      }

      id = R.id.itemStepTextViewDetail;
      TextView itemStepTextViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemStepTextViewDetail == null) {
        break missingId;
      }

      id = R.id.itemStepTextViewStep;
      TextView itemStepTextViewStep = ViewBindings.findChildViewById(rootView, id);
      if (itemStepTextViewStep == null) {
        break missingId;
      }

      id = R.id.itemStepTextViewTitle;
      TextView itemStepTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStepTextViewTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a wrong root type gives ClassCastException only
      // when every child exists.
      return new ItemStepBinding((ConstraintLayout) rootView, itemStepImageView,
          itemStepTextViewDetail, itemStepTextViewStep, itemStepTextViewTitle, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
