/*
 * Holds typed references to the views of the activity_my_account layout so a screen can reach them
 * without its own lookups. The two inflate methods build the view tree and then pass its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * each required child by id in a fixed order, stops at the first one that is absent, and otherwise
 * passes every found view to the private constructor. The toolbar entry is not stored as a raw
 * view but wrapped in its own WizardToolbarBinding. Every field is final, so the references never
 * change after construction.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityAccountEditImage;

  @NonNull
  public final TextInputEditText activityMyAccountPasswordTIET;

  @NonNull
  public final TextInputLayout activityMyAccountPasswordTIL;

  @NonNull
  public final MaterialTextView activityMyAccountTitle;

  @NonNull
  public final Guideline guideline91;

  @NonNull
  public final Guideline guideline92;

  @NonNull
  public final TextView myAccountChangePasswordText;

  @NonNull
  public final TextInputEditText myAccountEmailTIET;

  @NonNull
  public final TextInputLayout myAccountEmailTIL;

  @NonNull
  public final TextView myAccountFullName;

  @NonNull
  public final TextInputEditText myAccountPointsTIET;

  @NonNull
  public final TextInputLayout myAccountPointsTIL;

  @NonNull
  public final TextView myAccountRedeemPointsText;

  @NonNull
  public final TextView myAccountUserJoinDate;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * A nested binding rather than a view: bind finds the included toolbar's view by id and wraps
   * it, so callers reach the toolbar's children through this object's fields.
   */
  @NonNull
  public final WizardToolbarBinding wizardToolbar;

  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityAccountEditImage,
      @NonNull TextInputEditText activityMyAccountPasswordTIET,
      @NonNull TextInputLayout activityMyAccountPasswordTIL,
      @NonNull MaterialTextView activityMyAccountTitle, @NonNull Guideline guideline91,
      @NonNull Guideline guideline92, @NonNull TextView myAccountChangePasswordText,
      @NonNull TextInputEditText myAccountEmailTIET, @NonNull TextInputLayout myAccountEmailTIL,
      @NonNull TextView myAccountFullName, @NonNull TextInputEditText myAccountPointsTIET,
      @NonNull TextInputLayout myAccountPointsTIL, @NonNull TextView myAccountRedeemPointsText,
      @NonNull TextView myAccountUserJoinDate, @NonNull View view7, @NonNull View view8,
      @NonNull View view9, @NonNull WizardToolbarBinding wizardToolbar) {
    this.rootView = rootView;
    this.activityAccountEditImage = activityAccountEditImage;
    this.activityMyAccountPasswordTIET = activityMyAccountPasswordTIET;
    this.activityMyAccountPasswordTIL = activityMyAccountPasswordTIL;
    this.activityMyAccountTitle = activityMyAccountTitle;
    this.guideline91 = guideline91;
    this.guideline92 = guideline92;
    this.myAccountChangePasswordText = myAccountChangePasswordText;
    this.myAccountEmailTIET = myAccountEmailTIET;
    this.myAccountEmailTIL = myAccountEmailTIL;
    this.myAccountFullName = myAccountFullName;
    this.myAccountPointsTIET = myAccountPointsTIET;
    this.myAccountPointsTIL = myAccountPointsTIL;
    this.myAccountRedeemPointsText = myAccountRedeemPointsText;
    this.myAccountUserJoinDate = myAccountUserJoinDate;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.wizardToolbar = wizardToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach getRoot() to a window or parent itself.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attachToParent is true, so the parent only
    // supplies layout params and the returned view is the layout's own root rather than the
    // parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id under lookup is stored in id before each search, so when a search returns null the
   * break leaves exactly that id for the error message after the labelled block.
   */
  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; a root that is not a ViewGroup yields null on the first lookup.
      id = R.id.activityAccountEditImage;
      ImageView activityAccountEditImage = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditImage == null) {
        break missingId;
      }

      id = R.id.activityMyAccountPasswordTIET;
      TextInputEditText activityMyAccountPasswordTIET = ViewBindings.findChildViewById(rootView, id);
      if (activityMyAccountPasswordTIET == null) {
        break missingId;
      }

      id = R.id.activityMyAccountPasswordTIL;
      TextInputLayout activityMyAccountPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (activityMyAccountPasswordTIL == null) {
        break missingId;
      }

      id = R.id.activityMyAccountTitle;
      MaterialTextView activityMyAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityMyAccountTitle == null) {
        break missingId;
      }

      id = R.id.guideline91;
      Guideline guideline91 = ViewBindings.findChildViewById(rootView, id);
      if (guideline91 == null) {
        break missingId;
      }

      id = R.id.guideline92;
      Guideline guideline92 = ViewBindings.findChildViewById(rootView, id);
      if (guideline92 == null) {
        break missingId;
      }

      id = R.id.myAccountChangePasswordText;
      TextView myAccountChangePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (myAccountChangePasswordText == null) {
        break missingId;
      }

      id = R.id.myAccountEmailTIET;
      TextInputEditText myAccountEmailTIET = ViewBindings.findChildViewById(rootView, id);
      if (myAccountEmailTIET == null) {
        break missingId;
      }

      id = R.id.myAccountEmailTIL;
      TextInputLayout myAccountEmailTIL = ViewBindings.findChildViewById(rootView, id);
      if (myAccountEmailTIL == null) {
        break missingId;
      }

      id = R.id.myAccountFullName;
      TextView myAccountFullName = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFullName == null) {
        break missingId;
      }

      id = R.id.myAccountPointsTIET;
      TextInputEditText myAccountPointsTIET = ViewBindings.findChildViewById(rootView, id);
      if (myAccountPointsTIET == null) {
        break missingId;
      }

      id = R.id.myAccountPointsTIL;
      TextInputLayout myAccountPointsTIL = ViewBindings.findChildViewById(rootView, id);
      if (myAccountPointsTIL == null) {
        break missingId;
      }

      id = R.id.myAccountRedeemPointsText;
      TextView myAccountRedeemPointsText = ViewBindings.findChildViewById(rootView, id);
      if (myAccountRedeemPointsText == null) {
        break missingId;
      }

      id = R.id.myAccountUserJoinDate;
      TextView myAccountUserJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (myAccountUserJoinDate == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.wizardToolbar;
      // Found as a plain View because only WizardToolbarBinding.bind below needs it; a null here
      // means the included toolbar itself is absent from the tree.
      View wizardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardToolbar == null) {
        break missingId;
      }
      WizardToolbarBinding binding_wizardToolbar = WizardToolbarBinding.bind(wizardToolbar);

      // Reached only when all eighteen lookups succeeded; the cast requires the root passed to
      // bind to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, activityAccountEditImage,
          activityMyAccountPasswordTIET, activityMyAccountPasswordTIL, activityMyAccountTitle,
          guideline91, guideline92, myAccountChangePasswordText, myAccountEmailTIET,
          myAccountEmailTIL, myAccountFullName, myAccountPointsTIET, myAccountPointsTIL,
          myAccountRedeemPointsText, myAccountUserJoinDate, view7, view8, view9,
          binding_wizardToolbar);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // For example, if every view before myAccountEmailTIET exists but that one does not, the
    // message ends in "<package>:id/myAccountEmailTIET". getResourceName throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view is reported as soon as the binding is
    // built, instead of a null field turning up later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
