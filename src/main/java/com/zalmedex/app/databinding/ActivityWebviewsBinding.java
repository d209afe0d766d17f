/*
 * Inflates or wraps the activity_webviews layout and exposes its single WebView. Both inflate
 * overloads call bind. bind finds the WebView below the root, casts the root to ConstraintLayout
 * and builds the holder. A missing WebView makes bind throw a NullPointerException naming the ID.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityWebviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView activityWebViewerWebView;

  private ActivityWebviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView activityWebViewerWebView) {
    this.rootView = rootView;
    this.activityWebViewerWebView = activityWebViewerWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webviews, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewsBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so the throw after the labelled block can name it.
    int id;
    missingId: {
      id = R.id.activityWebViewerWebView;
      WebView activityWebViewerWebView = ViewBindings.findChildViewById(rootView, id);
      if (activityWebViewerWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new ActivityWebviewsBinding((ConstraintLayout) rootView, activityWebViewerWebView);
    }
    // Reached only when the WebView lookup failed, so id still holds its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
