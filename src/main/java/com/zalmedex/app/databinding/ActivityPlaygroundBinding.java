/*
 * Gives typed access to the list and the vertical seek bar of the activity_playground layout. Both
 * inflate methods hand the inflated root to bind, which finds the two children in order and throws
 * naming the first absent id. Otherwise it builds an object whose fields never change.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;
import com.zalmedex.app.utils.custom.VerticalSeekBar;

public final class ActivityPlaygroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed to the project's own VerticalSeekBar class, so the view under R.id.seekBarArrow must be
   * an instance of it or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalSeekBar seekBarArrow;

  private ActivityPlaygroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull VerticalSeekBar seekBarArrow) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.seekBarArrow = seekBarArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_playground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaygroundBinding bind(@NonNull View rootView) {
    int id;
    // Recording id before each lookup means a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBarArrow;
      VerticalSeekBar seekBarArrow = ViewBindings.findChildViewById(rootView, id);
      if (seekBarArrow == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the root must be a ConstraintLayout for this cast
      // to pass.
      return new ActivityPlaygroundBinding((ConstraintLayout) rootView, recyclerView, seekBarArrow);
    }
    // If only the seek bar is missing, id is R.id.seekBarArrow here and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
