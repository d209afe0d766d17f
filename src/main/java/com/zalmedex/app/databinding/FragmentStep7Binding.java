/*
 * Gives typed access to the views of the fragment_step7 layout so callers need no findViewById
 * calls of their own. An instance comes from inflate, which inflates the layout and passes the new
 * root to bind, or from bind called directly on a root that is already inflated. bind looks up
 * twenty-two child views by id in a fixed order. It stops at the first one that is absent and
 * throws with that id's resource name, and it builds the binding only when every lookup succeeds.
 * The views are then held in final fields, and the layout root is returned by getRoot.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Fields are set once in the constructor and never reassigned. bind refuses to construct an
 * instance when any view is missing, which is what lets every field be declared non-null.
 */
public final class FragmentStep7Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot as the
   * ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countryCodeLinearLayout;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final Guideline guideline67;

  @NonNull
  public final LinearLayout lastNameLinearLayout;

  @NonNull
  public final LinearLayout nameLinearLayout;

  @NonNull
  public final MaterialAutoCompleteTextView step7CountryCodeMACTV;

  @NonNull
  public final TextInputLayout step7CountryCodeTIL;

  @NonNull
  public final MaterialTextView step7Description;

  @NonNull
  public final TextInputEditText step7FirstNameTIET;

  @NonNull
  public final TextInputLayout step7FirstNameTIL;

  @NonNull
  public final ImageView step7HeaderImage;

  @NonNull
  public final TextInputEditText step7LastNameTIET;

  @NonNull
  public final TextInputLayout step7LastNameTIL;

  @NonNull
  public final MaterialButton step7NextButton;

  @NonNull
  public final TextInputEditText step7PhoneNumberTIET;

  @NonNull
  public final TextInputLayout step7PhoneNumberTIL;

  @NonNull
  public final MaterialTextView step7Title;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view232;

  @NonNull
  public final View view234;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check
   * before it is stored unchanged in the field of the same name.
   */
  private FragmentStep7Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countryCodeLinearLayout, @NonNull Guideline guideline41,
      @NonNull Guideline guideline42, @NonNull Guideline guideline66,
      @NonNull Guideline guideline67, @NonNull LinearLayout lastNameLinearLayout,
      @NonNull LinearLayout nameLinearLayout,
      @NonNull MaterialAutoCompleteTextView step7CountryCodeMACTV,
      @NonNull TextInputLayout step7CountryCodeTIL, @NonNull MaterialTextView step7Description,
      @NonNull TextInputEditText step7FirstNameTIET, @NonNull TextInputLayout step7FirstNameTIL,
      @NonNull ImageView step7HeaderImage, @NonNull TextInputEditText step7LastNameTIET,
      @NonNull TextInputLayout step7LastNameTIL, @NonNull MaterialButton step7NextButton,
      @NonNull TextInputEditText step7PhoneNumberTIET,
      @NonNull TextInputLayout step7PhoneNumberTIL, @NonNull MaterialTextView step7Title,
      @NonNull TextView textView, @NonNull View view232, @NonNull View view234) {
    this.rootView = rootView;
    this.countryCodeLinearLayout = countryCodeLinearLayout;
    this.guideline41 = guideline41;
    this.guideline42 = guideline42;
    this.guideline66 = guideline66;
    this.guideline67 = guideline67;
    this.lastNameLinearLayout = lastNameLinearLayout;
    this.nameLinearLayout = nameLinearLayout;
    this.step7CountryCodeMACTV = step7CountryCodeMACTV;
    this.step7CountryCodeTIL = step7CountryCodeTIL;
    this.step7Description = step7Description;
    this.step7FirstNameTIET = step7FirstNameTIET;
    this.step7FirstNameTIL = step7FirstNameTIL;
    this.step7HeaderImage = step7HeaderImage;
    this.step7LastNameTIET = step7LastNameTIET;
    this.step7LastNameTIL = step7LastNameTIL;
    this.step7NextButton = step7NextButton;
    this.step7PhoneNumberTIET = step7PhoneNumberTIET;
    this.step7PhoneNumberTIL = step7PhoneNumberTIL;
    this.step7Title = step7Title;
    this.textView = textView;
    this.view232 = view232;
    this.view234 = view234;
  }

  /**
   * Returns the exact ConstraintLayout handed to bind, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to derive the root's layout parameters from,
   * and nothing gets attached.
   */
  @NonNull
  public static FragmentStep7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root, while
    // attachToRoot stays false. Attaching is done separately below, so bind always receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_step7, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to the parent whenever attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the expected ids and which is itself a
   * ConstraintLayout. It throws NullPointerException for a missing id, or ClassCastException at
   * the cast if the root has another type.
   */
  @NonNull
  public static FragmentStep7Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the failing id can be reported.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // ViewBindings.findChildViewById returns null when no view with that id exists under rootView.
    missingId: {
      // Lookups stop at the first null. If both nameLinearLayout and step7Title were absent, only
      // nameLinearLayout would be reported, because it is tried earlier.
      id = R.id.countryCodeLinearLayout;
      LinearLayout countryCodeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLinearLayout == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline66;
      Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
      if (guideline66 == null) {
        break missingId;
      }

      id = R.id.guideline67;
      Guideline guideline67 = ViewBindings.findChildViewById(rootView, id);
      if (guideline67 == null) {
        break missingId;
      }

      id = R.id.lastNameLinearLayout;
      LinearLayout lastNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.nameLinearLayout;
      LinearLayout nameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLinearLayout == null) {
        break missingId;
      }

      id = R.id.step7CountryCodeMACTV;
      MaterialAutoCompleteTextView step7CountryCodeMACTV = ViewBindings.findChildViewById(rootView, id);
      if (step7CountryCodeMACTV == null) {
        break missingId;
      }

      id = R.id.step7CountryCodeTIL;
      TextInputLayout step7CountryCodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (step7CountryCodeTIL == null) {
        break missingId;
      }

      id = R.id.step7Description;
      MaterialTextView step7Description = ViewBindings.findChildViewById(rootView, id);
      if (step7Description == null) {
        break missingId;
      }

      id = R.id.step7FirstNameTIET;
      TextInputEditText step7FirstNameTIET = ViewBindings.findChildViewById(rootView, id);
      if (step7FirstNameTIET == null) {
        break missingId;
      }

      id = R.id.step7FirstNameTIL;
      TextInputLayout step7FirstNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (step7FirstNameTIL == null) {
        break missingId;
      }

      id = R.id.step7HeaderImage;
      ImageView step7HeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (step7HeaderImage == null) {
        break missingId;
      }

      id = R.id.step7LastNameTIET;
      TextInputEditText step7LastNameTIET = ViewBindings.findChildViewById(rootView, id);
      if (step7LastNameTIET == null) {
        break missingId;
      }

      id = R.id.step7LastNameTIL;
      TextInputLayout step7LastNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (step7LastNameTIL == null) {
        break missingId;
      }

      id = R.id.step7NextButton;
      MaterialButton step7NextButton = ViewBindings.findChildViewById(rootView, id);
      if (step7NextButton == null) {
        break missingId;
      }

      id = R.id.step7PhoneNumberTIET;
      TextInputEditText step7PhoneNumberTIET = ViewBindings.findChildViewById(rootView, id);
      if (step7PhoneNumberTIET == null) {
        break missingId;
      }

      id = R.id.step7PhoneNumberTIL;
      TextInputLayout step7PhoneNumberTIL = ViewBindings.findChildViewById(rootView, id);
      if (step7PhoneNumberTIL == null) {
        break missingId;
      }

      id = R.id.step7Title;
      MaterialTextView step7Title = ViewBindings.findChildViewById(rootView, id);
      if (step7Title == null) {
        break missingId;
      }

      // R.id.textView is the same id that FragmentStep8Binding looks up. Each search is confined
      // to its own root view, so the two layouts do not interfere.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view232;
      View view232 = ViewBindings.findChildViewById(rootView, id);
      if (view232 == null) {
        break missingId;
      }

      id = R.id.view234;
      View view234 = ViewBindings.findChildViewById(rootView, id);
      if (view234 == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups return non-null. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new FragmentStep7Binding((ConstraintLayout) rootView, countryCodeLinearLayout,
          guideline41, guideline42, guideline66, guideline67, lastNameLinearLayout,
          nameLinearLayout, step7CountryCodeMACTV, step7CountryCodeTIL, step7Description,
          step7FirstNameTIET, step7FirstNameTIL, step7HeaderImage, step7LastNameTIET,
          step7LastNameTIL, step7NextButton, step7PhoneNumberTIET, step7PhoneNumberTIL,
          step7Title, textView, view232, view234);
    }
    // Reached only through a break. getResourceName turns the integer id into a name of the form
    // package:id/entry, for example ending in id/step7Title when that view was missing. It throws
    // Resources.NotFoundException itself for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at binding time with the view's name, rather than later as a null field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
