/*
 * Binds a content layout consisting of a ConstraintLayout that holds one FragmentContainerView.
 * ActivityWelcomeBinding.bind calls this class's bind on its included view, and this class can
 * also be inflated directly. A missing container throws a NullPointerException that names the id,
 * and that exception propagates to the outer binding's caller.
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

public final class ContentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FragmentContainerView found under the navHostFragment id; fragments are hosted inside it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ContentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When called through inflate, parent gives layout parameters only; the view is added to
    // parent solely when attachToParent is true.
    View root = inflater.inflate(R.layout.content_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold navHostFragment when the block breaks, so that id is
    // the one named in any failure.
    missingId: {
      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. When this binding comes from an include, that is the
      // included layout's root, not the outer screen's.
      return new ContentWelcomeBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
