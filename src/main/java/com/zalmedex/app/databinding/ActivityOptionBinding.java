/*
 * Gives typed access to the three buttons, the message text and the image of the activity_option
 * layout. Both inflate methods create the view tree and hand its root to bind. bind checks that
 * every required child is present, throws naming the first missing id, and otherwise builds the
 * object, whose final fields then never change.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activityOptionButtonSkip;

  @NonNull
  public final Button activityOptionButtonTakeReceipt;

  @NonNull
  public final Button activityOptionButtonUploadReceipt;

  @NonNull
  public final TextView activityOptionTextViewMessage;

  @NonNull
  public final ImageView imageView4;

  /**
   * Private so that instances exist only through bind, which guarantees every argument was found.
   */
  private ActivityOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activityOptionButtonSkip, @NonNull Button activityOptionButtonTakeReceipt,
      @NonNull Button activityOptionButtonUploadReceipt,
      @NonNull TextView activityOptionTextViewMessage, @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.activityOptionButtonSkip = activityOptionButtonSkip;
    this.activityOptionButtonTakeReceipt = activityOptionButtonTakeReceipt;
    this.activityOptionButtonUploadReceipt = activityOptionButtonUploadReceipt;
    this.activityOptionTextViewMessage = activityOptionTextViewMessage;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; when attachToParent
    // is true the parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.activity_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out of this block carries the failing id to
    // the lines after it.
    missingId: {
      // Lookups run in this fixed order; if both the skip and upload buttons are absent, only the
      // skip button's id is reported.
      id = R.id.activityOptionButtonSkip;
      Button activityOptionButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (activityOptionButtonSkip == null) {
        break missingId;
      }

      id = R.id.activityOptionButtonTakeReceipt;
      Button activityOptionButtonTakeReceipt = ViewBindings.findChildViewById(rootView, id);
      if (activityOptionButtonTakeReceipt == null) {
        break missingId;
      }

      id = R.id.activityOptionButtonUploadReceipt;
      Button activityOptionButtonUploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (activityOptionButtonUploadReceipt == null) {
        break missingId;
      }

      id = R.id.activityOptionTextViewMessage;
      TextView activityOptionTextViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (activityOptionTextViewMessage == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActivityOptionBinding((ConstraintLayout) rootView, activityOptionButtonSkip,
          activityOptionButtonTakeReceipt, activityOptionButtonUploadReceipt,
          activityOptionTextViewMessage, imageView4);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into text of the form "<package>:id/<name>".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
