/*
 * Binds the claim filing screen and exposes its views as typed fields: a support call button, five
 * LinearLayouts, seven TextViews, four guidelines, a logo image, three optional ScrollViews and an
 * included toolbar. The inflate overloads create the view tree and defer to bind, which finds each
 * child by id in declaration order and stops at the first missing required view. The toolbar is
 * wrapped in its own nested WizardToolbarBinding, so its inner views are reached through that
 * object, not directly through this class.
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
import com.zalmedex.app.R;

public final class ActivityFileClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCallSupport;

  @NonNull
  public final LinearLayout fileClaimText1;

  @NonNull
  public final TextView fileClaimText11;

  @NonNull
  public final LinearLayout fileClaimText2;

  @NonNull
  public final TextView fileClaimText22;

  @NonNull
  public final TextView fileClaimText222;

  @NonNull
  public final LinearLayout fileClaimText3;

  @NonNull
  public final TextView fileClaimText33;

  @NonNull
  public final LinearLayout fileClaimText4;

  @NonNull
  public final TextView fileClaimText44;

  @NonNull
  public final LinearLayout fileClaimText5;

  @NonNull
  public final TextView fileClaimText55;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline78;

  @NonNull
  public final Guideline guideline82;

  @NonNull
  public final Guideline guideline83;

  @NonNull
  public final ImageView receiptLogo;

  /**
   * The three ScrollView fields are nullable because bind stores whatever the lookup returns, null
   * included, so any code that uses them must check for null first.
   */
  @Nullable
  public final ScrollView scrollView4;

  @Nullable
  public final ScrollView scrollView5;

  @Nullable
  public final ScrollView scrollView6;

  @NonNull
  public final TextView textView;

  /**
   * Holds a nested binding for the included toolbar rather than the toolbar view itself, so the
   * toolbar's own views are fields of that object.
   */
  @NonNull
  public final WizardToolbarBinding welcomeToolbar;

  /**
   * Only bind calls this private constructor, after it has checked every non-null argument. The
   * constructor stores the references as given.
   */
  private ActivityFileClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCallSupport, @NonNull LinearLayout fileClaimText1,
      @NonNull TextView fileClaimText11, @NonNull LinearLayout fileClaimText2,
      @NonNull TextView fileClaimText22, @NonNull TextView fileClaimText222,
      @NonNull LinearLayout fileClaimText3, @NonNull TextView fileClaimText33,
      @NonNull LinearLayout fileClaimText4, @NonNull TextView fileClaimText44,
      @NonNull LinearLayout fileClaimText5, @NonNull TextView fileClaimText55,
      @NonNull Guideline guideline72, @NonNull Guideline guideline78, @NonNull Guideline guideline82,
      @NonNull Guideline guideline83, @NonNull ImageView receiptLogo,
      @Nullable ScrollView scrollView4, @Nullable ScrollView scrollView5,
      @Nullable ScrollView scrollView6, @NonNull TextView textView,
      @NonNull WizardToolbarBinding welcomeToolbar) {
    this.rootView = rootView;
    this.btnCallSupport = btnCallSupport;
    this.fileClaimText1 = fileClaimText1;
    this.fileClaimText11 = fileClaimText11;
    this.fileClaimText2 = fileClaimText2;
    this.fileClaimText22 = fileClaimText22;
    this.fileClaimText222 = fileClaimText222;
    this.fileClaimText3 = fileClaimText3;
    this.fileClaimText33 = fileClaimText33;
    this.fileClaimText4 = fileClaimText4;
    this.fileClaimText44 = fileClaimText44;
    this.fileClaimText5 = fileClaimText5;
    this.fileClaimText55 = fileClaimText55;
    this.guideline72 = guideline72;
    this.guideline78 = guideline78;
    this.guideline82 = guideline82;
    this.guideline83 = guideline83;
    this.receiptLogo = receiptLogo;
    this.scrollView4 = scrollView4;
    this.scrollView5 = scrollView5;
    this.scrollView6 = scrollView6;
    this.textView = textView;
    this.welcomeToolbar = welcomeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; parent only supplies layout params, and the manual add
    // below fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_file_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileClaimBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups break out of this labeled block, skipping the constructor call, with id set
    // to the missing view. If btnCallSupport through receiptLogo all exist but textView does not,
    // id ends as R.id.textView. The optional ScrollView lookups also assign id but never break, so
    // they are never the reported id.
    missingId: {
      id = R.id.btnCallSupport;
      MaterialButton btnCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSupport == null) {
        break missingId;
      }

      id = R.id.fileClaimText1;
      LinearLayout fileClaimText1 = ViewBindings.findChildViewById(rootView, id);
      if (fileClaimText1 == null) {
        break missingId;
      }

      id = R.id.fileClaimText11;
      TextView fileClaimText11 = ViewBindings.findChildViewById(rootView, id);
      if (fileClaimText11 == null) {
        break missingId;
      }

      id = R.id.fileClaimText2;
      LinearLayout fileClaimText2 = ViewBindings.findChildViewById(rootView, id);
      if (fileClaimText2 == null) {
        break missingId;
      }

      id = R.id.fileClaimText22;
      TextView fileClaimText22 = ViewBindings.findChildViewById(rootView, id);
      if (fileClaimText22 == null) {
        break missingId;
      }

      id = R.id.fileClaimText222;
      TextView fileClaimText222 = ViewBindings.findChildViewById(rootView, id);
      if (fileClaimText222 == null) {
        break missingId;
      }

      id = R.id.fileClaimText3;
      LinearLayout fileClaimText3 = ViewBindings.findChildViewById(rootView, id);
      if (fileClaimText3 == null) {
        break missingId;
      }

      id = R.id.fileClaimText33;
      TextView fileClaimText33 = ViewBindings.findChildViewById(rootView, id);
      if (fileClaimText33 == null) {
        break missingId;
      }

      id = R.id.fileClaimText4;
      LinearLayout fileClaimText4 = ViewBindings.findChildViewById(rootView, id);
      if (fileClaimText4 == null) {
        break missingId;
      }

      id = R.id.fileClaimText44;
      TextView fileClaimText44 = ViewBindings.findChildViewById(rootView, id);
      if (fileClaimText44 == null) {
        break missingId;
      }

      id = R.id.fileClaimText5;
      LinearLayout fileClaimText5 = ViewBindings.findChildViewById(rootView, id);
      if (fileClaimText5 == null) {
        break missingId;
      }

      id = R.id.fileClaimText55;
      TextView fileClaimText55 = ViewBindings.findChildViewById(rootView, id);
      if (fileClaimText55 == null) {
        break missingId;
      }

      id = R.id.guideline72;
      Guideline guideline72 = ViewBindings.findChildViewById(rootView, id);
      if (guideline72 == null) {
        break missingId;
      }

      id = R.id.guideline78;
      Guideline guideline78 = ViewBindings.findChildViewById(rootView, id);
      if (guideline78 == null) {
        break missingId;
      }

      id = R.id.guideline82;
      Guideline guideline82 = ViewBindings.findChildViewById(rootView, id);
      if (guideline82 == null) {
        break missingId;
      }

      id = R.id.guideline83;
      Guideline guideline83 = ViewBindings.findChildViewById(rootView, id);
      if (guideline83 == null) {
        break missingId;
      }

      id = R.id.receiptLogo;
      ImageView receiptLogo = ViewBindings.findChildViewById(rootView, id);
      if (receiptLogo == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants.
      id = R.id.scrollView4;
      // This result is kept even when it is null. The assignment of R.id.textView below replaces
      // this id before any later break can use it.
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.scrollView5;
      ScrollView scrollView5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.scrollView6;
      ScrollView scrollView6 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.welcomeToolbar;
      // Found as a plain View, because the constructor takes a binding built from it and not the
      // view itself.
      View welcomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToolbar == null) {
        break missingId;
      }
      // An exception thrown while binding the toolbar's own children passes straight out of this
      // method and bypasses the missing-id message below.
      WizardToolbarBinding binding_welcomeToolbar = WizardToolbarBinding.bind(welcomeToolbar);

      // The root is cast to ConstraintLayout only here, after every lookup. A root of another type
      // therefore fails with ClassCastException even when every child is present.
      return new ActivityFileClaimBinding((ConstraintLayout) rootView, btnCallSupport,
          fileClaimText1, fileClaimText11, fileClaimText2, fileClaimText22, fileClaimText222,
          fileClaimText3, fileClaimText33, fileClaimText4, fileClaimText44, fileClaimText5,
          fileClaimText55, guideline72, guideline78, guideline82, guideline83, receiptLogo,
          scrollView4, scrollView5, scrollView6, textView, binding_welcomeToolbar);
    }
    // id names the first missing required view, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
