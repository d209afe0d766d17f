/*
 * Gives typed access to the single frame container of the activity_product_review layout. The
 * inflate methods inflate the layout and pass its root to bind. bind finds the container by id,
 * throws naming it if it is absent, and otherwise builds the binding.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding resolves; bind fails unless a FrameLayout with this id sits below
   * the root.
   */
  @NonNull
  public final FrameLayout productReviewFragmentContainer;

  private ActivityProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout productReviewFragmentContainer) {
    this.rootView = rootView;
    this.productReviewFragmentContainer = productReviewFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own view; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only id the error path can report is this one.
      id = R.id.productReviewFragmentContainer;
      FrameLayout productReviewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (productReviewFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityProductReviewBinding((ConstraintLayout) rootView,
          productReviewFragmentContainer);
    }
    // getResourceName converts the id into its "<package>:id/productReviewFragmentContainer" form
    // for the message, or throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
