/*
 * Binds the drawing screen's layout: a CustomDrawing view, a timer TextView with a LinearLayout, a
 * title, a guideline and an optional progress bar. The inflate overloads build the tree and pass
 * it to bind. bind resolves each id under the root and either returns a new binding or throws,
 * naming the first required view it could not find. The root view is held twice, as rootView and
 * as drawingLayout.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;
import com.zalmedex.app.utilsKotlin.customFunctions.CustomDrawing;

public final class ActivityDrawingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomDrawing activityDrawingCustomDrawing;

  /**
   * Unlike every other field here, this is null when the inflated tree has no view with this id,
   * so callers must check it before use.
   */
  @Nullable
  public final ProgressBar activityDrawingProgress;

  @NonNull
  public final TextView activityDrawingTimer;

  @NonNull
  public final LinearLayout activityDrawingTimerLayout;

  @NonNull
  public final TextView activityDrawingTitle;

  @NonNull
  public final ConstraintLayout drawingLayout;

  @NonNull
  public final Guideline guideline113;

  private ActivityDrawingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDrawing activityDrawingCustomDrawing,
      @Nullable ProgressBar activityDrawingProgress, @NonNull TextView activityDrawingTimer,
      @NonNull LinearLayout activityDrawingTimerLayout, @NonNull TextView activityDrawingTitle,
      @NonNull ConstraintLayout drawingLayout, @NonNull Guideline guideline113) {
    this.rootView = rootView;
    this.activityDrawingCustomDrawing = activityDrawingCustomDrawing;
    this.activityDrawingProgress = activityDrawingProgress;
    this.activityDrawingTimer = activityDrawingTimer;
    this.activityDrawingTimerLayout = activityDrawingTimerLayout;
    this.activityDrawingTitle = activityDrawingTitle;
    this.drawingLayout = drawingLayout;
    this.guideline113 = guideline113;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; the attach is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityDrawingCustomDrawing;
      CustomDrawing activityDrawingCustomDrawing = ViewBindings.findChildViewById(rootView, id);
      if (activityDrawingCustomDrawing == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      id = R.id.activityDrawingProgress;
      // No null check follows. A missing progress bar never leaves the block, and the next lookup
      // overwrites this id, so it can never appear in the error message.
      ProgressBar activityDrawingProgress = ViewBindings.findChildViewById(rootView, id);

      id = R.id.activityDrawingTimer;
      TextView activityDrawingTimer = ViewBindings.findChildViewById(rootView, id);
      if (activityDrawingTimer == null) {
        break missingId;
      }

      id = R.id.activityDrawingTimerLayout;
      LinearLayout activityDrawingTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDrawingTimerLayout == null) {
        break missingId;
      }

      id = R.id.activityDrawingTitle;
      TextView activityDrawingTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDrawingTitle == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than searched for. drawingLayout and
      // getRoot() therefore return the same object, and a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout drawingLayout = (ConstraintLayout) rootView;

      id = R.id.guideline113;
      Guideline guideline113 = ViewBindings.findChildViewById(rootView, id);
      if (guideline113 == null) {
        break missingId;
      }

      return new ActivityDrawingBinding((ConstraintLayout) rootView, activityDrawingCustomDrawing,
          activityDrawingProgress, activityDrawingTimer, activityDrawingTimerLayout,
          activityDrawingTitle, drawingLayout, guideline113);
    }
    // id still holds the first required id that was not found, turned into its resource name for
    // the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
