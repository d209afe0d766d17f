/*
 * Holds typed references to the views of the fragment_purchase_protection layout under a
 * FrameLayout root. These are country and state buttons, a checkbox, an image button, a receipt
 * image, a confirm-payment row, seven input fields with their seven TextInputLayout wrappers, and
 * IMEI, price and product fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up all twenty-five child views by id, in the same order as the fields are
 * declared. Each one is required, so the first failed lookup stops binding and throws, and a
 * returned instance never holds a null field.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmedex.app.R;

public final class FragmentPurchaseProtectionBinding implements ViewBinding {
  /**
   * The exact root view bind received; getRoot returns this same object, so adding it to a
   * container or removing it affects every holder of this binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The two button fields and the checkbox are resolved first in bind, so a layout lacking any of
   * them fails before the input fields are even searched.
   */
  @NonNull
  public final Button fragmentPurchaseProtectionButtonCountry;

  @NonNull
  public final Button fragmentPurchaseProtectionButtonState;

  @NonNull
  public final CheckBox fragmentPurchaseProtectionCheckBox;

  /**
   * The image button, receipt image and confirm-payment row must match these declared classes
   * exactly or by subclass; a LinearLayout field will not accept, for example, a ConstraintLayout
   * under the same id.
   */
  @NonNull
  public final ImageButton fragmentPurchaseProtectionImageButtonGooglePay;

  @NonNull
  public final ImageView fragmentPurchaseProtectionImageViewReceipt;

  @NonNull
  public final LinearLayout fragmentPurchaseProtectionLinearLayoutConfirmPayment;

  /**
   * Declared as plain EditText, unlike the six input fields after it, so bind accepts any EditText
   * subclass under this id, and callers reach only EditText methods through this field.
   */
  @NonNull
  public final EditText fragmentPurchaseProtectionTextInputEditTextAddress;

  /**
   * The six fields from city to zip code are TextInputEditText, so the view under each id must be
   * that class or a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText fragmentPurchaseProtectionTextInputEditTextCity;

  @NonNull
  public final TextInputEditText fragmentPurchaseProtectionTextInputEditTextEmail;

  @NonNull
  public final TextInputEditText fragmentPurchaseProtectionTextInputEditTextFirstName;

  @NonNull
  public final TextInputEditText fragmentPurchaseProtectionTextInputEditTextLastName;

  @NonNull
  public final TextInputEditText fragmentPurchaseProtectionTextInputEditTextPhone;

  @NonNull
  public final TextInputEditText fragmentPurchaseProtectionTextInputEditTextZipCode;

  /**
   * Each TextInputLayout is bound on its own id; bind does not check that the edit text with the
   * matching name actually sits inside it, so the pairing is kept only by the layout file.
   */
  @NonNull
  public final TextInputLayout fragmentPurchaseProtectionTextInputLayoutAddress;

  @NonNull
  public final TextInputLayout fragmentPurchaseProtectionTextInputLayoutCity;

  @NonNull
  public final TextInputLayout fragmentPurchaseProtectionTextInputLayoutEmail;

  @NonNull
  public final TextInputLayout fragmentPurchaseProtectionTextInputLayoutFirstName;

  @NonNull
  public final TextInputLayout fragmentPurchaseProtectionTextInputLayoutLastName;

  @NonNull
  public final TextInputLayout fragmentPurchaseProtectionTextInputLayoutPhone;

  @NonNull
  public final TextInputLayout fragmentPurchaseProtectionTextInputLayoutZipCode;

  /**
   * The field type, not the name, decides what bind accepts: the view under this id must be a
   * TextInputEditText, like the price and product fields below.
   */
  @NonNull
  public final TextInputEditText fragmentPurchaseProtectionTextViewIMEI;

  /**
   * The wrapper for the IMEI field above; bind looks it up right after that field.
   */
  @NonNull
  public final TextInputLayout fragmentPurchaseProtectionTextViewLayoutIMEI;

  @NonNull
  public final TextInputEditText fragmentPurchaseProtectionTextViewPrice;

  @NonNull
  public final TextInputEditText fragmentPurchaseProtectionTextViewProduct;

  /**
   * Bound from the id image_1, so the field name and the layout id differ by the underscore;
   * search the layout for image_1 when changing it.
   */
  @NonNull
  public final ImageView image1;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after every lookup
   * returned a view; arguments follow field declaration order, and swapping two same-typed ones
   * would still compile.
   */
  private FragmentPurchaseProtectionBinding(@NonNull FrameLayout rootView,
      @NonNull Button fragmentPurchaseProtectionButtonCountry,
      @NonNull Button fragmentPurchaseProtectionButtonState,
      @NonNull CheckBox fragmentPurchaseProtectionCheckBox,
      @NonNull ImageButton fragmentPurchaseProtectionImageButtonGooglePay,
      @NonNull ImageView fragmentPurchaseProtectionImageViewReceipt,
      @NonNull LinearLayout fragmentPurchaseProtectionLinearLayoutConfirmPayment,
      @NonNull EditText fragmentPurchaseProtectionTextInputEditTextAddress,
      @NonNull TextInputEditText fragmentPurchaseProtectionTextInputEditTextCity,
      @NonNull TextInputEditText fragmentPurchaseProtectionTextInputEditTextEmail,
      @NonNull TextInputEditText fragmentPurchaseProtectionTextInputEditTextFirstName,
      @NonNull TextInputEditText fragmentPurchaseProtectionTextInputEditTextLastName,
      @NonNull TextInputEditText fragmentPurchaseProtectionTextInputEditTextPhone,
      @NonNull TextInputEditText fragmentPurchaseProtectionTextInputEditTextZipCode,
      @NonNull TextInputLayout fragmentPurchaseProtectionTextInputLayoutAddress,
      @NonNull TextInputLayout fragmentPurchaseProtectionTextInputLayoutCity,
      @NonNull TextInputLayout fragmentPurchaseProtectionTextInputLayoutEmail,
      @NonNull TextInputLayout fragmentPurchaseProtectionTextInputLayoutFirstName,
      @NonNull TextInputLayout fragmentPurchaseProtectionTextInputLayoutLastName,
      @NonNull TextInputLayout fragmentPurchaseProtectionTextInputLayoutPhone,
      @NonNull TextInputLayout fragmentPurchaseProtectionTextInputLayoutZipCode,
      @NonNull TextInputEditText fragmentPurchaseProtectionTextViewIMEI,
      @NonNull TextInputLayout fragmentPurchaseProtectionTextViewLayoutIMEI,
      @NonNull TextInputEditText fragmentPurchaseProtectionTextViewPrice,
      @NonNull TextInputEditText fragmentPurchaseProtectionTextViewProduct,
      @NonNull ImageView image1) {
    this.rootView = rootView;
    this.fragmentPurchaseProtectionButtonCountry = fragmentPurchaseProtectionButtonCountry;
    this.fragmentPurchaseProtectionButtonState = fragmentPurchaseProtectionButtonState;
    this.fragmentPurchaseProtectionCheckBox = fragmentPurchaseProtectionCheckBox;
    this.fragmentPurchaseProtectionImageButtonGooglePay = fragmentPurchaseProtectionImageButtonGooglePay;
    this.fragmentPurchaseProtectionImageViewReceipt = fragmentPurchaseProtectionImageViewReceipt;
    this.fragmentPurchaseProtectionLinearLayoutConfirmPayment = fragmentPurchaseProtectionLinearLayoutConfirmPayment;
    this.fragmentPurchaseProtectionTextInputEditTextAddress = fragmentPurchaseProtectionTextInputEditTextAddress;
    this.fragmentPurchaseProtectionTextInputEditTextCity = fragmentPurchaseProtectionTextInputEditTextCity;
    this.fragmentPurchaseProtectionTextInputEditTextEmail = fragmentPurchaseProtectionTextInputEditTextEmail;
    this.fragmentPurchaseProtectionTextInputEditTextFirstName = fragmentPurchaseProtectionTextInputEditTextFirstName;
    this.fragmentPurchaseProtectionTextInputEditTextLastName = fragmentPurchaseProtectionTextInputEditTextLastName;
    this.fragmentPurchaseProtectionTextInputEditTextPhone = fragmentPurchaseProtectionTextInputEditTextPhone;
    this.fragmentPurchaseProtectionTextInputEditTextZipCode = fragmentPurchaseProtectionTextInputEditTextZipCode;
    this.fragmentPurchaseProtectionTextInputLayoutAddress = fragmentPurchaseProtectionTextInputLayoutAddress;
    this.fragmentPurchaseProtectionTextInputLayoutCity = fragmentPurchaseProtectionTextInputLayoutCity;
    this.fragmentPurchaseProtectionTextInputLayoutEmail = fragmentPurchaseProtectionTextInputLayoutEmail;
    this.fragmentPurchaseProtectionTextInputLayoutFirstName = fragmentPurchaseProtectionTextInputLayoutFirstName;
    this.fragmentPurchaseProtectionTextInputLayoutLastName = fragmentPurchaseProtectionTextInputLayoutLastName;
    this.fragmentPurchaseProtectionTextInputLayoutPhone = fragmentPurchaseProtectionTextInputLayoutPhone;
    this.fragmentPurchaseProtectionTextInputLayoutZipCode = fragmentPurchaseProtectionTextInputLayoutZipCode;
    this.fragmentPurchaseProtectionTextViewIMEI = fragmentPurchaseProtectionTextViewIMEI;
    this.fragmentPurchaseProtectionTextViewLayoutIMEI = fragmentPurchaseProtectionTextViewLayoutIMEI;
    this.fragmentPurchaseProtectionTextViewPrice = fragmentPurchaseProtectionTextViewPrice;
    this.fragmentPurchaseProtectionTextViewProduct = fragmentPurchaseProtectionTextViewProduct;
    this.image1 = image1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout stored at construction, the same object the inflate overloads passed
    // to bind.
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: the parent only supplies layout params, and the root is
    // returned detached, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_purchase_protection, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; with attachToParent true a null parent makes this call
      // throw NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseProtectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Lookups begin with the two buttons; if both are absent, the error names
      // fragmentPurchaseProtectionButtonCountry because it is checked first.
      id = R.id.fragmentPurchaseProtectionButtonCountry;
      Button fragmentPurchaseProtectionButtonCountry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionButtonCountry == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionButtonState;
      Button fragmentPurchaseProtectionButtonState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionButtonState == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionCheckBox;
      CheckBox fragmentPurchaseProtectionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionCheckBox == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionImageButtonGooglePay;
      // A view of another class under this id fails the assignment with ClassCastException rather
      // than breaking to the missing-view error, and the same holds for every typed lookup below.
      ImageButton fragmentPurchaseProtectionImageButtonGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionImageButtonGooglePay == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionImageViewReceipt;
      ImageView fragmentPurchaseProtectionImageViewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionImageViewReceipt == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionLinearLayoutConfirmPayment;
      LinearLayout fragmentPurchaseProtectionLinearLayoutConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionLinearLayoutConfirmPayment == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputEditTextAddress;
      // Resolved as an EditText, so a TextInputEditText under this id also passes; the next six
      // lookups are stricter and demand TextInputEditText.
      EditText fragmentPurchaseProtectionTextInputEditTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputEditTextAddress == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputEditTextCity;
      // The remaining edit texts follow in a row; any one that is absent stops binding before the
      // TextInputLayout lookups start.
      TextInputEditText fragmentPurchaseProtectionTextInputEditTextCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputEditTextCity == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputEditTextEmail;
      TextInputEditText fragmentPurchaseProtectionTextInputEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputEditTextEmail == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputEditTextFirstName;
      TextInputEditText fragmentPurchaseProtectionTextInputEditTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputEditTextFirstName == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputEditTextLastName;
      TextInputEditText fragmentPurchaseProtectionTextInputEditTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputEditTextLastName == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputEditTextPhone;
      TextInputEditText fragmentPurchaseProtectionTextInputEditTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputEditTextPhone == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputEditTextZipCode;
      TextInputEditText fragmentPurchaseProtectionTextInputEditTextZipCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputEditTextZipCode == null) {
        break missingId;
      }

      // The seven wrapper layouts are checked only after every edit text was found, so a layout
      // that lacks both an edit text and its wrapper reports the edit text.
      id = R.id.fragmentPurchaseProtectionTextInputLayoutAddress;
      TextInputLayout fragmentPurchaseProtectionTextInputLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputLayoutCity;
      TextInputLayout fragmentPurchaseProtectionTextInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputLayoutCity == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputLayoutEmail;
      TextInputLayout fragmentPurchaseProtectionTextInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputLayoutFirstName;
      TextInputLayout fragmentPurchaseProtectionTextInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputLayoutLastName;
      TextInputLayout fragmentPurchaseProtectionTextInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputLayoutPhone;
      TextInputLayout fragmentPurchaseProtectionTextInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextInputLayoutZipCode;
      TextInputLayout fragmentPurchaseProtectionTextInputLayoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextInputLayoutZipCode == null) {
        break missingId;
      }

      // The IMEI field and its wrapper come after the whole address block and are as required as
      // the rest, even if a screen never shows them.
      id = R.id.fragmentPurchaseProtectionTextViewIMEI;
      TextInputEditText fragmentPurchaseProtectionTextViewIMEI = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextViewIMEI == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextViewLayoutIMEI;
      TextInputLayout fragmentPurchaseProtectionTextViewLayoutIMEI = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextViewLayoutIMEI == null) {
        break missingId;
      }

      // Price and product use the same strict TextInputEditText type as the contact fields, so a
      // plain EditText here also throws ClassCastException.
      id = R.id.fragmentPurchaseProtectionTextViewPrice;
      TextInputEditText fragmentPurchaseProtectionTextViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextViewPrice == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseProtectionTextViewProduct;
      TextInputEditText fragmentPurchaseProtectionTextViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProtectionTextViewProduct == null) {
        break missingId;
      }

      // The last required lookup, so its absence is reported only when all twenty-four earlier
      // views were found.
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout whose root has another class throws
      // ClassCastException even though every child was found.
      return new FragmentPurchaseProtectionBinding((FrameLayout) rootView,
          fragmentPurchaseProtectionButtonCountry, fragmentPurchaseProtectionButtonState,
          fragmentPurchaseProtectionCheckBox, fragmentPurchaseProtectionImageButtonGooglePay,
          fragmentPurchaseProtectionImageViewReceipt,
          fragmentPurchaseProtectionLinearLayoutConfirmPayment,
          fragmentPurchaseProtectionTextInputEditTextAddress,
          fragmentPurchaseProtectionTextInputEditTextCity,
          fragmentPurchaseProtectionTextInputEditTextEmail,
          fragmentPurchaseProtectionTextInputEditTextFirstName,
          fragmentPurchaseProtectionTextInputEditTextLastName,
          fragmentPurchaseProtectionTextInputEditTextPhone,
          fragmentPurchaseProtectionTextInputEditTextZipCode,
          fragmentPurchaseProtectionTextInputLayoutAddress,
          fragmentPurchaseProtectionTextInputLayoutCity,
          fragmentPurchaseProtectionTextInputLayoutEmail,
          fragmentPurchaseProtectionTextInputLayoutFirstName,
          fragmentPurchaseProtectionTextInputLayoutLastName,
          fragmentPurchaseProtectionTextInputLayoutPhone,
          fragmentPurchaseProtectionTextInputLayoutZipCode, fragmentPurchaseProtectionTextViewIMEI,
          fragmentPurchaseProtectionTextViewLayoutIMEI, fragmentPurchaseProtectionTextViewPrice,
          fragmentPurchaseProtectionTextViewProduct, image1);
    }
    // For example, when only image_1 is absent, id still holds R.id.image_1 and the name ends in
    // id/image_1, the layout id rather than the field name image1.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an inflation error, so code wrapping inflate or bind
    // must catch this type to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
