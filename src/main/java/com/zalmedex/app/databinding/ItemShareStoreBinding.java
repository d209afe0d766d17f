/*
 * Gives typed access to the views of one inflated row layout: a checkbox, an image, a name text,
 * and the root ConstraintLayout itself. inflate hands the root to bind, which finds the three
 * children by id and throws naming the first one missing.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ItemShareStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxOption;

  @NonNull
  public final ImageView checkboxStoreImage;

  /**
   * Holds the same object as rootView, so changes through it and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout containerCheckboxMain;

  @NonNull
  public final TextView storeName;

  private ItemShareStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxOption, @NonNull ImageView checkboxStoreImage,
      @NonNull ConstraintLayout containerCheckboxMain, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.checkboxOption = checkboxOption;
    this.checkboxStoreImage = checkboxStoreImage;
    this.containerCheckboxMain = containerCheckboxMain;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so bind gets the row's root; attaching, if asked,
    // happens with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareStoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Three ids are checked: checkbox, image, then name text; the container needs no lookup
    // because it is the root.
    missingId: {
      id = R.id.checkbox_option;
      CheckBox checkboxOption = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOption == null) {
        break missingId;
      }

      id = R.id.checkbox_store_image;
      ImageView checkboxStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStoreImage == null) {
        break missingId;
      }

      // Cast of the root, not a lookup, so it can never trigger the missing-view path; a root that
      // is not a ConstraintLayout throws ClassCastException here, before the name text is looked
      // up.
      ConstraintLayout containerCheckboxMain = (ConstraintLayout) rootView;

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      return new ItemShareStoreBinding((ConstraintLayout) rootView, checkboxOption,
          checkboxStoreImage, containerCheckboxMain, storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
