/*
 * Binds the fragment_congratulation screen, rooted at a ConstraintLayout, to an image, a Material
 * button and two AutoResizeTextView texts. inflate creates the tree and passes it to bind. bind
 * resolves the four children in field order, then either returns a holder with every field set or
 * throws, naming the first id it could not find.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;
import com.zalmedex.app.utils.custom.AutoResizeTextView;

public final class FragmentCongratulationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView congratulationImageView;

  @NonNull
  public final MaterialButton fragmentCongratulationViewAccountButton;

  @NonNull
  public final AutoResizeTextView textChild;

  @NonNull
  public final AutoResizeTextView textParent;

  private FragmentCongratulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView congratulationImageView,
      @NonNull MaterialButton fragmentCongratulationViewAccountButton,
      @NonNull AutoResizeTextView textChild, @NonNull AutoResizeTextView textParent) {
    this.rootView = rootView;
    this.congratulationImageView = congratulationImageView;
    this.fragmentCongratulationViewAccountButton = fragmentCongratulationViewAccountButton;
    this.textChild = textChild;
    this.textParent = textParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller adds it wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params; attaching happens through addView next, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_congratulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCongratulationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break from this block skips the constructor and falls through to the throw, carrying
    // whatever id was set last.
    missingId: {
      id = R.id.congratulationImageView;
      ImageView congratulationImageView = ViewBindings.findChildViewById(rootView, id);
      if (congratulationImageView == null) {
        break missingId;
      }

      id = R.id.fragmentCongratulationViewAccountButton;
      MaterialButton fragmentCongratulationViewAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCongratulationViewAccountButton == null) {
        break missingId;
      }

      id = R.id.textChild;
      // Both text lookups cast to AutoResizeTextView. If the layout used another TextView class
      // under this id, the assignment throws ClassCastException instead of reaching the null
      // check.
      AutoResizeTextView textChild = ViewBindings.findChildViewById(rootView, id);
      if (textChild == null) {
        break missingId;
      }

      id = R.id.textParent;
      AutoResizeTextView textParent = ViewBindings.findChildViewById(rootView, id);
      if (textParent == null) {
        break missingId;
      }

      return new FragmentCongratulationBinding((ConstraintLayout) rootView,
          congratulationImageView, fragmentCongratulationViewAccountButton, textChild, textParent);
    }
    // Example: with textParent absent but the other three present, id is R.id.textParent and the
    // message ends in id/textParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
