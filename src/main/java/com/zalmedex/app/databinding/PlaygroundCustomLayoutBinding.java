/*
 * Binds a small layout whose root LinearLayout is itself one of the bound views, alongside the
 * boxColor view and the ratingText text view. Both inflate methods end in bind, which finds the
 * two children by id and throws a NullPointerException naming the first one it cannot find.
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

public final class PlaygroundCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View boxColor;

  /**
   * Same object as the root returned by getRoot; bind assigns it without any lookup.
   */
  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TextView ratingText;

  private PlaygroundCustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull View boxColor,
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
  public static PlaygroundCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaygroundCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's own root reaches bind; addView attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.playground_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaygroundCustomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.boxColor;
      View boxColor = ViewBindings.findChildViewById(rootView, id);
      if (boxColor == null) {
        break missingId;
      }

      // The container is the root itself, so it can never be missing; id still holds R.id.boxColor
      // at this point but is overwritten before the next check.
      LinearLayout ratingContainer = (LinearLayout) rootView;

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      return new PlaygroundCustomLayoutBinding((LinearLayout) rootView, boxColor, ratingContainer,
          ratingText);
    }
    // Here id is R.id.boxColor or R.id.ratingText, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
