/*
 * Binds the step3_list_item layout, which has a LinearLayout root, to four typed child views: a
 * card, an icon, a name text and view6. inflate creates the tree and passes it to bind, which
 * looks up each child, fails on the first missing one, and hands all four to the private
 * constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class Step3ListItemBinding implements ViewBinding {
  /**
   * Root of this item's tree, returned by getRoot; it is typed LinearLayout because bind casts the
   * root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewListItem;

  @NonNull
  public final ImageView customPlaceIcon;

  @NonNull
  public final TextView deviceItemName;

  /**
   * Typed as plain View, so bind accepts any view class under the id view6, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View view6;

  private Step3ListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewListItem,
      @NonNull ImageView customPlaceIcon, @NonNull TextView deviceItemName, @NonNull View view6) {
    this.rootView = rootView;
    this.cardViewListItem = cardViewListItem;
    this.customPlaceIcon = customPlaceIcon;
    this.deviceItemName = deviceItemName;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Step3ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Step3ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters for the item root even if
    // attachToParent is false, which matters when the item is created for a container that adds it
    // later.
    View root = inflater.inflate(R.layout.step3_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Step3ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order (card, icon, name, view6), and the message names the first one
    // that is absent.
    missingId: {
      id = R.id.cardViewListItem;
      CardView cardViewListItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListItem == null) {
        break missingId;
      }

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

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast only after all four views are found.
      return new Step3ListItemBinding((LinearLayout) rootView, cardViewListItem, customPlaceIcon,
          deviceItemName, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
