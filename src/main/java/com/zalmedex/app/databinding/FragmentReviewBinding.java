/*
 * Inflates or wraps the fragment_review layout and exposes its ConstraintLayout root and fifteen
 * child views as final fields, including a RatingBar, two TextInputEditTexts and a RecyclerView.
 * inflate builds the tree and passes it to bind, which looks up each id under the root in
 * declaration order. Thirteen lookups are required, and the first one that returns null aborts
 * with a NullPointerException naming its id. The two LinearLayouts, linearLayout and
 * reviewfieldsContainer, are looked up without a check, so a returned binding may carry null in
 * exactly those fields and callers must test them before use.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalmedex.app.R;

/**
 * Construction happens only in bind, and each instance belongs to one inflated fragment_review
 * tree.
 */
public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fragmentReviewSubmitButton;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline55;

  /**
   * Null when the bound tree has no view with R.id.linearLayout; unlike the other fields, its
   * absence does not stop bind.
   */
  @Nullable
  public final LinearLayout linearLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CardView reviewCircleCardView;

  @NonNull
  public final ImageView reviewCircleImage;

  @NonNull
  public final TextInputEditText reviewFeedback;

  @NonNull
  public final ImageView reviewProductImage;

  @NonNull
  public final TextInputEditText reviewQuality;

  /**
   * Bound from the id reviewfields_container, whose spelling differs from the field name; like
   * linearLayout, it is null when that view is absent.
   */
  @Nullable
  public final LinearLayout reviewfieldsContainer;

  @NonNull
  public final RecyclerView rvReviewQuestion;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtAreaLength;

  private FragmentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fragmentReviewSubmitButton, @NonNull Guideline guideline53,
      @NonNull Guideline guideline55, @Nullable LinearLayout linearLayout,
      @NonNull RatingBar ratingBar, @NonNull CardView reviewCircleCardView,
      @NonNull ImageView reviewCircleImage, @NonNull TextInputEditText reviewFeedback,
      @NonNull ImageView reviewProductImage, @NonNull TextInputEditText reviewQuality,
      @Nullable LinearLayout reviewfieldsContainer, @NonNull RecyclerView rvReviewQuestion,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txtAreaLength) {
    this.rootView = rootView;
    this.fragmentReviewSubmitButton = fragmentReviewSubmitButton;
    this.guideline53 = guideline53;
    this.guideline55 = guideline55;
    this.linearLayout = linearLayout;
    this.ratingBar = ratingBar;
    this.reviewCircleCardView = reviewCircleCardView;
    this.reviewCircleImage = reviewCircleImage;
    this.reviewFeedback = reviewFeedback;
    this.reviewProductImage = reviewProductImage;
    this.reviewQuality = reviewQuality;
    this.reviewfieldsContainer = reviewfieldsContainer;
    this.rvReviewQuestion = rvReviewQuestion;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtAreaLength = txtAreaLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, returning a detached binding.
   */
  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; if attachToParent is true the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding the thirteen required ids; the two optional views
   * may be absent without error.
   */
  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Each required lookup breaks out with the id of the first missing view;
    // linearLayout and reviewfieldsContainer are optional and may be null.
    int id;
    missingId: {
      id = R.id.fragmentReviewSubmitButton;
      MaterialButton fragmentReviewSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReviewSubmitButton == null) {
        break missingId;
      }

      id = R.id.guideline53;
      Guideline guideline53 = ViewBindings.findChildViewById(rootView, id);
      if (guideline53 == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      // id is not reassigned for this lookup, so it still holds R.id.guideline55; that causes no
      // wrong report because no break follows, and the next required lookup sets id again before
      // it could be reported.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewCircleCardView;
      CardView reviewCircleCardView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCircleCardView == null) {
        break missingId;
      }

      id = R.id.reviewCircleImage;
      ImageView reviewCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewCircleImage == null) {
        break missingId;
      }

      id = R.id.reviewFeedback;
      TextInputEditText reviewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (reviewFeedback == null) {
        break missingId;
      }

      id = R.id.reviewProductImage;
      ImageView reviewProductImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewProductImage == null) {
        break missingId;
      }

      id = R.id.reviewQuality;
      TextInputEditText reviewQuality = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuality == null) {
        break missingId;
      }

      // Same unchecked pattern as linearLayout: a null result is stored as it is and passed
      // through to the constructor.
      LinearLayout reviewfieldsContainer = ViewBindings.findChildViewById(rootView,
          R.id.reviewfields_container);

      // Example: with reviewfields_container and rvReviewQuestion both absent, the first is
      // silently null and bind stops here, reporting rvReviewQuestion.
      id = R.id.rvReviewQuestion;
      RecyclerView rvReviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewQuestion == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtAreaLength;
      TextView txtAreaLength = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaLength == null) {
        break missingId;
      }

      return new FragmentReviewBinding((ConstraintLayout) rootView, fragmentReviewSubmitButton,
          guideline53, guideline55, linearLayout, ratingBar, reviewCircleCardView, reviewCircleImage,
          reviewFeedback, reviewProductImage, reviewQuality, reviewfieldsContainer, rvReviewQuestion,
          txt1, txt2, txtAreaLength);
    }
    // Only required ids reach this point, since the optional lookups never break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
