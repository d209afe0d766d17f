/*
 * Gives typed access to the views of the fragment_step8 layout, a form whose view names cover
 * address, street, unit, city, state, zipcode and country fields along with a ScrollView and six
 * images. inflate creates the layout and forwards its root to bind, and bind may also be called on
 * a root inflated elsewhere. bind resolves thirty-five child views in a fixed sequence, throws
 * naming the first absent id, and otherwise passes them all to the private constructor. Nothing
 * changes after construction, and getRoot exposes the top-level ConstraintLayout.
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
 * Every public field is final and non-null. That holds because the only constructor call sits
 * behind a null check for each view, so a half-filled binding cannot exist.
 */
public final class FragmentStep8Binding implements ViewBinding {
  /**
   * Top of the layout, private so it is reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The views inside this ScrollView are still found by bind, because findChildViewById searches
   * the whole subtree below rootView, not only its direct children.
   */
  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final LinearLayout step8AddressLinearLayout;

  @NonNull
  public final TextInputEditText step8AddressTIET;

  @NonNull
  public final TextInputLayout step8AddressTIL;

  @NonNull
  public final TextInputEditText step8CityTIET;

  @NonNull
  public final TextInputLayout step8CityTIL;

  @NonNull
  public final MaterialAutoCompleteTextView step8CountryMACTV;

  @NonNull
  public final TextInputLayout step8CountryTIL;

  @NonNull
  public final MaterialTextView step8Description;

  @NonNull
  public final ImageView step8HeaderImage;

  @NonNull
  public final MaterialButton step8NextButton;

  @NonNull
  public final LinearLayout step8OtherLinearLayout;

  /**
   * Its type matches step8CountryMACTV even though the name ends in MACT. The field and the
   * R.id.step8StateMACT lookup use this exact spelling, and renaming one without the other breaks
   * bind.
   */
  @NonNull
  public final MaterialAutoCompleteTextView step8StateMACT;

  @NonNull
  public final TextInputLayout step8StateTIL;

  @NonNull
  public final TextInputEditText step8StreetTIET;

  @NonNull
  public final TextInputLayout step8StreetTIL;

  @NonNull
  public final MaterialTextView step8Title;

  @NonNull
  public final TextInputEditText step8UnitTIET;

  @NonNull
  public final TextInputLayout step8UnitTIL;

  @NonNull
  public final TextInputEditText step8ZipcodeTIET;

  @NonNull
  public final TextInputLayout step8ZipcodeTIL;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Private, so instances come only from bind, after each of the thirty-five views has been
   * checked non-null. Each argument is stored as is in its matching field.
   */
  private FragmentStep8Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline45,
      @NonNull Guideline guideline46, @NonNull Guideline guideline47, @NonNull Guideline guideline68,
      @NonNull Guideline guideline69, @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ScrollView scrollView3,
      @NonNull LinearLayout step8AddressLinearLayout,
      @NonNull TextInputEditText step8AddressTIET, @NonNull TextInputLayout step8AddressTIL,
      @NonNull TextInputEditText step8CityTIET, @NonNull TextInputLayout step8CityTIL,
      @NonNull MaterialAutoCompleteTextView step8CountryMACTV,
      @NonNull TextInputLayout step8CountryTIL, @NonNull MaterialTextView step8Description,
      @NonNull ImageView step8HeaderImage, @NonNull MaterialButton step8NextButton,
      @NonNull LinearLayout step8OtherLinearLayout,
      @NonNull MaterialAutoCompleteTextView step8StateMACT,
      @NonNull TextInputLayout step8StateTIL, @NonNull TextInputEditText step8StreetTIET,
      @NonNull TextInputLayout step8StreetTIL, @NonNull MaterialTextView step8Title,
      @NonNull TextInputEditText step8UnitTIET, @NonNull TextInputLayout step8UnitTIL,
      @NonNull TextInputEditText step8ZipcodeTIET, @NonNull TextInputLayout step8ZipcodeTIL,
      @NonNull TextView textView, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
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
    this.step8AddressTIET = step8AddressTIET;
    this.step8AddressTIL = step8AddressTIL;
    this.step8CityTIET = step8CityTIET;
    this.step8CityTIL = step8CityTIL;
    this.step8CountryMACTV = step8CountryMACTV;
    this.step8CountryTIL = step8CountryTIL;
    this.step8Description = step8Description;
    this.step8HeaderImage = step8HeaderImage;
    this.step8NextButton = step8NextButton;
    this.step8OtherLinearLayout = step8OtherLinearLayout;
    this.step8StateMACT = step8StateMACT;
    this.step8StateTIL = step8StateTIL;
    this.step8StreetTIET = step8StreetTIET;
    this.step8StreetTIL = step8StreetTIL;
    this.step8Title = step8Title;
    this.step8UnitTIET = step8UnitTIET;
    this.step8UnitTIL = step8UnitTIL;
    this.step8ZipcodeTIET = step8ZipcodeTIET;
    this.step8ZipcodeTIL = step8ZipcodeTIL;
    this.textView = textView;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the same ConstraintLayout object passed to bind, declared with that narrower type
   * instead of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater cannot take layout parameters for the root from a container,
   * and the view is left unattached.
   */
  @NonNull
  public static FragmentStep8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root and not the
    // parent. The parent still lets LayoutInflater generate matching layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_step8, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing an id throws with the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout and that contains all thirty-five ids in its subtree.
   * A missing id gives NullPointerException, and a root of another class gives ClassCastException
   * at the cast.
   */
  @NonNull
  public static FragmentStep8Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the failing id can be reported.
    int id;
    // id is reassigned before each lookup and never after a failed one. On a break it therefore
    // still identifies the view that findChildViewById returned null for.
    missingId: {
      // The order is fixed and the first null ends the block. If imageView17 and step8ZipcodeTIL
      // were both absent, only imageView17 would appear in the message.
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

      // A null here means no view with this id exists anywhere under rootView, and the search
      // stops.
      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.step8AddressLinearLayout;
      LinearLayout step8AddressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (step8AddressLinearLayout == null) {
        break missingId;
      }

      id = R.id.step8AddressTIET;
      TextInputEditText step8AddressTIET = ViewBindings.findChildViewById(rootView, id);
      if (step8AddressTIET == null) {
        break missingId;
      }

      id = R.id.step8AddressTIL;
      TextInputLayout step8AddressTIL = ViewBindings.findChildViewById(rootView, id);
      if (step8AddressTIL == null) {
        break missingId;
      }

      id = R.id.step8CityTIET;
      TextInputEditText step8CityTIET = ViewBindings.findChildViewById(rootView, id);
      if (step8CityTIET == null) {
        break missingId;
      }

      id = R.id.step8CityTIL;
      TextInputLayout step8CityTIL = ViewBindings.findChildViewById(rootView, id);
      if (step8CityTIL == null) {
        break missingId;
      }

      id = R.id.step8CountryMACTV;
      MaterialAutoCompleteTextView step8CountryMACTV = ViewBindings.findChildViewById(rootView, id);
      if (step8CountryMACTV == null) {
        break missingId;
      }

      id = R.id.step8CountryTIL;
      TextInputLayout step8CountryTIL = ViewBindings.findChildViewById(rootView, id);
      if (step8CountryTIL == null) {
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

      id = R.id.step8NextButton;
      MaterialButton step8NextButton = ViewBindings.findChildViewById(rootView, id);
      if (step8NextButton == null) {
        break missingId;
      }

      id = R.id.step8OtherLinearLayout;
      LinearLayout step8OtherLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (step8OtherLinearLayout == null) {
        break missingId;
      }

      // Looked up with the same MACT spelling as the field, so the id in the layout must be
      // spelled that way too.
      id = R.id.step8StateMACT;
      MaterialAutoCompleteTextView step8StateMACT = ViewBindings.findChildViewById(rootView, id);
      if (step8StateMACT == null) {
        break missingId;
      }

      id = R.id.step8StateTIL;
      TextInputLayout step8StateTIL = ViewBindings.findChildViewById(rootView, id);
      if (step8StateTIL == null) {
        break missingId;
      }

      id = R.id.step8StreetTIET;
      TextInputEditText step8StreetTIET = ViewBindings.findChildViewById(rootView, id);
      if (step8StreetTIET == null) {
        break missingId;
      }

      id = R.id.step8StreetTIL;
      TextInputLayout step8StreetTIL = ViewBindings.findChildViewById(rootView, id);
      if (step8StreetTIL == null) {
        break missingId;
      }

      id = R.id.step8Title;
      MaterialTextView step8Title = ViewBindings.findChildViewById(rootView, id);
      if (step8Title == null) {
        break missingId;
      }

      id = R.id.step8UnitTIET;
      TextInputEditText step8UnitTIET = ViewBindings.findChildViewById(rootView, id);
      if (step8UnitTIET == null) {
        break missingId;
      }

      id = R.id.step8UnitTIL;
      TextInputLayout step8UnitTIL = ViewBindings.findChildViewById(rootView, id);
      if (step8UnitTIL == null) {
        break missingId;
      }

      id = R.id.step8ZipcodeTIET;
      TextInputEditText step8ZipcodeTIET = ViewBindings.findChildViewById(rootView, id);
      if (step8ZipcodeTIET == null) {
        break missingId;
      }

      id = R.id.step8ZipcodeTIL;
      TextInputLayout step8ZipcodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (step8ZipcodeTIL == null) {
        break missingId;
      }

      // Shares R.id.textView with FragmentStep7Binding. Each bind searches only beneath its own
      // root, so the same id in two layouts causes no conflict.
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

      // Reached only when all thirty-five lookups succeeded. The ConstraintLayout cast is the last
      // thing that can fail before the binding exists.
      return new FragmentStep8Binding((ConstraintLayout) rootView, guideline45, guideline46,
          guideline47, guideline68, guideline69, imageView15, imageView16, imageView17, imageView18,
          imageView19, imageView20, scrollView3, step8AddressLinearLayout, step8AddressTIET,
          step8AddressTIL, step8CityTIET, step8CityTIL, step8CountryMACTV, step8CountryTIL,
          step8Description, step8HeaderImage, step8NextButton, step8OtherLinearLayout,
          step8StateMACT, step8StateTIL, step8StreetTIET, step8StreetTIL, step8Title,
          step8UnitTIET, step8UnitTIL, step8ZipcodeTIET, step8ZipcodeTIL, textView, view6, view7);
    }
    // Runs only after a break. getResourceName maps the numeric id to a name of the form
    // package:id/entry, for example ending in id/step8CityTIL when that view was the one missing.
    // It throws Resources.NotFoundException itself if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by name at binding time, so a layout mismatch is caught at once and
    // not later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
