/*
 * Wraps the view tree of the fragment_edit_shipping layout in one object whose final fields give
 * typed access to the views the code looks up by id. Both inflate methods build the tree and pass
 * it to bind. bind resolves every required id in a fixed order and only then calls the private
 * constructor, so a returned instance has every field set. If a required view is absent, bind
 * throws a NullPointerException that names its id. The toolbar view becomes its own
 * WizardToolbarBinding before construction, so the toolbar's children are reached through that
 * nested object.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

/**
 * Holds references and nothing else; every field is final, so the set of views cannot change after
 * bind returns.
 */
public final class FragmentEditShippingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and returned by getRoot; every
   * other view here was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editShippingAddressCityTIET;

  @NonNull
  public final TextInputLayout editShippingAddressCityTIL;

  /**
   * Typed as MaterialAutoCompleteTextView, as is the state field further down, so callers can use
   * that widget's adapter and dropdown methods here and on the state field without a cast.
   */
  @NonNull
  public final MaterialAutoCompleteTextView editShippingAddressCountryMACTV;

  @NonNull
  public final TextInputLayout editShippingAddressCountryTIL;

  @NonNull
  public final MaterialButton editShippingAddressSaveButton;

  @NonNull
  public final MaterialAutoCompleteTextView editShippingAddressStateMACT;

  @NonNull
  public final TextInputLayout editShippingAddressStateTIL;

  @NonNull
  public final TextInputEditText editShippingAddressTIET;

  @NonNull
  public final TextInputLayout editShippingAddressTIL;

  @NonNull
  public final TextInputEditText editShippingAddressUnitTIET;

  @NonNull
  public final TextInputLayout editShippingAddressUnitTIL;

  @NonNull
  public final TextInputEditText editShippingAddressZipcodeTIET;

  @NonNull
  public final TextInputLayout editShippingAddressZipcodeTIL;

  @NonNull
  public final TextInputEditText editShippingStreetTIET;

  @NonNull
  public final TextInputLayout editShippingStreetTIL;

  /**
   * Guidelines draw nothing, but they are required like the inputs, so taking one out of the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline68;

  @NonNull
  public final Guideline guideline69;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final LinearLayout step8AddressLinearLayout;

  @NonNull
  public final MaterialTextView step8Description;

  @NonNull
  public final ImageView step8HeaderImage;

  @NonNull
  public final LinearLayout step8OtherLinearLayout;

  @NonNull
  public final MaterialTextView step8Title;

  @NonNull
  public final TextView textView;

  /**
   * view6 and view7 are held as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * A nested binding rather than a view: bind finds the toolbar's root by id and hands it to
   * WizardToolbarBinding.bind.
   */
  @NonNull
  public final WizardToolbarBinding wizardToolbar;

  /**
   * Private and called only from bind, after every lookup has succeeded, so no caller can build an
   * instance holding a null view; the arguments are stored as given, with no checks of their own.
   */
  private FragmentEditShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editShippingAddressCityTIET,
      @NonNull TextInputLayout editShippingAddressCityTIL,
      @NonNull MaterialAutoCompleteTextView editShippingAddressCountryMACTV,
      @NonNull TextInputLayout editShippingAddressCountryTIL,
      @NonNull MaterialButton editShippingAddressSaveButton,
      @NonNull MaterialAutoCompleteTextView editShippingAddressStateMACT,
      @NonNull TextInputLayout editShippingAddressStateTIL,
      @NonNull TextInputEditText editShippingAddressTIET,
      @NonNull TextInputLayout editShippingAddressTIL,
      @NonNull TextInputEditText editShippingAddressUnitTIET,
      @NonNull TextInputLayout editShippingAddressUnitTIL,
      @NonNull TextInputEditText editShippingAddressZipcodeTIET,
      @NonNull TextInputLayout editShippingAddressZipcodeTIL,
      @NonNull TextInputEditText editShippingStreetTIET,
      @NonNull TextInputLayout editShippingStreetTIL, @NonNull Guideline guideline45,
      @NonNull Guideline guideline46, @NonNull Guideline guideline47, @NonNull Guideline guideline68,
      @NonNull Guideline guideline69, @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ScrollView scrollView3,
      @NonNull LinearLayout step8AddressLinearLayout,
      @NonNull MaterialTextView step8Description, @NonNull ImageView step8HeaderImage,
      @NonNull LinearLayout step8OtherLinearLayout, @NonNull MaterialTextView step8Title,
      @NonNull TextView textView, @NonNull View view6, @NonNull View view7,
      @NonNull WizardToolbarBinding wizardToolbar) {
    this.rootView = rootView;
    this.editShippingAddressCityTIET = editShippingAddressCityTIET;
    this.editShippingAddressCityTIL = editShippingAddressCityTIL;
    this.editShippingAddressCountryMACTV = editShippingAddressCountryMACTV;
    this.editShippingAddressCountryTIL = editShippingAddressCountryTIL;
    this.editShippingAddressSaveButton = editShippingAddressSaveButton;
    this.editShippingAddressStateMACT = editShippingAddressStateMACT;
    this.editShippingAddressStateTIL = editShippingAddressStateTIL;
    this.editShippingAddressTIET = editShippingAddressTIET;
    this.editShippingAddressTIL = editShippingAddressTIL;
    this.editShippingAddressUnitTIET = editShippingAddressUnitTIET;
    this.editShippingAddressUnitTIL = editShippingAddressUnitTIL;
    this.editShippingAddressZipcodeTIET = editShippingAddressZipcodeTIET;
    this.editShippingAddressZipcodeTIL = editShippingAddressZipcodeTIL;
    this.editShippingStreetTIET = editShippingStreetTIET;
    this.editShippingStreetTIL = editShippingStreetTIL;
    this.guideline45 = guideline45;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.guideline68 = guideline68;
    this.guideline69 = guideline69;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.scrollView3 = scrollView3;
    this.step8AddressLinearLayout = step8AddressLinearLayout;
    this.step8Description = step8Description;
    this.step8HeaderImage = step8HeaderImage;
    this.step8OtherLinearLayout = step8OtherLinearLayout;
    this.step8Title = step8Title;
    this.textView = textView;
    this.view6 = view6;
    this.view7 = view7;
    this.wizardToolbar = wizardToolbar;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build the root's layout params from, and the
   * tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEditShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because LayoutInflater.inflate then returns the
    // inflated root itself rather than the parent, and bind needs the root; the parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_edit_shipping, parent, false);
    // Attaching is done by hand here. parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; it never returns null. For example, if every view before
   * step8Title is found but step8Title is not, id still holds R.id.step8Title when the block is
   * left, and the message names that id. rootView must itself be a ConstraintLayout, or the cast
   * at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentEditShippingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break the variable names exactly the
      // view that was not found.
      id = R.id.editShippingAddressCityTIET;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. A view with this id but another type fails the implicit cast with
      // ClassCastException.
      TextInputEditText editShippingAddressCityTIET = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressCityTIET == null) {
        break missingId;
      }

      id = R.id.editShippingAddressCityTIL;
      TextInputLayout editShippingAddressCityTIL = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressCityTIL == null) {
        break missingId;
      }

      id = R.id.editShippingAddressCountryMACTV;
      MaterialAutoCompleteTextView editShippingAddressCountryMACTV = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressCountryMACTV == null) {
        break missingId;
      }

      id = R.id.editShippingAddressCountryTIL;
      TextInputLayout editShippingAddressCountryTIL = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressCountryTIL == null) {
        break missingId;
      }

      // Checks follow a fixed order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.editShippingAddressSaveButton;
      MaterialButton editShippingAddressSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressSaveButton == null) {
        break missingId;
      }

      id = R.id.editShippingAddressStateMACT;
      MaterialAutoCompleteTextView editShippingAddressStateMACT = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressStateMACT == null) {
        break missingId;
      }

      id = R.id.editShippingAddressStateTIL;
      TextInputLayout editShippingAddressStateTIL = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressStateTIL == null) {
        break missingId;
      }

      id = R.id.editShippingAddressTIET;
      TextInputEditText editShippingAddressTIET = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressTIET == null) {
        break missingId;
      }

      id = R.id.editShippingAddressTIL;
      TextInputLayout editShippingAddressTIL = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressTIL == null) {
        break missingId;
      }

      id = R.id.editShippingAddressUnitTIET;
      TextInputEditText editShippingAddressUnitTIET = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressUnitTIET == null) {
        break missingId;
      }

      id = R.id.editShippingAddressUnitTIL;
      TextInputLayout editShippingAddressUnitTIL = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressUnitTIL == null) {
        break missingId;
      }

      id = R.id.editShippingAddressZipcodeTIET;
      TextInputEditText editShippingAddressZipcodeTIET = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressZipcodeTIET == null) {
        break missingId;
      }

      id = R.id.editShippingAddressZipcodeTIL;
      TextInputLayout editShippingAddressZipcodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressZipcodeTIL == null) {
        break missingId;
      }

      id = R.id.editShippingStreetTIET;
      TextInputEditText editShippingStreetTIET = ViewBindings.findChildViewById(rootView, id);
      if (editShippingStreetTIET == null) {
        break missingId;
      }

      id = R.id.editShippingStreetTIL;
      TextInputLayout editShippingStreetTIL = ViewBindings.findChildViewById(rootView, id);
      if (editShippingStreetTIL == null) {
        break missingId;
      }

      // The five guidelines are checked one after another like any other required view, and each
      // one can end the block.
      id = R.id.guideline45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline68;
      Guideline guideline68 = ViewBindings.findChildViewById(rootView, id);
      if (guideline68 == null) {
        break missingId;
      }

      id = R.id.guideline69;
      Guideline guideline69 = ViewBindings.findChildViewById(rootView, id);
      if (guideline69 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      // The two step-8 LinearLayouts are fetched as containers only; whatever they hold is looked
      // up separately by its own id above.
      id = R.id.step8AddressLinearLayout;
      LinearLayout step8AddressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (step8AddressLinearLayout == null) {
        break missingId;
      }

      id = R.id.step8Description;
      MaterialTextView step8Description = ViewBindings.findChildViewById(rootView, id);
      if (step8Description == null) {
        break missingId;
      }

      id = R.id.step8HeaderImage;
      ImageView step8HeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (step8HeaderImage == null) {
        break missingId;
      }

      id = R.id.step8OtherLinearLayout;
      LinearLayout step8OtherLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (step8OtherLinearLayout == null) {
        break missingId;
      }

      id = R.id.step8Title;
      MaterialTextView step8Title = ViewBindings.findChildViewById(rootView, id);
      if (step8Title == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Fetched as a plain View because only the toolbar's root is needed at this level.
      id = R.id.wizardToolbar;
      View wizardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardToolbar == null) {
        break missingId;
      }
      // Called only after the null check, so a missing toolbar root is reported here by its own id
      // and is never passed to the nested bind.
      WizardToolbarBinding binding_wizardToolbar = WizardToolbarBinding.bind(wizardToolbar);

      // The unchecked cast ties this binding to a layout whose root is a ConstraintLayout. The
      // argument order must match the constructor's parameters, because many neighbours share a
      // type and a swap would still compile.
      return new FragmentEditShippingBinding((ConstraintLayout) rootView,
          editShippingAddressCityTIET, editShippingAddressCityTIL,
          editShippingAddressCountryMACTV, editShippingAddressCountryTIL,
          editShippingAddressSaveButton, editShippingAddressStateMACT,
          editShippingAddressStateTIL, editShippingAddressTIET, editShippingAddressTIL,
          editShippingAddressUnitTIET, editShippingAddressUnitTIL,
          editShippingAddressZipcodeTIET, editShippingAddressZipcodeTIL,
          editShippingStreetTIET, editShippingStreetTIL, guideline45, guideline46, guideline47,
          guideline68, guideline69, imageView15, imageView16, imageView17, imageView18,
          imageView19, imageView20, scrollView3, step8AddressLinearLayout, step8Description,
          step8HeaderImage, step8OtherLinearLayout, step8Title, textView, view6, view7,
          binding_wizardToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException itself if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
