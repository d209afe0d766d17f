/*
 * Binds the webview_review_share layout, a ConstraintLayout root, to four children: a WebView, a
 * MaterialButton, a MaterialTextView and an inner ConstraintLayout. inflate builds the tree, bind
 * finds the four children beneath the root in that order, and the private constructor keeps them
 * in final fields next to the root exposed by getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class WebviewReviewShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView reviewWebview;

  @NonNull
  public final MaterialButton webViewCrossBtn;

  /**
   * Declared as MaterialTextView, so the view with id webViewNextBtn must be a MaterialTextView or
   * a subclass; a MaterialButton there would throw ClassCastException in bind.
   */
  @NonNull
  public final MaterialTextView webViewNextBtn;

  /**
   * A nested ConstraintLayout below the root, a different object from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout webViewToolbar;

  private WebviewReviewShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView reviewWebview, @NonNull MaterialButton webViewCrossBtn,
      @NonNull MaterialTextView webViewNextBtn, @NonNull ConstraintLayout webViewToolbar) {
    this.rootView = rootView;
    this.reviewWebview = reviewWebview;
    this.webViewCrossBtn = webViewCrossBtn;
    this.webViewNextBtn = webViewNextBtn;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewReviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewReviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back for bind to cast.
    View root = inflater.inflate(R.layout.webview_review_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewReviewShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.reviewWebview;
      WebView reviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (reviewWebview == null) {
        break missingId;
      }

      id = R.id.webViewCrossBtn;
      MaterialButton webViewCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (webViewCrossBtn == null) {
        break missingId;
      }

      id = R.id.webViewNextBtn;
      MaterialTextView webViewNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (webViewNextBtn == null) {
        break missingId;
      }

      id = R.id.webViewToolbar;
      // findChildViewById looks only below the root, so this finds the nested layout and never
      // rootView itself.
      ConstraintLayout webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      return new WebviewReviewShareBinding((ConstraintLayout) rootView, reviewWebview,
          webViewCrossBtn, webViewNextBtn, webViewToolbar);
    }
    // Names the first of the four views not found, for example one ending in id/webViewNextBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
