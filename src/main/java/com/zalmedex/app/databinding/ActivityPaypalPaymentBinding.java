/*
 * Gives typed access to the navigation bar, its three images, the email field, the title texts and
 * the submit button of the activity_paypal_payment layout. The inflate methods inflate that layout
 * and pass its root to bind, which can also be called directly with a root that already exists.
 * bind resolves each of the eight children by id in a fixed order and throws on the first one that
 * is absent. Otherwise it passes them all to the private constructor, and the fields then stay
 * fixed.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class ActivityPaypalPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accInfoBack;

  @NonNull
  public final ImageView accInfoClose;

  @NonNull
  public final ImageView accInfoLogo;

  /**
   * A child ConstraintLayout found by id like the other views, separate from rootView, which is
   * the layout's outer root.
   */
  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final EditText paypalEmail;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every view was found, so all fields are non-null from construction
   * on.
   */
  private ActivityPaypalPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accInfoBack, @NonNull ImageView accInfoClose,
      @NonNull ImageView accInfoLogo, @NonNull ConstraintLayout navBar,
      @NonNull EditText paypalEmail, @NonNull TextView subTitle,
      @NonNull MaterialButton submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.navBar = navBar;
    this.paypalEmail = paypalEmail;
    this.subTitle = subTitle;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own view; if
    // attachToParent is true, parent must not be null because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_paypal_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypalPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error path,
    // with id left at the value that failed.
    missingId: {
      // findChildViewById looks below rootView only, so an id on the root view itself would not be
      // found.
      id = R.id.accInfoBack;
      ImageView accInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (accInfoBack == null) {
        break missingId;
      }

      id = R.id.accInfoClose;
      ImageView accInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (accInfoClose == null) {
        break missingId;
      }

      id = R.id.accInfoLogo;
      ImageView accInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (accInfoLogo == null) {
        break missingId;
      }

      id = R.id.navBar;
      ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.paypalEmail;
      EditText paypalEmail = ViewBindings.findChildViewById(rootView, id);
      if (paypalEmail == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast throws ClassCastException
      // if the root given to bind is not a ConstraintLayout.
      return new ActivityPaypalPaymentBinding((ConstraintLayout) rootView, accInfoBack, accInfoClose,
          accInfoLogo, navBar, paypalEmail, subTitle, submitBtn, title);
    }
    // For example, if accInfoBack and accInfoClose are found but accInfoLogo is not, id is
    // R.id.accInfoLogo and the message names that entry; an id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
