/*
 * Inflates or wraps the activity_webview_view_account layout and exposes its single PDFView from
 * the barteksc pdfviewer library. inflate delegates to bind. bind finds the PDFView by ID, casts
 * the root to RelativeLayout and builds the holder. A missing PDFView makes bind throw a
 * NullPointerException naming the ID.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.zalmedex.app.R;

public final class ActivityWebviewViewAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Reference to the PDF view; this class does not load documents into it.
   */
  @NonNull
  public final PDFView pdfRegistration;

  private ActivityWebviewViewAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull PDFView pdfRegistration) {
    this.rootView = rootView;
    this.pdfRegistration = pdfRegistration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewViewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_view_account, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewViewAccountBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the block can report it.
    int id;
    missingId: {
      id = R.id.pdfRegistration;
      PDFView pdfRegistration = ViewBindings.findChildViewById(rootView, id);
      if (pdfRegistration == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ActivityWebviewViewAccountBinding((RelativeLayout) rootView, pdfRegistration);
    }
    // Only reached when the PDFView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
