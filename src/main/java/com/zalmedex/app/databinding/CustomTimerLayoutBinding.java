/*
 * Inflates or wraps the timer layout and holds typed references to its root ConstraintLayout and
 * eleven required child views: two TextViews and nine guidelines. Both inflate overloads route
 * through bind. bind checks each id in a fixed order and calls the private constructor only if all
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class CustomTimerLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the dialog bindings, bind here casts to ConstraintLayout,
   * so this layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityDrawingTimer;

  /**
   * The nine Guideline fields are kept as required views. Removing any of them from the layout
   * makes bind throw, even though no code shown here reads them.
   */
  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  /**
   * guideline1010 is a separate id from guideline101 and guideline100. Each has its own lookup in
   * bind, so renaming one in the layout requires the matching change here.
   */
  @NonNull
  public final Guideline guideline1010;

  @NonNull
  public final Guideline guideline102;

  @NonNull
  public final Guideline guideline106;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline108;

  @NonNull
  public final Guideline guideline109;

  @NonNull
  public final Guideline guideline99;

  @NonNull
  public final TextView textView8;

  /**
   * Private and invoked only by bind after every lookup succeeded. The argument list is positional
   * and must follow the same order as the return statement in bind.
   */
  private CustomTimerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityDrawingTimer, @NonNull Guideline guideline100,
      @NonNull Guideline guideline101, @NonNull Guideline guideline1010,
      @NonNull Guideline guideline102, @NonNull Guideline guideline106,
      @NonNull Guideline guideline107, @NonNull Guideline guideline108,
      @NonNull Guideline guideline109, @NonNull Guideline guideline99, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.activityDrawingTimer = activityDrawingTimer;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline1010 = guideline1010;
    this.guideline102 = guideline102;
    this.guideline106 = guideline106;
    this.guideline107 = guideline107;
    this.guideline108 = guideline108;
    this.guideline109 = guideline109;
    this.guideline99 = guideline99;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, giving a detached root whose layout parameters are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's root instead of parent. A parent
    // passed here still supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_timer_layout, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call below throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block provides one shared failure path. Each null lookup breaks out with id still
    // set to the id just tried, and the statements after the block turn it into the exception.
    missingId: {
      id = R.id.activityDrawingTimer;
      // Looks the id up among the views below rootView and yields null when it is absent. A view
      // of the wrong class with this id fails on assignment instead.
      TextView activityDrawingTimer = ViewBindings.findChildViewById(rootView, id);
      if (activityDrawingTimer == null) {
        break missingId;
      }

      id = R.id.guideline100;
      Guideline guideline100 = ViewBindings.findChildViewById(rootView, id);
      if (guideline100 == null) {
        break missingId;
      }

      id = R.id.guideline101;
      Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
      if (guideline101 == null) {
        break missingId;
      }

      // The lookups run in this order, so with several views missing only the earliest is
      // reported. For example, if guideline1010 and textView8 were both absent, the message names
      // guideline1010.
      id = R.id.guideline1010;
      Guideline guideline1010 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1010 == null) {
        break missingId;
      }

      id = R.id.guideline102;
      Guideline guideline102 = ViewBindings.findChildViewById(rootView, id);
      if (guideline102 == null) {
        break missingId;
      }

      id = R.id.guideline106;
      Guideline guideline106 = ViewBindings.findChildViewById(rootView, id);
      if (guideline106 == null) {
        break missingId;
      }

      id = R.id.guideline107;
      Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline108;
      Guideline guideline108 = ViewBindings.findChildViewById(rootView, id);
      if (guideline108 == null) {
        break missingId;
      }

      id = R.id.guideline109;
      Guideline guideline109 = ViewBindings.findChildViewById(rootView, id);
      if (guideline109 == null) {
        break missingId;
      }

      id = R.id.guideline99;
      Guideline guideline99 = ViewBindings.findChildViewById(rootView, id);
      if (guideline99 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded, so no public field of the new object is
      // null.
      return new CustomTimerLayoutBinding((ConstraintLayout) rootView, activityDrawingTimer,
          guideline100, guideline101, guideline1010, guideline102, guideline106, guideline107,
          guideline108, guideline109, guideline99, textView8);
    }
    // getResourceName gives the package:type/entry form of the failing id. An id unknown to the
    // resources would raise Resources.NotFoundException here instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
