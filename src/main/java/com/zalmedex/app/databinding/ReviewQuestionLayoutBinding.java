/*
 * Binds the review question layout, whose LinearLayout root is also exposed as the
 * reviewSharedLabel field, together with a RecyclerView, a VerticalSeekBar and a title text view.
 * Both inflate methods pass their root to bind, which finds the three children by id in order and
 * throws a NullPointerException naming the first missing one.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;
import com.zalmedex.app.utils.custom.VerticalSeekBar;

public final class ReviewQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root from getRoot, so changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final LinearLayout reviewSharedLabel;

  /**
   * The view with this id must be the app's VerticalSeekBar or a subclass; any other type makes
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final VerticalSeekBar seekBarArrow1;

  @NonNull
  public final TextView txtRatingTitle1;

  private ReviewQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout reviewSharedLabel,
      @NonNull VerticalSeekBar seekBarArrow1, @NonNull TextView txtRatingTitle1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.reviewSharedLabel = reviewSharedLabel;
    this.seekBarArrow1 = seekBarArrow1;
    this.txtRatingTitle1 = txtRatingTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives this layout's root; attachToParent true adds it
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.review_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewQuestionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing; id still holds
      // R.id.recyclerView until the next lookup overwrites it.
      LinearLayout reviewSharedLabel = (LinearLayout) rootView;

      id = R.id.seekBarArrow1;
      VerticalSeekBar seekBarArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarArrow1 == null) {
        break missingId;
      }

      id = R.id.txtRatingTitle1;
      TextView txtRatingTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingTitle1 == null) {
        break missingId;
      }

      return new ReviewQuestionLayoutBinding((LinearLayout) rootView, recyclerView,
          reviewSharedLabel, seekBarArrow1, txtRatingTitle1);
    }
    // id is the first of R.id.recyclerView, R.id.seekBarArrow1 or R.id.txtRatingTitle1 whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
