/*
 * Holds references to the views of the fragment_warranty_step0 layout: a title with an image, two
 * image-and-button choices, and an included toolbar that gets its own nested binding. inflate
 * builds the tree from R.layout.fragment_warranty_step0 and passes it to bind. bind checks each
 * required id in order and throws on the first one absent, so a returned instance has no null
 * fields.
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
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class FragmentWarrantyStep0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activitySelectClaimTypeImage;

  @NonNull
  public final MaterialTextView activitySelectClaimTypeTitle;

  @NonNull
  public final ImageView imgScreenDamaged;

  @NonNull
  public final ImageView imgScreenProtectorDamaged;

  @NonNull
  public final MaterialButton toolbarForwardScreen;

  @NonNull
  public final MaterialButton toolbarForwardScreenProtector;

  /**
   * This nested binding is created in bind from the view with R.id.wizardToolbar. The toolbar's
   * inner views are resolved by WizardToolbarBinding.bind, not here.
   */
  @NonNull
  public final WizardToolbarBinding wizardToolbar;

  private FragmentWarrantyStep0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activitySelectClaimTypeImage,
      @NonNull MaterialTextView activitySelectClaimTypeTitle, @NonNull ImageView imgScreenDamaged,
      @NonNull ImageView imgScreenProtectorDamaged, @NonNull MaterialButton toolbarForwardScreen,
      @NonNull MaterialButton toolbarForwardScreenProtector,
      @NonNull WizardToolbarBinding wizardToolbar) {
    this.rootView = rootView;
    this.activitySelectClaimTypeImage = activitySelectClaimTypeImage;
    this.activitySelectClaimTypeTitle = activitySelectClaimTypeTitle;
    this.imgScreenDamaged = imgScreenDamaged;
    this.imgScreenProtectorDamaged = imgScreenProtectorDamaged;
    this.toolbarForwardScreen = toolbarForwardScreen;
    this.toolbarForwardScreenProtector = toolbarForwardScreenProtector;
    this.wizardToolbar = wizardToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root itself is returned, then adds it to parent when
   * asked. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentWarrantyStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_warranty_step0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyStep0Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. Example:
    // if both images and the title exist but toolbarForwardScreen does not, the message names that
    // button's id.
    missingId: {
      id = R.id.activitySelectClaimTypeImage;
      ImageView activitySelectClaimTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectClaimTypeImage == null) {
        break missingId;
      }

      id = R.id.activitySelectClaimTypeTitle;
      MaterialTextView activitySelectClaimTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectClaimTypeTitle == null) {
        break missingId;
      }

      id = R.id.imgScreenDamaged;
      ImageView imgScreenDamaged = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenDamaged == null) {
        break missingId;
      }

      id = R.id.imgScreenProtectorDamaged;
      ImageView imgScreenProtectorDamaged = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenProtectorDamaged == null) {
        break missingId;
      }

      id = R.id.toolbarForwardScreen;
      MaterialButton toolbarForwardScreen = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForwardScreen == null) {
        break missingId;
      }

      id = R.id.toolbarForwardScreenProtector;
      MaterialButton toolbarForwardScreenProtector = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForwardScreenProtector == null) {
        break missingId;
      }

      id = R.id.wizardToolbar;
      // The toolbar is fetched as a plain View, and only its presence is checked here. Its content
      // is bound on the next step.
      View wizardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardToolbar == null) {
        break missingId;
      }
      // This runs only after the toolbar view was found, so WizardToolbarBinding.bind always
      // receives a non-null view.
      WizardToolbarBinding binding_wizardToolbar = WizardToolbarBinding.bind(wizardToolbar);

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is of
      // another class.
      return new FragmentWarrantyStep0Binding((ConstraintLayout) rootView,
          activitySelectClaimTypeImage, activitySelectClaimTypeTitle, imgScreenDamaged,
          imgScreenProtectorDamaged, toolbarForwardScreen, toolbarForwardScreenProtector,
          binding_wizardToolbar);
    }
    // The failing id is converted to its package:type/entry resource name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
