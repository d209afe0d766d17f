/*
 * Inflates or wraps the activity_view_terms_and_condition layout. It exposes a ProgressBar, a
 * SwipeRefreshLayout, a WebView and a nested ScannerToolbarBinding for the included nav bar. bind
 * looks the views up in order, builds the nested binding as soon as its root is found, then casts
 * the root to ConstraintLayout. A missing ID ends bind with a NullPointerException naming it. The
 * fields are final, so re-inflating the layout means creating a new binding.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityViewTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding wrapping the nav bar's root, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ScannerToolbarBinding navBar;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final SwipeRefreshLayout swipeToReload;

  @NonNull
  public final WebView webViewPrivacyPolicy;

  private ActivityViewTermsAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScannerToolbarBinding navBar, @NonNull ProgressBar progressLoading,
      @NonNull SwipeRefreshLayout swipeToReload, @NonNull WebView webViewPrivacyPolicy) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.progressLoading = progressLoading;
    this.swipeToReload = swipeToReload;
    this.webViewPrivacyPolicy = webViewPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_view_terms_and_condition, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTermsAndConditionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The nav bar is bound before the other three views are looked up. Its nested binding is
      // therefore already built even if a later lookup then breaks out.
      ScannerToolbarBinding binding_navBar = ScannerToolbarBinding.bind(navBar);

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.swipeToReload;
      SwipeRefreshLayout swipeToReload = ViewBindings.findChildViewById(rootView, id);
      if (swipeToReload == null) {
        break missingId;
      }

      id = R.id.webViewPrivacyPolicy;
      WebView webViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (webViewPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only once the nav bar and all three remaining views have been found.
      return new ActivityViewTermsAndConditionBinding((ConstraintLayout) rootView,
          binding_navBar, progressLoading, swipeToReload, webViewPrivacyPolicy);
    }
    // Gives the message the full resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
