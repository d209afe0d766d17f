/*
 * Binds the activity_protection layout to typed fields. inflate builds the view tree from the
 * layout resource and passes it to bind, which looks up each required child by ID. bind returns a
 * binding holding those children, or throws if any one is absent. The root must be a
 * ConstraintLayout, because bind casts it and getRoot returns it with that type. Callers may use
 * either inflate overload, or call bind directly on a tree inflated elsewhere.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityProtectionBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object as activityProtectionConstraintLayout, so
   * getRoot and that field give one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton activityProtectionButtonProtectionPriceInfo;

  @NonNull
  public final Button activityProtectionButtonPurchaseProtection;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout activityProtectionConstraintLayout;

  @NonNull
  public final ImageView activityProtectionImageViewProduct;

  @NonNull
  public final RecyclerView activityProtectionRecyclerView;

  @NonNull
  public final TextView activityProtectionTextViewProtectionPrice;

  @NonNull
  public final TextView activityProtectionTextViewProtectionPriceHeaderTitle;

  @NonNull
  public final View activityProtectionViewProtectionPriceContainer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView5;

  private ActivityProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton activityProtectionButtonProtectionPriceInfo,
      @NonNull Button activityProtectionButtonPurchaseProtection,
      @NonNull ConstraintLayout activityProtectionConstraintLayout,
      @NonNull ImageView activityProtectionImageViewProduct,
      @NonNull RecyclerView activityProtectionRecyclerView,
      @NonNull TextView activityProtectionTextViewProtectionPrice,
      @NonNull TextView activityProtectionTextViewProtectionPriceHeaderTitle,
      @NonNull View activityProtectionViewProtectionPriceContainer,
      @NonNull Guideline guideline2, @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.activityProtectionButtonProtectionPriceInfo = activityProtectionButtonProtectionPriceInfo;
    this.activityProtectionButtonPurchaseProtection = activityProtectionButtonPurchaseProtection;
    this.activityProtectionConstraintLayout = activityProtectionConstraintLayout;
    this.activityProtectionImageViewProduct = activityProtectionImageViewProduct;
    this.activityProtectionRecyclerView = activityProtectionRecyclerView;
    this.activityProtectionTextViewProtectionPrice = activityProtectionTextViewProtectionPrice;
    this.activityProtectionTextViewProtectionPriceHeaderTitle = activityProtectionTextViewProtectionPriceHeaderTitle;
    this.activityProtectionViewProtectionPriceContainer = activityProtectionViewProtectionPriceContainer;
    this.guideline2 = guideline2;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the root in XML are not applied and the root
    // comes back unattached; the caller adds it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterward, so the parent here only supplies layout
    // params. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether it was inflated here or not. The first
   * required ID found missing, in the order below, ends the search. For example, if both the
   * purchase button and the RecyclerView are absent, the message names only
   * activityProtectionButtonPurchaseProtection, because its check comes first.
   */
  @NonNull
  public static ActivityProtectionBinding bind(@NonNull View rootView) {
    // Each required view sets id before its lookup so a missing one can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the view that
    // failed. Only a full pass reaches the constructor.
    missingId: {
      id = R.id.activityProtectionButtonProtectionPriceInfo;
      ImageButton activityProtectionButtonProtectionPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityProtectionButtonProtectionPriceInfo == null) {
        break missingId;
      }

      id = R.id.activityProtectionButtonPurchaseProtection;
      Button activityProtectionButtonPurchaseProtection = ViewBindings.findChildViewById(rootView, id);
      if (activityProtectionButtonPurchaseProtection == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type fails here with a ClassCastException, not
      // with the missing-view message.
      ConstraintLayout activityProtectionConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.activityProtectionImageViewProduct;
      ImageView activityProtectionImageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (activityProtectionImageViewProduct == null) {
        break missingId;
      }

      id = R.id.activityProtectionRecyclerView;
      RecyclerView activityProtectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityProtectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.activityProtectionTextViewProtectionPrice;
      TextView activityProtectionTextViewProtectionPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityProtectionTextViewProtectionPrice == null) {
        break missingId;
      }

      id = R.id.activityProtectionTextViewProtectionPriceHeaderTitle;
      TextView activityProtectionTextViewProtectionPriceHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityProtectionTextViewProtectionPriceHeaderTitle == null) {
        break missingId;
      }

      id = R.id.activityProtectionViewProtectionPriceContainer;
      View activityProtectionViewProtectionPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityProtectionViewProtectionPriceContainer == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and
      // activityProtectionConstraintLayout end up as the same object.
      return new ActivityProtectionBinding((ConstraintLayout) rootView,
          activityProtectionButtonProtectionPriceInfo, activityProtectionButtonPurchaseProtection,
          activityProtectionConstraintLayout, activityProtectionImageViewProduct,
          activityProtectionRecyclerView, activityProtectionTextViewProtectionPrice,
          activityProtectionTextViewProtectionPriceHeaderTitle,
          activityProtectionViewProtectionPriceContainer, guideline2, imageView5);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means a required view is absent. Throwing here means no binding with a
    // null required field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
