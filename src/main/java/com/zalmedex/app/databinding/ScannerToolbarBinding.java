/*
 * Binds the scanner_toolbar layout, whose root is a Toolbar, to typed fields: inflate creates the
 * tree, bind finds the back button, the retry button and the title beneath the root, and the
 * private constructor stores them. The root appears twice, as rootView behind getRoot and as the
 * public toolbarScanner field, and both refer to the same object.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class ScannerToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final MaterialButton activityToolbarBack;

  @NonNull
  public final MaterialButton activityToolbarRetry;

  @NonNull
  public final TextView activityToolbarTitle;

  @NonNull
  public final Toolbar toolbarScanner;

  private ScannerToolbarBinding(@NonNull Toolbar rootView,
      @NonNull MaterialButton activityToolbarBack, @NonNull MaterialButton activityToolbarRetry,
      @NonNull TextView activityToolbarTitle, @NonNull Toolbar toolbarScanner) {
    this.rootView = rootView;
    this.activityToolbarBack = activityToolbarBack;
    this.activityToolbarRetry = activityToolbarRetry;
    this.activityToolbarTitle = activityToolbarTitle;
    this.toolbarScanner = toolbarScanner;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the Toolbar itself, which bind then casts;
    // passing true would return the parent and make that cast fail.
    View root = inflater.inflate(R.layout.scanner_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Three lookups run in order (back, retry, title), and the first null leaves id set to that
    // view's id for the error message.
    missingId: {
      id = R.id.activityToolbarBack;
      MaterialButton activityToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarBack == null) {
        break missingId;
      }

      id = R.id.activityToolbarRetry;
      MaterialButton activityToolbarRetry = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarRetry == null) {
        break missingId;
      }

      id = R.id.activityToolbarTitle;
      TextView activityToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarTitle == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast rather than searched for, because
      // findChildViewById only examines views below the root; a root that is not a Toolbar throws
      // ClassCastException here, before any missing-view message.
      Toolbar toolbarScanner = (Toolbar) rootView;

      return new ScannerToolbarBinding((Toolbar) rootView, activityToolbarBack,
          activityToolbarRetry, activityToolbarTitle, toolbarScanner);
    }
    // Converts the id to a resource name, such as one ending in id/activityToolbarRetry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
