/*
 * Gives typed access to the views of the ACH transfer layout: the header images, a title, the
 * account entry fields, a radio group with two radio buttons, and a submit button. As with
 * ActivityAccountEditBinding, both inflate methods end in bind. bind checks every required id and
 * throws a NullPointerException naming the first one it cannot find, so a returned instance always
 * holds non-null views.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

/**
 * All fields are final and set once, so a binding never changes after bind returns.
 */
public final class ActivityAchTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acc;

  @NonNull
  public final ImageView accInfoBack;

  @NonNull
  public final ImageView accInfoClose;

  @NonNull
  public final ImageView accInfoLogo;

  /**
   * The group and the two radio buttons are bound separately. Calling getCheckedRadioButtonId on
   * the group returns the id of the checked button, or -1 if none is checked, and that id can be
   * compared with R.id.checkings or R.id.savings.
   */
  @NonNull
  public final RadioGroup accountRadio;

  @NonNull
  public final RelativeLayout accountType;

  /**
   * These are plain EditText fields; getText() returns an Editable, so callers convert it with
   * toString() before treating the value as a String.
   */
  @NonNull
  public final EditText achAccountNumber;

  @NonNull
  public final EditText achBillingAddress;

  @NonNull
  public final EditText achEmail;

  @NonNull
  public final EditText achRoutingNumber;

  @NonNull
  public final EditText achUserName;

  @NonNull
  public final ImageView arrowExpand;

  @NonNull
  public final RadioButton checkings;

  /**
   * headerContainer and navBar are typed as ConstraintLayout separately from the root. If either
   * tag type changes in the layout, its assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final RadioButton savings;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so every instance comes from bind after all arguments have been
   * checked for null.
   */
  private ActivityAchTransferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView acc,
      @NonNull ImageView accInfoBack, @NonNull ImageView accInfoClose,
      @NonNull ImageView accInfoLogo, @NonNull RadioGroup accountRadio,
      @NonNull RelativeLayout accountType, @NonNull EditText achAccountNumber,
      @NonNull EditText achBillingAddress, @NonNull EditText achEmail,
      @NonNull EditText achRoutingNumber, @NonNull EditText achUserName,
      @NonNull ImageView arrowExpand, @NonNull RadioButton checkings,
      @NonNull ConstraintLayout headerContainer, @NonNull ConstraintLayout navBar,
      @NonNull RadioButton savings, @NonNull MaterialButton submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.acc = acc;
    this.accInfoBack = accInfoBack;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.accountRadio = accountRadio;
    this.accountType = accountType;
    this.achAccountNumber = achAccountNumber;
    this.achBillingAddress = achBillingAddress;
    this.achEmail = achEmail;
    this.achRoutingNumber = achRoutingNumber;
    this.achUserName = achUserName;
    this.arrowExpand = arrowExpand;
    this.checkings = checkings;
    this.headerContainer = headerContainer;
    this.navBar = navBar;
    this.savings = savings;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The narrower ConstraintLayout return type is allowed because ViewBinding declares getRoot as
    // returning View.
    return rootView;
  }

  @NonNull
  public static ActivityAchTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_ach_transfer, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAchTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each null lookup leaves this labeled block, and the code after it reports the failure. The
    // only normal exit is the return at the end of the block.
    missingId: {
      // Ids are checked in field order. If both acc and title are missing, the error names acc,
      // because the search stops at the first failure.
      id = R.id.acc;
      TextView acc = ViewBindings.findChildViewById(rootView, id);
      if (acc == null) {
        break missingId;
      }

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

      id = R.id.accountRadio;
      RadioGroup accountRadio = ViewBindings.findChildViewById(rootView, id);
      if (accountRadio == null) {
        break missingId;
      }

      id = R.id.accountType;
      RelativeLayout accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.achAccountNumber;
      EditText achAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (achAccountNumber == null) {
        break missingId;
      }

      id = R.id.achBillingAddress;
      EditText achBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (achBillingAddress == null) {
        break missingId;
      }

      id = R.id.achEmail;
      EditText achEmail = ViewBindings.findChildViewById(rootView, id);
      if (achEmail == null) {
        break missingId;
      }

      id = R.id.achRoutingNumber;
      EditText achRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (achRoutingNumber == null) {
        break missingId;
      }

      id = R.id.achUserName;
      EditText achUserName = ViewBindings.findChildViewById(rootView, id);
      if (achUserName == null) {
        break missingId;
      }

      id = R.id.arrowExpand;
      ImageView arrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpand == null) {
        break missingId;
      }

      id = R.id.checkings;
      RadioButton checkings = ViewBindings.findChildViewById(rootView, id);
      if (checkings == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.navBar;
      ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.savings;
      RadioButton savings = ViewBindings.findChildViewById(rootView, id);
      if (savings == null) {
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

      // The root is cast here; if the layout's root is not a ConstraintLayout, this throws a
      // ClassCastException even though every child was found.
      return new ActivityAchTransferBinding((ConstraintLayout) rootView, acc, accInfoBack,
          accInfoClose, accInfoLogo, accountRadio, accountType, achAccountNumber,
          achBillingAddress, achEmail, achRoutingNumber, achUserName, arrowExpand, checkings,
          headerContainer, navBar, savings, submitBtn, title);
    }
    // id still holds the id that returned null. getResourceName gives its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
