/*
 * Binds the fragment_step5 layout, giving typed fields for its seven views and its
 * ConstraintLayout root. inflate creates the view tree and delegates to bind, and bind fails fast
 * on the first id it cannot find. Because the constructor is private, every instance has passed
 * bind's null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class FragmentStep5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final MaterialButton step5BeginButton;

  @NonNull
  public final MaterialTextView step5Description;

  @NonNull
  public final ImageView step5FooterImage;

  @NonNull
  public final ImageView step5HeaderImage;

  @NonNull
  public final MaterialTextView step5Title;

  /**
   * Private, so instances come only from bind, and only with views it has already checked; the
   * references are stored unchanged.
   */
  private FragmentStep5Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline36,
      @NonNull Guideline guideline37, @NonNull MaterialButton step5BeginButton,
      @NonNull MaterialTextView step5Description, @NonNull ImageView step5FooterImage,
      @NonNull ImageView step5HeaderImage, @NonNull MaterialTextView step5Title) {
    this.rootView = rootView;
    this.guideline36 = guideline36;
    this.guideline37 = guideline37;
    this.step5BeginButton = step5BeginButton;
    this.step5Description = step5Description;
    this.step5FooterImage = step5FooterImage;
    this.step5HeaderImage = step5HeaderImage;
    this.step5Title = step5Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout is returned rather than parent. parent is
    // still used for layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_step5, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep5Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      // Setting id before each lookup lets the break carry the failing id out of the block.
      // Lookups run top to bottom, so if step5Description and step5Title are both absent, only
      // step5Description is reported.
      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.step5BeginButton;
      MaterialButton step5BeginButton = ViewBindings.findChildViewById(rootView, id);
      if (step5BeginButton == null) {
        break missingId;
      }

      id = R.id.step5Description;
      MaterialTextView step5Description = ViewBindings.findChildViewById(rootView, id);
      if (step5Description == null) {
        break missingId;
      }

      id = R.id.step5FooterImage;
      ImageView step5FooterImage = ViewBindings.findChildViewById(rootView, id);
      if (step5FooterImage == null) {
        break missingId;
      }

      id = R.id.step5HeaderImage;
      ImageView step5HeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (step5HeaderImage == null) {
        break missingId;
      }

      id = R.id.step5Title;
      MaterialTextView step5Title = ViewBindings.findChildViewById(rootView, id);
      if (step5Title == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException unless
      // rootView is itself a ConstraintLayout.
      return new FragmentStep5Binding((ConstraintLayout) rootView, guideline36, guideline37,
          step5BeginButton, step5Description, step5FooterImage, step5HeaderImage, step5Title);
    }
    // The id left by the break becomes a package:type/entry name, so a missing step5FooterImage
    // yields a message ending in :id/step5FooterImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
