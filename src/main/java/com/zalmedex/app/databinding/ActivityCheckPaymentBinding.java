/*
 * Binds the views of the activity_check_payment layout to typed final fields so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree from the layout
 * and hands its root to bind. bind looks up every required child by id, throws a
 * NullPointerException naming the first one it cannot find, and otherwise passes them all to the
 * private constructor. Because only bind calls the constructor, every field of a returned instance
 * is non-null and stays tied to the tree that was bound.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class ActivityCheckPaymentBinding implements ViewBinding {
  /**
   * The layout root, kept as RelativeLayout because bind casts the root to that type; getRoot
   * hands back this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accInfoBack;

  @NonNull
  public final ImageView accInfoClose;

  @NonNull
  public final ImageView accInfoLogo;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final ImageView i3;

  @NonNull
  public final ImageView i4;

  @NonNull
  public final ImageView i5;

  @NonNull
  public final ImageView i6;

  /**
   * The mail text inputs are held only as EditText references; nothing in this class reads, fills
   * or checks their content.
   */
  @NonNull
  public final EditText mailCity;

  @NonNull
  public final EditText mailCountry;

  @NonNull
  public final EditText mailState;

  @NonNull
  public final EditText mailStreet;

  @NonNull
  public final EditText mailUnit;

  @NonNull
  public final EditText mailZipCode;

  /**
   * Typed as MaterialButton, so the view with this id must be a MaterialButton. Any other widget
   * type fails at the assignment in bind with a ClassCastException, not with the missing-view
   * NullPointerException.
   */
  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance; it receives views already confirmed
   * non-null and just stores them.
   */
  private ActivityCheckPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accInfoBack,
      @NonNull ImageView accInfoClose, @NonNull ImageView accInfoLogo, @NonNull ImageView i1,
      @NonNull ImageView i2, @NonNull ImageView i3, @NonNull ImageView i4, @NonNull ImageView i5,
      @NonNull ImageView i6, @NonNull EditText mailCity, @NonNull EditText mailCountry,
      @NonNull EditText mailState, @NonNull EditText mailStreet, @NonNull EditText mailUnit,
      @NonNull EditText mailZipCode, @NonNull MaterialButton submitBtn, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t6, @NonNull TextView title) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
    this.i6 = i6;
    this.mailCity = mailCity;
    this.mailCountry = mailCountry;
    this.mailState = mailState;
    this.mailStreet = mailStreet;
    this.mailUnit = mailUnit;
    this.mailZipCode = mailZipCode;
    this.submitBtn = submitBtn;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.title = title;
  }

  /**
   * Returns the exact root view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not generated
   * for any container.
   */
  @NonNull
  public static ActivityCheckPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. With true, LayoutInflater would return the parent
    // rather than the layout root, and bind would then search the wrong tree. Passing the parent
    // still lets the root get layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_check_payment, parent, false);
    // Attaching by hand keeps root pointing at the layout root. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one inflated here. The lookups run in
   * field order, and only the first missing view is reported even if several are absent.
   */
  @NonNull
  public static ActivityCheckPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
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

      id = R.id.i1;
      ImageView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i3;
      ImageView i3 = ViewBindings.findChildViewById(rootView, id);
      if (i3 == null) {
        break missingId;
      }

      id = R.id.i4;
      ImageView i4 = ViewBindings.findChildViewById(rootView, id);
      if (i4 == null) {
        break missingId;
      }

      id = R.id.i5;
      ImageView i5 = ViewBindings.findChildViewById(rootView, id);
      if (i5 == null) {
        break missingId;
      }

      id = R.id.i6;
      ImageView i6 = ViewBindings.findChildViewById(rootView, id);
      if (i6 == null) {
        break missingId;
      }

      id = R.id.mailCity;
      EditText mailCity = ViewBindings.findChildViewById(rootView, id);
      if (mailCity == null) {
        break missingId;
      }

      id = R.id.mailCountry;
      EditText mailCountry = ViewBindings.findChildViewById(rootView, id);
      if (mailCountry == null) {
        break missingId;
      }

      id = R.id.mailState;
      EditText mailState = ViewBindings.findChildViewById(rootView, id);
      if (mailState == null) {
        break missingId;
      }

      id = R.id.mailStreet;
      EditText mailStreet = ViewBindings.findChildViewById(rootView, id);
      if (mailStreet == null) {
        break missingId;
      }

      id = R.id.mailUnit;
      EditText mailUnit = ViewBindings.findChildViewById(rootView, id);
      if (mailUnit == null) {
        break missingId;
      }

      id = R.id.mailZipCode;
      EditText mailZipCode = ViewBindings.findChildViewById(rootView, id);
      if (mailZipCode == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout, and that check happens only after all children are found.
      return new ActivityCheckPaymentBinding((RelativeLayout) rootView, accInfoBack, accInfoClose,
          accInfoLogo, i1, i2, i3, i4, i5, i6, mailCity, mailCountry, mailState, mailStreet,
          mailUnit, mailZipCode, submitBtn, t1, t2, t3, t4, t5, t6, title);
    }
    // Turns the failed id into its full resource name. For example, a missing mailZipCode gives a
    // name of the form package:id/mailZipCode, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks any required id fail at bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
