/*
 * Inflates or wraps the activity_webview_review layout and exposes its single WebView. Both
 * inflate overloads end in bind. bind finds the WebView below the root and casts the root to
 * ConstraintLayout. If the WebView is missing, bind throws a NullPointerException naming the ID.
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

public final class ActivityWebviewReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewReview;

  private ActivityWebviewReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewReview) {
    this.rootView = rootView;
    this.webViewReview = webViewReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_review, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewReviewBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.webViewReview;
      WebView webViewReview = ViewBindings.findChildViewById(rootView, id);
      if (webViewReview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityWebviewReviewBinding((ConstraintLayout) rootView, webViewReview);
    }
    // Reached only when the WebView lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
