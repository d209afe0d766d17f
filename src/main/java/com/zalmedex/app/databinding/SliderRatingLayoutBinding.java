/*
 * Binds the slider_rating_layout layout, a LinearLayout root holding boxColor and ratingText, to
 * typed fields built by inflate or bind. ratingContainer is the root itself, so it and rootView
 * always refer to the same object.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class SliderRatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View boxColor;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TextView ratingText;

  private SliderRatingLayoutBinding(@NonNull LinearLayout rootView, @NonNull View boxColor,
      @NonNull LinearLayout ratingContainer, @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.boxColor = boxColor;
    this.ratingContainer = ratingContainer;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does that when asked, so the returned view
    // is always the layout root that bind needs.
    View root = inflater.inflate(R.layout.slider_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderRatingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.boxColor;
      View boxColor = ViewBindings.findChildViewById(rootView, id);
      if (boxColor == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so if the root is not a LinearLayout this throws
      // ClassCastException even when ratingText is also missing, and no missing-view message is
      // built.
      LinearLayout ratingContainer = (LinearLayout) rootView;

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      return new SliderRatingLayoutBinding((LinearLayout) rootView, boxColor, ratingContainer,
          ratingText);
    }
    // Only boxColor or ratingText can be named here, because the root cast never breaks to the
    // label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
