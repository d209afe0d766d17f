/*
 * Inflates or wraps the activity_webview_registration layout. It keeps typed references to a
 * button, an image, a LinearLayout, a PDFView from the barteksc pdfviewer library, a TextView and
 * a nested WizardToolbarBinding. bind checks six IDs in a fixed order and wraps the toolbar's root
 * in its own binding. It then casts the root to RelativeLayout and builds the holder. The first
 * missing ID aborts bind with a NullPointerException naming it.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.zalmedex.app.R;

public final class ActivityWebviewRegistrationBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The RelativeLayout cast in bind means any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ViewAccountBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * The PDF rendering view. This class holds the reference, and loading a document is left to
   * callers.
   */
  @NonNull
  public final PDFView pdfRegistration;

  @NonNull
  public final TextView textView5;

  /**
   * A nested binding built from the toolbar's root view. Its children are accessed through it
   * rather than through this class.
   */
  @NonNull
  public final WizardToolbarBinding wizardToolbar;

  private ActivityWebviewRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ViewAccountBtn, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout5, @NonNull PDFView pdfRegistration,
      @NonNull TextView textView5, @NonNull WizardToolbarBinding wizardToolbar) {
    this.rootView = rootView;
    this.ViewAccountBtn = ViewAccountBtn;
    this.imageView = imageView;
    this.linearLayout5 = linearLayout5;
    this.pdfRegistration = pdfRegistration;
    this.textView5 = textView5;
    this.wizardToolbar = wizardToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned binding's root is the layout's own view.
    View root = inflater.inflate(R.layout.activity_webview_registration, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it naming the failed view. For
      // example, a missing pdfRegistration follows three successful lookups and is the ID
      // reported.
      id = R.id.ViewAccountBtn;
      Button ViewAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (ViewAccountBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.pdfRegistration;
      PDFView pdfRegistration = ViewBindings.findChildViewById(rootView, id);
      if (pdfRegistration == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.wizardToolbar;
      View wizardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardToolbar == null) {
        break missingId;
      }
      // Built only after the null check. The constructor stores this binding, not the raw view.
      WizardToolbarBinding binding_wizardToolbar = WizardToolbarBinding.bind(wizardToolbar);

      // Reached only once all six lookups succeed and the toolbar binding exists.
      return new ActivityWebviewRegistrationBinding((RelativeLayout) rootView, ViewAccountBtn,
          imageView, linearLayout5, pdfRegistration, textView5, binding_wizardToolbar);
    }
    // Resolves the failed numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
