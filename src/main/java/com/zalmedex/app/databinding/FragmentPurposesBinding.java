/*
 * Inflates or wraps the fragment_purposes layout and exposes its ScrollView root and nine child
 * views as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which resolves each child id beneath the root in a fixed order and builds the
 * instance only when every view is found. If a lookup returns null, bind throws a
 * NullPointerException naming that id, so a returned binding never holds a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and each one belongs to
 * one inflated layout.
 */
public final class FragmentPurposesBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class; a root of any other class fails
   * with ClassCastException before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonSecond;

  @NonNull
  public final Guideline guideline74;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guideline76;

  @NonNull
  public final Guideline guideline77;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout purposeContainer5;

  @NonNull
  public final ImageView receiptLogo;

  @NonNull
  public final TextView textView7;

  private FragmentPurposesBinding(@NonNull ScrollView rootView, @NonNull TextView buttonSecond,
      @NonNull Guideline guideline74, @NonNull Guideline guideline75, @NonNull Guideline guideline76,
      @NonNull Guideline guideline77, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout purposeContainer5, @NonNull ImageView receiptLogo,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.buttonSecond = buttonSecond;
    this.guideline74 = guideline74;
    this.guideline75 = guideline75;
    this.guideline76 = guideline76;
    this.guideline77 = guideline77;
    this.linearLayout3 = linearLayout3;
    this.purposeContainer5 = purposeContainer5;
    this.receiptLogo = receiptLogo;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the layout's root element have nothing to
   * resolve against.
   */
  @NonNull
  public static FragmentPurposesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters for the root; when attachToParent
   * is true the root is added afterwards, and parent must then be non-null or addView throws.
   */
  @NonNull
  public static FragmentPurposesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root as the inflated
    // view, whereas attaching here would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.fragment_purposes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurposesBinding bind(@NonNull View rootView) {
    // Each required lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on break it holds the failing id; with guideline75
    // and textView7 both absent, the block exits at guideline75 and only that id is reported.
    missingId: {
      id = R.id.buttonSecond;
      TextView buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.guideline74;
      Guideline guideline74 = ViewBindings.findChildViewById(rootView, id);
      if (guideline74 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guideline76;
      Guideline guideline76 = ViewBindings.findChildViewById(rootView, id);
      if (guideline76 == null) {
        break missingId;
      }

      id = R.id.guideline77;
      Guideline guideline77 = ViewBindings.findChildViewById(rootView, id);
      if (guideline77 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.purposeContainer5;
      LinearLayout purposeContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (purposeContainer5 == null) {
        break missingId;
      }

      id = R.id.receiptLogo;
      ImageView receiptLogo = ViewBindings.findChildViewById(rootView, id);
      if (receiptLogo == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new FragmentPurposesBinding((ScrollView) rootView, buttonSecond, guideline74,
          guideline75, guideline76, guideline77, linearLayout3, purposeContainer5, receiptLogo,
          textView7);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which reads better in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
