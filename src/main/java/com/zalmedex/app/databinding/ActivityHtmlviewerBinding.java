/*
 * Inflates the activity_htmlviewer layout and keeps typed references to its ConstraintLayout root
 * and the single TextView it requires. Both inflate overloads pass the new view tree to bind. bind
 * looks the TextView up under the root and either builds the holder or throws an exception naming
 * the missing ID, so callers get a complete binding or none.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityHtmlviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityHtmlviewerTextViewHTML;

  private ActivityHtmlviewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityHtmlviewerTextViewHTML) {
    this.rootView = rootView;
    this.activityHtmlviewerTextViewHTML = activityHtmlviewerTextViewHTML;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot stays false
    // so the addView below does the attaching; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_htmlviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlviewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView activityHtmlviewerTextViewHTML = ViewBindings.findChildViewById(rootView, R.id.activityHtmlviewerTextViewHTML);
      if (activityHtmlviewerTextViewHTML == null) {
        id = R.id.activityHtmlviewerTextViewHTML;
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here instead of reaching the constructor.
      return new ActivityHtmlviewerBinding((ConstraintLayout) rootView,
          activityHtmlviewerTextViewHTML);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
