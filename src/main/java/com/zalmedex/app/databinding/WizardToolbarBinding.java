/*
 * Binds the views of the wizard_toolbar layout, whose root is a Toolbar, to typed fields so
 * callers reach the back, close and support buttons without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, which finds each child by id. The back, close
 * and support buttons must exist, while the notification container and its count may be null. A
 * missing required child stops binding with a NullPointerException that names that view's
 * resource.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class WizardToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final MaterialButton toolbarBack;

  @NonNull
  public final MaterialButton toolbarClose;

  /**
   * May be null, so callers must check it before use; bind accepts a null lookup result here
   * without failing.
   */
  @Nullable
  public final RelativeLayout toolbarNotification;

  @Nullable
  public final TextView toolbarNotificationCount;

  /**
   * The same object as the root view, not a child, since bind casts rootView into both this field
   * and the private root.
   */
  @NonNull
  public final Toolbar toolbarScanner;

  @NonNull
  public final MaterialButton toolbarSupport;

  private WizardToolbarBinding(@NonNull Toolbar rootView, @NonNull MaterialButton toolbarBack,
      @NonNull MaterialButton toolbarClose, @Nullable RelativeLayout toolbarNotification,
      @Nullable TextView toolbarNotificationCount, @NonNull Toolbar toolbarScanner,
      @NonNull MaterialButton toolbarSupport) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarNotification = toolbarNotification;
    this.toolbarNotificationCount = toolbarNotificationCount;
    this.toolbarScanner = toolbarScanner;
    this.toolbarSupport = toolbarSupport;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand; when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.wizard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup that returns null breaks out of this labeled block with id still
    // holding that view's id, so the code after the block names the exact view that is missing.
    // For example, if toolbarClose is absent, id equals R.id.toolbarClose.
    missingId: {
      id = R.id.toolbarBack;
      MaterialButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      MaterialButton toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant
      RelativeLayout toolbarNotification = ViewBindings.findChildViewById(rootView, R.id.toolbarNotification);

      TextView toolbarNotificationCount = ViewBindings.findChildViewById(rootView, R.id.toolbarNotificationCount);

      // The root itself must be a Toolbar; any other root type throws a ClassCastException here.
      Toolbar toolbarScanner = (Toolbar) rootView;

      id = R.id.toolbarSupport;
      MaterialButton toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      return new WizardToolbarBinding((Toolbar) rootView, toolbarBack, toolbarClose,
          toolbarNotification, toolbarNotificationCount, toolbarScanner, toolbarSupport);
    }
    // getResourceName returns the full package:type/entry name, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
