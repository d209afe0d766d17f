/*
 * Holds typed references to the sixteen named views of the review_congrats layout under a
 * ConstraintLayout root. The two inflate methods build the tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves every child by id in
 * declaration order, stopping at the first id that returns null and throwing a
 * NullPointerException with that id's resource name; only when all sixteen are present does it
 * call the private constructor. The class adds no listeners, adapters or data; callers fill the
 * views through the public final fields.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zalmedex.app.R;

public final class ReviewCongratsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView confetti;

  /**
   * Typed as MaterialButton, so the view with this id must be that class or a subclass;
   * findChildViewById is generic, and a mismatch shows up as a ClassCastException inside bind
   * rather than as a missing view.
   */
  @NonNull
  public final MaterialButton fragmentViewAccountButton;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline55;

  /**
   * Two separate CardViews with distinct ids; both are required, and swapping their ids in the
   * layout would swap these two references without any error.
   */
  @NonNull
  public final CardView reviewCircleCardView;

  @NonNull
  public final CardView reviewCircleCardView1;

  @NonNull
  public final ImageView reviewCircleImage;

  @NonNull
  public final ImageView reviewProductImage;

  /**
   * Bound as a plain RecyclerView; this class attaches no adapter, so whatever is shown in it
   * comes from the caller.
   */
  @NonNull
  public final RecyclerView storeCongratsHorizontalRecyclerView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txtEarnedPoints;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtYouEarned;

  @NonNull
  public final TextView txtYourReview;

  /**
   * Private so that instances come only from bind, after all sixteen child lookups have returned a
   * view.
   */
  private ReviewCongratsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView confetti,
      @NonNull MaterialButton fragmentViewAccountButton, @NonNull ImageView gradient,
      @NonNull Guideline guideline53, @NonNull Guideline guideline55,
      @NonNull CardView reviewCircleCardView, @NonNull CardView reviewCircleCardView1,
      @NonNull ImageView reviewCircleImage, @NonNull ImageView reviewProductImage,
      @NonNull RecyclerView storeCongratsHorizontalRecyclerView, @NonNull TextView txt1,
      @NonNull TextView txt21, @NonNull TextView txtEarnedPoints, @NonNull TextView txtPoints,
      @NonNull TextView txtYouEarned, @NonNull TextView txtYourReview) {
    this.rootView = rootView;
    this.confetti = confetti;
    this.fragmentViewAccountButton = fragmentViewAccountButton;
    this.gradient = gradient;
    this.guideline53 = guideline53;
    this.guideline55 = guideline55;
    this.reviewCircleCardView = reviewCircleCardView;
    this.reviewCircleCardView1 = reviewCircleCardView1;
    this.reviewCircleImage = reviewCircleImage;
    this.reviewProductImage = reviewProductImage;
    this.storeCongratsHorizontalRecyclerView = storeCongratsHorizontalRecyclerView;
    this.txt1 = txt1;
    this.txt21 = txt21;
    this.txtEarnedPoints = txtEarnedPoints;
    this.txtPoints = txtPoints;
    this.txtYouEarned = txtYouEarned;
    this.txtYourReview = txtYourReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns this layout's root, not the parent; the root is
    // added to the parent afterwards only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.review_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCongratsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before every lookup, so after a break it names the view that was
    // missing; for example, if txtPoints is absent, the first thirteen lookups succeed, id ends as
    // R.id.txtPoints, and the last two views are never searched.
    missingId: {
      id = R.id.confetti;
      ImageView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.fragmentViewAccountButton;
      MaterialButton fragmentViewAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewAccountButton == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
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

      id = R.id.reviewCircleCardView;
      CardView reviewCircleCardView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCircleCardView == null) {
        break missingId;
      }

      id = R.id.reviewCircleCardView1;
      CardView reviewCircleCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (reviewCircleCardView1 == null) {
        break missingId;
      }

      id = R.id.reviewCircleImage;
      ImageView reviewCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewCircleImage == null) {
        break missingId;
      }

      id = R.id.reviewProductImage;
      ImageView reviewProductImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewProductImage == null) {
        break missingId;
      }

      // A null here, like every other null, exits the whole block, so the views after it stay
      // unresolved and no partial binding is ever returned.
      id = R.id.storeCongratsHorizontalRecyclerView;
      RecyclerView storeCongratsHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeCongratsHorizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt21;
      TextView txt21 = ViewBindings.findChildViewById(rootView, id);
      if (txt21 == null) {
        break missingId;
      }

      id = R.id.txtEarnedPoints;
      TextView txtEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedPoints == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtYouEarned;
      TextView txtYouEarned = ViewBindings.findChildViewById(rootView, id);
      if (txtYouEarned == null) {
        break missingId;
      }

      id = R.id.txtYourReview;
      TextView txtYourReview = ViewBindings.findChildViewById(rootView, id);
      if (txtYourReview == null) {
        break missingId;
      }

      // Reached only with every local non-null; the root is cast to ConstraintLayout at this
      // point, after the lookups.
      return new ReviewCongratsBinding((ConstraintLayout) rootView, confetti,
          fragmentViewAccountButton, gradient, guideline53, guideline55, reviewCircleCardView,
          reviewCircleCardView1, reviewCircleImage, reviewProductImage,
          storeCongratsHorizontalRecyclerView, txt1, txt21, txtEarnedPoints, txtPoints, txtYouEarned,
          txtYourReview);
    }
    // getResourceName converts the stored integer id to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
