/*
 * Inflates or wraps the activity_warranty_main layout and exposes its one FragmentContainerView.
 * Both inflate overloads call bind. bind finds the container by ID below the root, casts the root
 * to ConstraintLayout and builds the holder. If the container is missing, bind throws a
 * NullPointerException naming the ID.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityWarrantyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The host view that fragments are placed into; this class only holds the reference.
   */
  @NonNull
  public final FragmentContainerView activityWarrantyFragment;

  private ActivityWarrantyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView activityWarrantyFragment) {
    this.rootView = rootView;
    this.activityWarrantyFragment = activityWarrantyFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warranty_main, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyMainBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; its ID is reported below.
    int id;
    missingId: {
      id = R.id.activityWarrantyFragment;
      FragmentContainerView activityWarrantyFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityWarrantyFragment == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityWarrantyMainBinding((ConstraintLayout) rootView,
          activityWarrantyFragment);
    }
    // Only reached when the container lookup failed, so id still holds its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
