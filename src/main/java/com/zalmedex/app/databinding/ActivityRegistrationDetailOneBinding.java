/*
 * Binds the activity_registration_detail_one layout to typed fields. Its views are mostly EditText
 * fields, plus a confirm CheckBox, a CardView next button with its label, and three header images.
 * inflate builds the tree and hands it to bind, which looks up every required view by ID and
 * throws naming the first one absent. navBar is looked up but never checked, so it may be null.
 * The root is held as a plain View, so bind performs no cast that could fail on the root's type.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityRegistrationDetailOneBinding implements ViewBinding {
  /**
   * Whatever view bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView accInfoBack;

  @NonNull
  public final ImageView accInfoClose;

  @NonNull
  public final ImageView accInfoLogo;

  @NonNull
  public final TextView imeiTitleClaim;

  /**
   * May be null: bind fetches it without the missing-ID check, so callers must test it before use.
   */
  @Nullable
  public final ConstraintLayout navBar;

  @NonNull
  public final EditText regProBarcode;

  @NonNull
  public final CheckBox regProConfirmDetail;

  @NonNull
  public final EditText regProCoverageType;

  @NonNull
  public final EditText regProDevice;

  @NonNull
  public final EditText regProImei;

  @NonNull
  public final EditText regProName;

  /**
   * The card and its label regProNextBtnLbl are two separate views, and bind requires both.
   */
  @NonNull
  public final CardView regProNextBtn;

  @NonNull
  public final TextView regProNextBtnLbl;

  @NonNull
  public final EditText regProPlan;

  @NonNull
  public final EditText regProPurchaseDate;

  private ActivityRegistrationDetailOneBinding(@NonNull View rootView,
      @NonNull ImageView accInfoBack, @NonNull ImageView accInfoClose, @NonNull ImageView accInfoLogo,
      @NonNull TextView imeiTitleClaim, @Nullable ConstraintLayout navBar,
      @NonNull EditText regProBarcode, @NonNull CheckBox regProConfirmDetail,
      @NonNull EditText regProCoverageType, @NonNull EditText regProDevice,
      @NonNull EditText regProImei, @NonNull EditText regProName, @NonNull CardView regProNextBtn,
      @NonNull TextView regProNextBtnLbl, @NonNull EditText regProPlan,
      @NonNull EditText regProPurchaseDate) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.imeiTitleClaim = imeiTitleClaim;
    this.navBar = navBar;
    this.regProBarcode = regProBarcode;
    this.regProConfirmDetail = regProConfirmDetail;
    this.regProCoverageType = regProCoverageType;
    this.regProDevice = regProDevice;
    this.regProImei = regProImei;
    this.regProName = regProName;
    this.regProNextBtn = regProNextBtn;
    this.regProNextBtnLbl = regProNextBtnLbl;
    this.regProPlan = regProPlan;
    this.regProPurchaseDate = regProPurchaseDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationDetailOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the returned
    // root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationDetailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request. With attachToParent true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_registration_detail_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in the order below and stops at the first one missing. For example,
   * if regProImei and regProPlan are both absent, the exception names regProImei, because its
   * check runs earlier.
   */
  @NonNull
  public static ActivityRegistrationDetailOneBinding bind(@NonNull View rootView) {
    // Each required view sets id before its lookup so a missing one can be reported by name.
    int id;
    // A break skips the return and falls through to the throw, with id naming the failed lookup.
    missingId: {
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

      id = R.id.imeiTitleClaim;
      TextView imeiTitleClaim = ViewBindings.findChildViewById(rootView, id);
      if (imeiTitleClaim == null) {
        break missingId;
      }

      // Skips both the id assignment and the null check, so a missing navBar leaves id unchanged
      // and never triggers the throw.
      ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, R.id.navBar);

      id = R.id.regProBarcode;
      EditText regProBarcode = ViewBindings.findChildViewById(rootView, id);
      if (regProBarcode == null) {
        break missingId;
      }

      id = R.id.regProConfirmDetail;
      CheckBox regProConfirmDetail = ViewBindings.findChildViewById(rootView, id);
      if (regProConfirmDetail == null) {
        break missingId;
      }

      id = R.id.regProCoverageType;
      EditText regProCoverageType = ViewBindings.findChildViewById(rootView, id);
      if (regProCoverageType == null) {
        break missingId;
      }

      id = R.id.regProDevice;
      EditText regProDevice = ViewBindings.findChildViewById(rootView, id);
      if (regProDevice == null) {
        break missingId;
      }

      id = R.id.regProImei;
      EditText regProImei = ViewBindings.findChildViewById(rootView, id);
      if (regProImei == null) {
        break missingId;
      }

      id = R.id.regProName;
      EditText regProName = ViewBindings.findChildViewById(rootView, id);
      if (regProName == null) {
        break missingId;
      }

      id = R.id.regProNextBtn;
      CardView regProNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (regProNextBtn == null) {
        break missingId;
      }

      id = R.id.regProNextBtnLbl;
      TextView regProNextBtnLbl = ViewBindings.findChildViewById(rootView, id);
      if (regProNextBtnLbl == null) {
        break missingId;
      }

      id = R.id.regProPlan;
      EditText regProPlan = ViewBindings.findChildViewById(rootView, id);
      if (regProPlan == null) {
        break missingId;
      }

      id = R.id.regProPurchaseDate;
      EditText regProPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (regProPurchaseDate == null) {
        break missingId;
      }

      // All thirteen checked views are non-null here; only navBar can be null.
      return new ActivityRegistrationDetailOneBinding(rootView, accInfoBack, accInfoClose,
          accInfoLogo, imeiTitleClaim, navBar, regProBarcode, regProConfirmDetail,
          regProCoverageType, regProDevice, regProImei, regProName, regProNextBtn,
          regProNextBtnLbl, regProPlan, regProPurchaseDate);
    }
    // Converts the numeric ID held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
