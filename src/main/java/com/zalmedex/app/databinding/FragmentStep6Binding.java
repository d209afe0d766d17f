/*
 * Wraps the fragment_step6 layout in an object with one typed, non-null field for each of its
 * eleven looked-up views plus the ConstraintLayout root. Callers use inflate to create the view
 * tree or bind to wrap an existing one, and both routes end in bind. bind walks the ids in a fixed
 * order and builds the object only when every lookup succeeds; the first missing id aborts the
 * walk and is reported by name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

/**
 * Implements ViewBinding, whose getRoot here returns the ConstraintLayout root that bind received.
 */
public final class FragmentStep6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points to the view with the matching id. bind checks them all for null
   * before construction, so none of them is null.
   */
  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Guideline guideline65;

  @NonNull
  public final TextView noQuestionTv;

  @NonNull
  public final ImageView step6HeaderImage;

  @NonNull
  public final MaterialButton step6NextButton;

  @NonNull
  public final LinearLayout step6NoQuestion;

  @NonNull
  public final RecyclerView step6RecyclerView;

  @NonNull
  public final SwipeRefreshLayout step6SwipeToRefresh;

  @NonNull
  public final MaterialTextView step6Title;

  /**
   * Private, so bind is the only caller, and it passes views already checked for null; each is
   * stored as given.
   */
  private FragmentStep6Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline38,
      @NonNull Guideline guideline39, @NonNull Guideline guideline64,
      @NonNull Guideline guideline65, @NonNull TextView noQuestionTv,
      @NonNull ImageView step6HeaderImage, @NonNull MaterialButton step6NextButton,
      @NonNull LinearLayout step6NoQuestion, @NonNull RecyclerView step6RecyclerView,
      @NonNull SwipeRefreshLayout step6SwipeToRefresh, @NonNull MaterialTextView step6Title) {
    this.rootView = rootView;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline64 = guideline64;
    this.guideline65 = guideline65;
    this.noQuestionTv = noQuestionTv;
    this.step6HeaderImage = step6HeaderImage;
    this.step6NextButton = step6NextButton;
    this.step6NoQuestion = step6NoQuestion;
    this.step6RecyclerView = step6RecyclerView;
    this.step6SwipeToRefresh = step6SwipeToRefresh;
    this.step6Title = step6Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep6Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and stays unattached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root instead of
    // parent. Supplying parent still lets LayoutInflater produce matching layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_step6, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view throws only once root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStep6Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      // id is assigned before each lookup so that the break leaves the failing id behind for the
      // message. When several views are missing, the earliest in this list is named: missing
      // noQuestionTv and step6Title report noQuestionTv.
      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.guideline65;
      Guideline guideline65 = ViewBindings.findChildViewById(rootView, id);
      if (guideline65 == null) {
        break missingId;
      }

      id = R.id.noQuestionTv;
      // The lookup result is assigned to the declared type without a check, so a view of another
      // class carrying this id fails with ClassCastException instead of the missing-view error.
      TextView noQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (noQuestionTv == null) {
        break missingId;
      }

      id = R.id.step6HeaderImage;
      ImageView step6HeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (step6HeaderImage == null) {
        break missingId;
      }

      id = R.id.step6NextButton;
      MaterialButton step6NextButton = ViewBindings.findChildViewById(rootView, id);
      if (step6NextButton == null) {
        break missingId;
      }

      id = R.id.step6NoQuestion;
      LinearLayout step6NoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (step6NoQuestion == null) {
        break missingId;
      }

      id = R.id.step6RecyclerView;
      RecyclerView step6RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (step6RecyclerView == null) {
        break missingId;
      }

      id = R.id.step6SwipeToRefresh;
      SwipeRefreshLayout step6SwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (step6SwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.step6Title;
      MaterialTextView step6Title = ViewBindings.findChildViewById(rootView, id);
      if (step6Title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException unless
      // rootView itself is a ConstraintLayout.
      return new FragmentStep6Binding((ConstraintLayout) rootView, guideline38, guideline39,
          guideline64, guideline65, noQuestionTv, step6HeaderImage, step6NextButton, step6NoQuestion,
          step6RecyclerView, step6SwipeToRefresh, step6Title);
    }
    // Reached only through a break. getResourceName expands the stored id to package:type/entry,
    // so a missing step6SwipeToRefresh gives a message ending in :id/step6SwipeToRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // fully populated binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
