/*
 * Holds typed references to every view of the fragment_step9 layout: a form of paired text inputs,
 * a check box, two images, labels and a submit button. Callers get an instance through inflate,
 * which builds the tree from R.layout.fragment_step9 and hands it to bind, or they call bind on a
 * tree that already exists. bind resolves each required id in a fixed order. It either returns an
 * instance with every field set or throws on the first id it cannot find, so a returned binding
 * never holds a null field. Beyond these final references and the root returned by getRoot, the
 * class keeps no state.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class FragmentStep9Binding implements ViewBinding {
  /**
   * This is the top-level view of the layout, exposed only through getRoot. bind obtains it by
   * casting the view it was given to ConstraintLayout, which throws ClassCastException if the
   * layout's root is of another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing, yet bind still requires both of them. Removing either guideline from
   * the layout therefore makes bind throw.
   */
  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final Guideline guideline48;

  /**
   * This field is resolved from R.id.step8OtherLinearLayout within the fragment_step9 tree, and
   * bind treats it as required like the step9 views.
   */
  @NonNull
  public final LinearLayout step8OtherLinearLayout;

  @NonNull
  public final MaterialCheckBox step9AgreeTerms;

  /**
   * This field and step9CoverageAmountTIL form a pair: a TextInputEditText and a TextInputLayout,
   * each found by its own id. The same pairing repeats for every input below, so bind fails if
   * either half of any pair is missing.
   */
  @NonNull
  public final TextInputEditText step9CoverageAmountTIET;

  @NonNull
  public final TextInputLayout step9CoverageAmountTIL;

  @NonNull
  public final TextInputEditText step9CoverageTypeTIET;

  @NonNull
  public final TextInputLayout step9CoverageTypeTIL;

  @NonNull
  public final MaterialTextView step9Description;

  @NonNull
  public final TextInputEditText step9DeviceTIET;

  @NonNull
  public final TextInputLayout step9DeviceTIL;

  @NonNull
  public final ImageView step9HeaderImage;

  @NonNull
  public final TextInputEditText step9ImeiSerialNumberTIET;

  @NonNull
  public final TextInputLayout step9ImeiSerialNumberTIL;

  @NonNull
  public final TextInputEditText step9PinTIET;

  @NonNull
  public final TextInputLayout step9PinTIL;

  @NonNull
  public final TextInputEditText step9PlanTIET;

  @NonNull
  public final TextInputLayout step9PlanTIL;

  @NonNull
  public final TextInputEditText step9ProductBarcodeTIET;

  @NonNull
  public final TextInputLayout step9ProductBarcodeTIL;

  @NonNull
  public final TextInputEditText step9ProductNameTIET;

  @NonNull
  public final TextInputLayout step9ProductNameTIL;

  @NonNull
  public final TextInputEditText step9PurchaseDateTIET;

  @NonNull
  public final TextInputLayout step9PurchaseDateTIL;

  @NonNull
  public final ImageView step9ReceiptImage;

  @NonNull
  public final MaterialTextView step9RegistrationCheckboxDetails;

  @NonNull
  public final MaterialButton step9SubmitButton;

  @NonNull
  public final MaterialTextView step9Title;

  /**
   * This is a plain TextView, not a MaterialTextView like the other labels. It is bound to
   * whatever view carries the generic id R.id.textView in this layout.
   */
  @NonNull
  public final TextView textView;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * found. It stores the arguments without checking them again.
   */
  private FragmentStep9Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline44,
      @NonNull Guideline guideline48, @NonNull LinearLayout step8OtherLinearLayout,
      @NonNull MaterialCheckBox step9AgreeTerms, @NonNull TextInputEditText step9CoverageAmountTIET,
      @NonNull TextInputLayout step9CoverageAmountTIL, @NonNull TextInputEditText step9CoverageTypeTIET,
      @NonNull TextInputLayout step9CoverageTypeTIL, @NonNull MaterialTextView step9Description,
      @NonNull TextInputEditText step9DeviceTIET, @NonNull TextInputLayout step9DeviceTIL,
      @NonNull ImageView step9HeaderImage, @NonNull TextInputEditText step9ImeiSerialNumberTIET,
      @NonNull TextInputLayout step9ImeiSerialNumberTIL, @NonNull TextInputEditText step9PinTIET,
      @NonNull TextInputLayout step9PinTIL, @NonNull TextInputEditText step9PlanTIET,
      @NonNull TextInputLayout step9PlanTIL, @NonNull TextInputEditText step9ProductBarcodeTIET,
      @NonNull TextInputLayout step9ProductBarcodeTIL, @NonNull TextInputEditText step9ProductNameTIET,
      @NonNull TextInputLayout step9ProductNameTIL, @NonNull TextInputEditText step9PurchaseDateTIET,
      @NonNull TextInputLayout step9PurchaseDateTIL, @NonNull ImageView step9ReceiptImage,
      @NonNull MaterialTextView step9RegistrationCheckboxDetails,
      @NonNull MaterialButton step9SubmitButton, @NonNull MaterialTextView step9Title,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.guideline44 = guideline44;
    this.guideline48 = guideline48;
    this.step8OtherLinearLayout = step8OtherLinearLayout;
    this.step9AgreeTerms = step9AgreeTerms;
    this.step9CoverageAmountTIET = step9CoverageAmountTIET;
    this.step9CoverageAmountTIL = step9CoverageAmountTIL;
    this.step9CoverageTypeTIET = step9CoverageTypeTIET;
    this.step9CoverageTypeTIL = step9CoverageTypeTIL;
    this.step9Description = step9Description;
    this.step9DeviceTIET = step9DeviceTIET;
    this.step9DeviceTIL = step9DeviceTIL;
    this.step9HeaderImage = step9HeaderImage;
    this.step9ImeiSerialNumberTIET = step9ImeiSerialNumberTIET;
    this.step9ImeiSerialNumberTIL = step9ImeiSerialNumberTIL;
    this.step9PinTIET = step9PinTIET;
    this.step9PinTIL = step9PinTIL;
    this.step9PlanTIET = step9PlanTIET;
    this.step9PlanTIL = step9PlanTIL;
    this.step9ProductBarcodeTIET = step9ProductBarcodeTIET;
    this.step9ProductBarcodeTIL = step9ProductBarcodeTIL;
    this.step9ProductNameTIET = step9ProductNameTIET;
    this.step9ProductNameTIL = step9ProductNameTIL;
    this.step9PurchaseDateTIET = step9PurchaseDateTIET;
    this.step9PurchaseDateTIL = step9PurchaseDateTIL;
    this.step9ReceiptImage = step9ReceiptImage;
    this.step9RegistrationCheckboxDetails = step9RegistrationCheckboxDetails;
    this.step9SubmitButton = step9SubmitButton;
    this.step9Title = step9Title;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with a null parent and no attaching, so the XML root's layout parameters
   * are not applied. Use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentStep9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater only so it can build layout parameters for the root.
   * Attaching happens here with addView, which requires parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentStep9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. With true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_step9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding, whether rootView came from
   * inflate or from elsewhere. rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentStep9Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, and the message can report it.
    int id;
    // Each failed lookup leaves this block with break, skipping the constructor and falling
    // through to the throw. The block ends normally only through its return.
    missingId: {
      // id is assigned before each lookup, so a break always reports the id just tried. Example:
      // if both guidelines are found but step8OtherLinearLayout is not, id equals
      // R.id.step8OtherLinearLayout and no later view is looked up.
      id = R.id.guideline44;
      // findChildViewById returns null when no view has this id. Its generic result takes the
      // declared type, so an id on a view of another class ends in ClassCastException, not the
      // missing-id error.
      Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.step8OtherLinearLayout;
      LinearLayout step8OtherLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (step8OtherLinearLayout == null) {
        break missingId;
      }

      id = R.id.step9AgreeTerms;
      MaterialCheckBox step9AgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (step9AgreeTerms == null) {
        break missingId;
      }

      id = R.id.step9CoverageAmountTIET;
      TextInputEditText step9CoverageAmountTIET = ViewBindings.findChildViewById(rootView, id);
      if (step9CoverageAmountTIET == null) {
        break missingId;
      }

      id = R.id.step9CoverageAmountTIL;
      TextInputLayout step9CoverageAmountTIL = ViewBindings.findChildViewById(rootView, id);
      if (step9CoverageAmountTIL == null) {
        break missingId;
      }

      id = R.id.step9CoverageTypeTIET;
      TextInputEditText step9CoverageTypeTIET = ViewBindings.findChildViewById(rootView, id);
      if (step9CoverageTypeTIET == null) {
        break missingId;
      }

      id = R.id.step9CoverageTypeTIL;
      TextInputLayout step9CoverageTypeTIL = ViewBindings.findChildViewById(rootView, id);
      if (step9CoverageTypeTIL == null) {
        break missingId;
      }

      id = R.id.step9Description;
      MaterialTextView step9Description = ViewBindings.findChildViewById(rootView, id);
      if (step9Description == null) {
        break missingId;
      }

      id = R.id.step9DeviceTIET;
      TextInputEditText step9DeviceTIET = ViewBindings.findChildViewById(rootView, id);
      if (step9DeviceTIET == null) {
        break missingId;
      }

      id = R.id.step9DeviceTIL;
      TextInputLayout step9DeviceTIL = ViewBindings.findChildViewById(rootView, id);
      if (step9DeviceTIL == null) {
        break missingId;
      }

      id = R.id.step9HeaderImage;
      ImageView step9HeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (step9HeaderImage == null) {
        break missingId;
      }

      id = R.id.step9ImeiSerialNumberTIET;
      TextInputEditText step9ImeiSerialNumberTIET = ViewBindings.findChildViewById(rootView, id);
      if (step9ImeiSerialNumberTIET == null) {
        break missingId;
      }

      id = R.id.step9ImeiSerialNumberTIL;
      TextInputLayout step9ImeiSerialNumberTIL = ViewBindings.findChildViewById(rootView, id);
      if (step9ImeiSerialNumberTIL == null) {
        break missingId;
      }

      id = R.id.step9PinTIET;
      TextInputEditText step9PinTIET = ViewBindings.findChildViewById(rootView, id);
      if (step9PinTIET == null) {
        break missingId;
      }

      id = R.id.step9PinTIL;
      TextInputLayout step9PinTIL = ViewBindings.findChildViewById(rootView, id);
      if (step9PinTIL == null) {
        break missingId;
      }

      id = R.id.step9PlanTIET;
      TextInputEditText step9PlanTIET = ViewBindings.findChildViewById(rootView, id);
      if (step9PlanTIET == null) {
        break missingId;
      }

      id = R.id.step9PlanTIL;
      TextInputLayout step9PlanTIL = ViewBindings.findChildViewById(rootView, id);
      if (step9PlanTIL == null) {
        break missingId;
      }

      id = R.id.step9ProductBarcodeTIET;
      TextInputEditText step9ProductBarcodeTIET = ViewBindings.findChildViewById(rootView, id);
      if (step9ProductBarcodeTIET == null) {
        break missingId;
      }

      id = R.id.step9ProductBarcodeTIL;
      TextInputLayout step9ProductBarcodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (step9ProductBarcodeTIL == null) {
        break missingId;
      }

      id = R.id.step9ProductNameTIET;
      TextInputEditText step9ProductNameTIET = ViewBindings.findChildViewById(rootView, id);
      if (step9ProductNameTIET == null) {
        break missingId;
      }

      id = R.id.step9ProductNameTIL;
      TextInputLayout step9ProductNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (step9ProductNameTIL == null) {
        break missingId;
      }

      id = R.id.step9PurchaseDateTIET;
      TextInputEditText step9PurchaseDateTIET = ViewBindings.findChildViewById(rootView, id);
      if (step9PurchaseDateTIET == null) {
        break missingId;
      }

      id = R.id.step9PurchaseDateTIL;
      TextInputLayout step9PurchaseDateTIL = ViewBindings.findChildViewById(rootView, id);
      if (step9PurchaseDateTIL == null) {
        break missingId;
      }

      id = R.id.step9ReceiptImage;
      ImageView step9ReceiptImage = ViewBindings.findChildViewById(rootView, id);
      if (step9ReceiptImage == null) {
        break missingId;
      }

      id = R.id.step9RegistrationCheckboxDetails;
      MaterialTextView step9RegistrationCheckboxDetails = ViewBindings.findChildViewById(rootView, id);
      if (step9RegistrationCheckboxDetails == null) {
        break missingId;
      }

      id = R.id.step9SubmitButton;
      MaterialButton step9SubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (step9SubmitButton == null) {
        break missingId;
      }

      id = R.id.step9Title;
      MaterialTextView step9Title = ViewBindings.findChildViewById(rootView, id);
      if (step9Title == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed. Many arguments share a type, such as
      // TextInputEditText, so swapping two here would still compile but bind the wrong views.
      return new FragmentStep9Binding((ConstraintLayout) rootView, guideline44, guideline48,
          step8OtherLinearLayout, step9AgreeTerms, step9CoverageAmountTIET, step9CoverageAmountTIL,
          step9CoverageTypeTIET, step9CoverageTypeTIL, step9Description, step9DeviceTIET,
          step9DeviceTIL, step9HeaderImage, step9ImeiSerialNumberTIET, step9ImeiSerialNumberTIL,
          step9PinTIET, step9PinTIL, step9PlanTIET, step9PlanTIL, step9ProductBarcodeTIET,
          step9ProductBarcodeTIL, step9ProductNameTIET, step9ProductNameTIL, step9PurchaseDateTIET,
          step9PurchaseDateTIL, step9ReceiptImage, step9RegistrationCheckboxDetails,
          step9SubmitButton, step9Title, textView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing step9PinTIL yields a message ending in id/step9PinTIL.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails as soon as bind runs, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
