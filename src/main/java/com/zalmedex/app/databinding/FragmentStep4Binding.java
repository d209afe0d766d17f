/*
 * Gives typed, non-null access to the eight views of the fragment_step4 layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each id under the root
 * in a fixed order. bind builds the object only if every lookup succeeds; otherwise it throws with
 * the name of the first id that was not found.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class FragmentStep4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final Guideline guideline71;

  @NonNull
  public final MaterialButton step4EnterImeiButton;

  @NonNull
  public final ImageView step4HeaderImage;

  @NonNull
  public final RecyclerView step4RecyclerView;

  @NonNull
  public final MaterialTextView step4Title;

  /**
   * Private, so bind is the only place instances are made; it stores each already checked
   * reference unchanged.
   */
  private FragmentStep4Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline17,
      @NonNull Guideline guideline18, @NonNull Guideline guideline70,
      @NonNull Guideline guideline71, @NonNull MaterialButton step4EnterImeiButton,
      @NonNull ImageView step4HeaderImage, @NonNull RecyclerView step4RecyclerView,
      @NonNull MaterialTextView step4Title) {
    this.rootView = rootView;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline70 = guideline70;
    this.guideline71 = guideline71;
    this.step4EnterImeiButton = step4EnterImeiButton;
    this.step4HeaderImage = step4HeaderImage;
    this.step4RecyclerView = step4RecyclerView;
    this.step4Title = step4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the layout itself and not parent.
    // parent is still passed so that LayoutInflater can derive fitting layout params, and the
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_step4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      // id is updated before each lookup so that the break leaves it naming the view that failed.
      // With several views missing, the earliest in this sequence is the one reported; guideline17
      // wins over step4Title, for example.
      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline70;
      Guideline guideline70 = ViewBindings.findChildViewById(rootView, id);
      if (guideline70 == null) {
        break missingId;
      }

      id = R.id.guideline71;
      Guideline guideline71 = ViewBindings.findChildViewById(rootView, id);
      if (guideline71 == null) {
        break missingId;
      }

      id = R.id.step4EnterImeiButton;
      MaterialButton step4EnterImeiButton = ViewBindings.findChildViewById(rootView, id);
      if (step4EnterImeiButton == null) {
        break missingId;
      }

      id = R.id.step4HeaderImage;
      ImageView step4HeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (step4HeaderImage == null) {
        break missingId;
      }

      id = R.id.step4RecyclerView;
      RecyclerView step4RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (step4RecyclerView == null) {
        break missingId;
      }

      id = R.id.step4Title;
      MaterialTextView step4Title = ViewBindings.findChildViewById(rootView, id);
      if (step4Title == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast fails with ClassCastException
      // if rootView is not itself a ConstraintLayout.
      return new FragmentStep4Binding((ConstraintLayout) rootView, guideline17, guideline18,
          guideline70, guideline71, step4EnterImeiButton, step4HeaderImage, step4RecyclerView,
          step4Title);
    }
    // getResourceName turns the stored id into a package:type/entry string, so a missing
    // step4EnterImeiButton produces a message ending in :id/step4EnterImeiButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
