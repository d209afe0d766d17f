/*
 * Ties the review_share_points_complete layout to typed references: inflate builds the view tree
 * from that layout resource, bind looks up fifteen required views under its root, and the private
 * constructor stores them with the root in public final fields. Callers go through inflate or
 * bind, and either one succeeds only when every listed id is present; otherwise bind throws before
 * any object exists. The fields never change after construction, so one instance stays tied to one
 * inflated tree, whose root getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class ReviewSharePointsCompleteBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds a view that bind found under the root; none can be null, since
   * bind throws instead of building a binding with a missing view.
   */
  @NonNull
  public final MaterialButton completeReviewNext;

  @NonNull
  public final ImageView confetti;

  @NonNull
  public final TextView earnedPoints;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView imgReviewBrandBestbuy;

  @NonNull
  public final ImageView imgReviewBrandLiquipel;

  @NonNull
  public final ImageView imgReviewBrandWalmart;

  @NonNull
  public final CardView reviewCircleCardView;

  @NonNull
  public final CardView reviewCircleCardView1;

  @NonNull
  public final ImageView reviewProductImage;

  @NonNull
  public final TextView reviewSharedLabel;

  @NonNull
  public final ImageView trophyImage;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtPointsEarned;

  /**
   * Private, so instances come only from bind, which passes views already checked for null in the
   * same order as these parameters.
   */
  private ReviewSharePointsCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton completeReviewNext, @NonNull ImageView confetti,
      @NonNull TextView earnedPoints, @NonNull ImageView gradient,
      @NonNull ImageView imgReviewBrandBestbuy, @NonNull ImageView imgReviewBrandLiquipel,
      @NonNull ImageView imgReviewBrandWalmart, @NonNull CardView reviewCircleCardView,
      @NonNull CardView reviewCircleCardView1, @NonNull ImageView reviewProductImage,
      @NonNull TextView reviewSharedLabel, @NonNull ImageView trophyImage, @NonNull TextView txt1,
      @NonNull TextView txtPoints, @NonNull TextView txtPointsEarned) {
    this.rootView = rootView;
    this.completeReviewNext = completeReviewNext;
    this.confetti = confetti;
    this.earnedPoints = earnedPoints;
    this.gradient = gradient;
    this.imgReviewBrandBestbuy = imgReviewBrandBestbuy;
    this.imgReviewBrandLiquipel = imgReviewBrandLiquipel;
    this.imgReviewBrandWalmart = imgReviewBrandWalmart;
    this.reviewCircleCardView = reviewCircleCardView;
    this.reviewCircleCardView1 = reviewCircleCardView1;
    this.reviewProductImage = reviewProductImage;
    this.reviewSharedLabel = reviewSharedLabel;
    this.trophyImage = trophyImage;
    this.txt1 = txt1;
    this.txtPoints = txtPoints;
    this.txtPointsEarned = txtPointsEarned;
  }

  /**
   * Returns the same root instance that was passed to bind, so adding it to a container shows
   * every view these fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, and with a null parent LayoutInflater ignores the layout attributes on
   * the layout's root element, so the root gets default layout parameters once it is added
   * somewhere.
   */
  @NonNull
  public static ReviewSharePointsCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSharePointsCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root rather than the parent; the parent is still used to build layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.review_share_points_complete, parent, false);
    // A true attachToParent needs a non-null parent, because with a null one addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a required id has already been added to
    // the parent when bind throws.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * every required id below it; otherwise a lookup fails or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ReviewSharePointsCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that after a break it names the view that was not
    // found; lookups run in field order and stop at the first miss, so if both confetti and
    // gradient are absent, only confetti is reported.
    missingId: {
      id = R.id.completeReviewNext;
      // findChildViewById searches below the root, not the root itself; a view that has this id
      // but another class causes a ClassCastException at this assignment.
      MaterialButton completeReviewNext = ViewBindings.findChildViewById(rootView, id);
      if (completeReviewNext == null) {
        break missingId;
      }

      id = R.id.confetti;
      ImageView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.earnedPoints;
      TextView earnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (earnedPoints == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.imgReviewBrandBestbuy;
      ImageView imgReviewBrandBestbuy = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewBrandBestbuy == null) {
        break missingId;
      }

      id = R.id.imgReviewBrandLiquipel;
      ImageView imgReviewBrandLiquipel = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewBrandLiquipel == null) {
        break missingId;
      }

      id = R.id.imgReviewBrandWalmart;
      ImageView imgReviewBrandWalmart = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewBrandWalmart == null) {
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

      id = R.id.reviewProductImage;
      ImageView reviewProductImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewProductImage == null) {
        break missingId;
      }

      id = R.id.reviewSharedLabel;
      TextView reviewSharedLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewSharedLabel == null) {
        break missingId;
      }

      id = R.id.trophyImage;
      ImageView trophyImage = ViewBindings.findChildViewById(rootView, id);
      if (trophyImage == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtPointsEarned;
      TextView txtPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (txtPointsEarned == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is cast after the lookups, so a
      // wrongly typed root surfaces as ClassCastException rather than as a missing-view message.
      return new ReviewSharePointsCompleteBinding((ConstraintLayout) rootView, completeReviewNext,
          confetti, earnedPoints, gradient, imgReviewBrandBestbuy, imgReviewBrandLiquipel,
          imgReviewBrandWalmart, reviewCircleCardView, reviewCircleCardView1, reviewProductImage,
          reviewSharedLabel, trophyImage, txt1, txtPoints, txtPointsEarned);
    }
    // getResourceName turns the numeric id into a package:type/entry string, such as one ending in
    // id/confetti, which reads better than the raw integer; an id unknown to these resources makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is not created and nothing is retried; the caller receives this exception
    // carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
