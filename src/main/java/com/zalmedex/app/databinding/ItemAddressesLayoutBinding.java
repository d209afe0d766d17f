/*
 * Binds an address row: a LinearLayout root plus an icon and a text view found by ID. Both inflate
 * overloads end in bind, which looks up the two children in order. bind either builds the binding
 * through the private constructor or throws naming the first missing ID, so fields are never null
 * on a returned instance.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ItemAddressesLayoutBinding implements ViewBinding {
  /**
   * Held so getRoot can return the row's root; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customPlaceIcon;

  @NonNull
  public final TextView deviceItemName;

  private ItemAddressesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customPlaceIcon, @NonNull TextView deviceItemName) {
    this.rootView = rootView;
    this.customPlaceIcon = customPlaceIcon;
    this.deviceItemName = deviceItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so here the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_addresses_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // If customPlaceIcon is missing, id still equals R.id.customPlaceIcon when the block is left.
    // The message below then names that view rather than deviceItemName.
    missingId: {
      id = R.id.customPlaceIcon;
      ImageView customPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (customPlaceIcon == null) {
        break missingId;
      }

      id = R.id.deviceItemName;
      TextView deviceItemName = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemName == null) {
        break missingId;
      }

      return new ItemAddressesLayoutBinding((LinearLayout) rootView, customPlaceIcon,
          deviceItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
