/*
 * Binds the no_feedback_fragment layout. inflate builds the view tree and passes its root to bind,
 * which looks up five child views by id and stores them, or throws with the name of the first id
 * it cannot find. The root is cast to ConstraintLayout only after every child lookup succeeds.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;
import com.zalmedex.app.utils.custom.AutoResizeTextView;

public final class NoFeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two fields are AutoResizeTextView from the app's utils package. The views at those ids must be
   * that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView fragmentSendFeedbackTitle;

  @NonNull
  public final Button noFeedbackButton;

  @NonNull
  public final ImageView noFeedbackImage;

  @NonNull
  public final AutoResizeTextView noFeedbackNumber;

  @NonNull
  public final ImageView registrantLogo;

  private NoFeedbackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoResizeTextView fragmentSendFeedbackTitle, @NonNull Button noFeedbackButton,
      @NonNull ImageView noFeedbackImage, @NonNull AutoResizeTextView noFeedbackNumber,
      @NonNull ImageView registrantLogo) {
    this.rootView = rootView;
    this.fragmentSendFeedbackTitle = fragmentSendFeedbackTitle;
    this.noFeedbackButton = noFeedbackButton;
    this.noFeedbackImage = noFeedbackImage;
    this.noFeedbackNumber = noFeedbackNumber;
    this.registrantLogo = registrantLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back. Attaching happens below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.no_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFeedbackFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed.
      id = R.id.fragmentSendFeedbackTitle;
      AutoResizeTextView fragmentSendFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.noFeedbackButton;
      Button noFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (noFeedbackButton == null) {
        break missingId;
      }

      id = R.id.noFeedbackImage;
      ImageView noFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (noFeedbackImage == null) {
        break missingId;
      }

      id = R.id.noFeedbackNumber;
      AutoResizeTextView noFeedbackNumber = ViewBindings.findChildViewById(rootView, id);
      if (noFeedbackNumber == null) {
        break missingId;
      }

      id = R.id.registrantLogo;
      ImageView registrantLogo = ViewBindings.findChildViewById(rootView, id);
      if (registrantLogo == null) {
        break missingId;
      }

      return new NoFeedbackFragmentBinding((ConstraintLayout) rootView,
          fragmentSendFeedbackTitle, noFeedbackButton, noFeedbackImage, noFeedbackNumber,
          registrantLogo);
    }
    // If registrantLogo were the only missing view, the first four lookups would succeed, id would
    // be R.id.registrantLogo, and the message would end in id/registrantLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
