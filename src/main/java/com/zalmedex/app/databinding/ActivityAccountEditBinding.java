/*
 * Holds typed references to every view in the account edit layout, so callers do not have to look
 * each one up. A caller either inflates the layout through one of the two inflate methods, which
 * both end in bind, or passes an existing root view straight to bind. bind resolves each required
 * id in a fixed order and wraps the toolbar view in its own WizardToolbarBinding. Only after that
 * does it call the private constructor, so an instance exists only when every view was found. If a
 * lookup fails, bind throws a NullPointerException naming that resource instead of returning a
 * partial binding.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

/**
 * Every field is final and set once in the constructor, so a binding never changes after bind
 * returns. rootView stays private and is reached only through getRoot, as the ViewBinding
 * interface expects.
 */
public final class ActivityAccountEditBinding implements ViewBinding {
  /**
   * This is the outer view passed to bind, cast to ConstraintLayout there, so a layout whose root
   * is any other type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each text field is bound as two separate fields, the TextInputEditText and the TextInputLayout
   * around it. In the Material library, errors and hints are shown through the TextInputLayout,
   * while the entered text is held by the TextInputEditText.
   */
  @NonNull
  public final TextInputEditText activityAccountEditCityTIET;

  @NonNull
  public final TextInputLayout activityAccountEditCityTIL;

  /**
   * MaterialAutoCompleteTextView extends EditText through AutoCompleteTextView, so the text in
   * these drop-down style fields is read with getText() just like the plain edit texts.
   */
  @NonNull
  public final MaterialAutoCompleteTextView activityAccountEditCountryCodeMACTV;

  @NonNull
  public final TextInputLayout activityAccountEditCountryCodeTIL;

  @NonNull
  public final MaterialAutoCompleteTextView activityAccountEditCountryMACT;

  @NonNull
  public final TextInputLayout activityAccountEditCountryTIL;

  /**
   * This is one of two email field pairs; myAccountEmailTIET and myAccountEmailTIL further down
   * have their own ids, and bind requires both pairs, so removing either pair from the layout
   * makes binding throw.
   */
  @NonNull
  public final TextInputEditText activityAccountEditEmailTIET;

  @NonNull
  public final TextInputLayout activityAccountEditEmailTIL;

  @NonNull
  public final TextInputEditText activityAccountEditFirstNameTIET;

  @NonNull
  public final TextInputLayout activityAccountEditFirstNameTIL;

  @NonNull
  public final ImageView activityAccountEditImage;

  @NonNull
  public final TextInputEditText activityAccountEditPhoneNumberTIET;

  @NonNull
  public final TextInputLayout activityAccountEditPhoneNumberTIL;

  @NonNull
  public final MaterialAutoCompleteTextView activityAccountEditStateMACT;

  @NonNull
  public final TextInputLayout activityAccountEditStateTIL;

  @NonNull
  public final TextInputEditText activityAccountEditStreetTIET;

  @NonNull
  public final TextInputLayout activityAccountEditStreetTIL;

  @NonNull
  public final MaterialTextView activityAccountEditTitle;

  @NonNull
  public final TextInputEditText activityAccountEditUnitTIET;

  @NonNull
  public final TextInputLayout activityAccountEditUnitTIL;

  @NonNull
  public final MaterialButton activityAccountEditUpdateButton;

  @NonNull
  public final TextInputEditText activityAccountEditZipcodeTIET;

  @NonNull
  public final TextInputLayout activityAccountEditZipcodeTIL;

  /**
   * The layout's row containers are typed as LinearLayout. If a container's tag type changes in
   * the layout, this field type must change as well, or the assignment inside bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout countryCodeLinearLayout;

  @NonNull
  public final LinearLayout lastNameLinearLayout;

  @NonNull
  public final TextInputEditText myAccountEmailTIET;

  @NonNull
  public final TextInputLayout myAccountEmailTIL;

  @NonNull
  public final LinearLayout nameLinearLayout;

  /**
   * The included toolbar is held as a nested binding rather than a raw View, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final WizardToolbarBinding wizardToolbar;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null there; the constructor itself only stores the references.
   */
  private ActivityAccountEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText activityAccountEditCityTIET,
      @NonNull TextInputLayout activityAccountEditCityTIL,
      @NonNull MaterialAutoCompleteTextView activityAccountEditCountryCodeMACTV,
      @NonNull TextInputLayout activityAccountEditCountryCodeTIL,
      @NonNull MaterialAutoCompleteTextView activityAccountEditCountryMACT,
      @NonNull TextInputLayout activityAccountEditCountryTIL,
      @NonNull TextInputEditText activityAccountEditEmailTIET,
      @NonNull TextInputLayout activityAccountEditEmailTIL,
      @NonNull TextInputEditText activityAccountEditFirstNameTIET,
      @NonNull TextInputLayout activityAccountEditFirstNameTIL,
      @NonNull ImageView activityAccountEditImage,
      @NonNull TextInputEditText activityAccountEditPhoneNumberTIET,
      @NonNull TextInputLayout activityAccountEditPhoneNumberTIL,
      @NonNull MaterialAutoCompleteTextView activityAccountEditStateMACT,
      @NonNull TextInputLayout activityAccountEditStateTIL,
      @NonNull TextInputEditText activityAccountEditStreetTIET,
      @NonNull TextInputLayout activityAccountEditStreetTIL,
      @NonNull MaterialTextView activityAccountEditTitle,
      @NonNull TextInputEditText activityAccountEditUnitTIET,
      @NonNull TextInputLayout activityAccountEditUnitTIL,
      @NonNull MaterialButton activityAccountEditUpdateButton,
      @NonNull TextInputEditText activityAccountEditZipcodeTIET,
      @NonNull TextInputLayout activityAccountEditZipcodeTIL,
      @NonNull LinearLayout countryCodeLinearLayout, @NonNull LinearLayout lastNameLinearLayout,
      @NonNull TextInputEditText myAccountEmailTIET, @NonNull TextInputLayout myAccountEmailTIL,
      @NonNull LinearLayout nameLinearLayout, @NonNull WizardToolbarBinding wizardToolbar) {
    this.rootView = rootView;
    this.activityAccountEditCityTIET = activityAccountEditCityTIET;
    this.activityAccountEditCityTIL = activityAccountEditCityTIL;
    this.activityAccountEditCountryCodeMACTV = activityAccountEditCountryCodeMACTV;
    this.activityAccountEditCountryCodeTIL = activityAccountEditCountryCodeTIL;
    this.activityAccountEditCountryMACT = activityAccountEditCountryMACT;
    this.activityAccountEditCountryTIL = activityAccountEditCountryTIL;
    this.activityAccountEditEmailTIET = activityAccountEditEmailTIET;
    this.activityAccountEditEmailTIL = activityAccountEditEmailTIL;
    this.activityAccountEditFirstNameTIET = activityAccountEditFirstNameTIET;
    this.activityAccountEditFirstNameTIL = activityAccountEditFirstNameTIL;
    this.activityAccountEditImage = activityAccountEditImage;
    this.activityAccountEditPhoneNumberTIET = activityAccountEditPhoneNumberTIET;
    this.activityAccountEditPhoneNumberTIL = activityAccountEditPhoneNumberTIL;
    this.activityAccountEditStateMACT = activityAccountEditStateMACT;
    this.activityAccountEditStateTIL = activityAccountEditStateTIL;
    this.activityAccountEditStreetTIET = activityAccountEditStreetTIET;
    this.activityAccountEditStreetTIL = activityAccountEditStreetTIL;
    this.activityAccountEditTitle = activityAccountEditTitle;
    this.activityAccountEditUnitTIET = activityAccountEditUnitTIET;
    this.activityAccountEditUnitTIL = activityAccountEditUnitTIL;
    this.activityAccountEditUpdateButton = activityAccountEditUpdateButton;
    this.activityAccountEditZipcodeTIET = activityAccountEditZipcodeTIET;
    this.activityAccountEditZipcodeTIL = activityAccountEditZipcodeTIL;
    this.countryCodeLinearLayout = countryCodeLinearLayout;
    this.lastNameLinearLayout = lastNameLinearLayout;
    this.myAccountEmailTIET = myAccountEmailTIET;
    this.myAccountEmailTIL = myAccountEmailTIL;
    this.nameLinearLayout = nameLinearLayout;
    this.wizardToolbar = wizardToolbar;
  }

  /**
   * This returns the same ConstraintLayout that was passed to bind. The narrower return type is
   * allowed because ViewBinding declares getRoot as returning View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflate(inflater, null, false): the new view has no parent and is not
    // attached anywhere until the caller does so, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. The parent
    // is still passed so that the root's layout parameters are built for that parent type.
    View root = inflater.inflate(R.layout.activity_account_edit, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been attached, so a missing id throws while the view is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree that carries these ids, not only on one from inflate.
   * Views are searched for among rootView's children and their descendants.
   */
  @NonNull
  public static ActivityAccountEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup leaves this labeled block at once and jumps to the error code after it.
    // The only normal exit is the return at the end of the block.
    missingId: {
      // Lookups run in field order, and the first absent id wins. For example, if both the city
      // edit text and the zipcode layout are missing, the search stops here, and the error names
      // only the city edit text's resource.
      id = R.id.activity_account_edit_city_TIET;
      TextInputEditText activityAccountEditCityTIET = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditCityTIET == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_city_TIL;
      TextInputLayout activityAccountEditCityTIL = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditCityTIL == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_country_code_MACTV;
      MaterialAutoCompleteTextView activityAccountEditCountryCodeMACTV = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditCountryCodeMACTV == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_country_code_TIL;
      TextInputLayout activityAccountEditCountryCodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditCountryCodeTIL == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_country_MACT;
      MaterialAutoCompleteTextView activityAccountEditCountryMACT = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditCountryMACT == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_country_TIL;
      TextInputLayout activityAccountEditCountryTIL = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditCountryTIL == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_email_TIET;
      TextInputEditText activityAccountEditEmailTIET = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditEmailTIET == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_email_TIL;
      TextInputLayout activityAccountEditEmailTIL = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditEmailTIL == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_first_name_TIET;
      TextInputEditText activityAccountEditFirstNameTIET = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditFirstNameTIET == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_first_name_TIL;
      TextInputLayout activityAccountEditFirstNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditFirstNameTIL == null) {
        break missingId;
      }

      id = R.id.activityAccountEditImage;
      ImageView activityAccountEditImage = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditImage == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_phone_number_TIET;
      TextInputEditText activityAccountEditPhoneNumberTIET = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditPhoneNumberTIET == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_phone_number_TIL;
      TextInputLayout activityAccountEditPhoneNumberTIL = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditPhoneNumberTIL == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_state_MACT;
      MaterialAutoCompleteTextView activityAccountEditStateMACT = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditStateMACT == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_state_TIL;
      TextInputLayout activityAccountEditStateTIL = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditStateTIL == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_street_TIET;
      TextInputEditText activityAccountEditStreetTIET = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditStreetTIET == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_street_TIL;
      TextInputLayout activityAccountEditStreetTIL = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditStreetTIL == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_title;
      MaterialTextView activityAccountEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditTitle == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_unit_TIET;
      TextInputEditText activityAccountEditUnitTIET = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditUnitTIET == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_unit_TIL;
      TextInputLayout activityAccountEditUnitTIL = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditUnitTIL == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_update_button;
      MaterialButton activityAccountEditUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditUpdateButton == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_zipcode_TIET;
      TextInputEditText activityAccountEditZipcodeTIET = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditZipcodeTIET == null) {
        break missingId;
      }

      id = R.id.activity_account_edit_zipcode_TIL;
      TextInputLayout activityAccountEditZipcodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEditZipcodeTIL == null) {
        break missingId;
      }

      id = R.id.countryCodeLinearLayout;
      LinearLayout countryCodeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLinearLayout == null) {
        break missingId;
      }

      id = R.id.lastNameLinearLayout;
      LinearLayout lastNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLinearLayout == null) {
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

      id = R.id.nameLinearLayout;
      LinearLayout nameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLinearLayout == null) {
        break missingId;
      }

      id = R.id.wizardToolbar;
      // The toolbar is fetched as a plain View because only its id is known at this level.
      // WizardToolbarBinding.bind then turns it into the nested binding that gets stored.
      View wizardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardToolbar == null) {
        break missingId;
      }
      WizardToolbarBinding binding_wizardToolbar = WizardToolbarBinding.bind(wizardToolbar);

      // The cast is the only type check on the root itself; every child was type-checked when its
      // lookup result was assigned.
      return new ActivityAccountEditBinding((ConstraintLayout) rootView,
          activityAccountEditCityTIET, activityAccountEditCityTIL,
          activityAccountEditCountryCodeMACTV, activityAccountEditCountryCodeTIL,
          activityAccountEditCountryMACT, activityAccountEditCountryTIL,
          activityAccountEditEmailTIET, activityAccountEditEmailTIL,
          activityAccountEditFirstNameTIET, activityAccountEditFirstNameTIL,
          activityAccountEditImage, activityAccountEditPhoneNumberTIET,
          activityAccountEditPhoneNumberTIL, activityAccountEditStateMACT,
          activityAccountEditStateTIL, activityAccountEditStreetTIET,
          activityAccountEditStreetTIL, activityAccountEditTitle, activityAccountEditUnitTIET,
          activityAccountEditUnitTIL, activityAccountEditUpdateButton,
          activityAccountEditZipcodeTIET, activityAccountEditZipcodeTIL, countryCodeLinearLayout,
          lastNameLinearLayout, myAccountEmailTIET, myAccountEmailTIL, nameLinearLayout,
          binding_wizardToolbar);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns that int into the full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no try block; it means the
    // layout and this class disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
