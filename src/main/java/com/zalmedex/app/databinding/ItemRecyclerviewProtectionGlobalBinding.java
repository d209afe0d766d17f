/*
 * Binds a list row made of a LinearLayout root, a LinearLayoutCompat container, an image and two
 * text views. Callers either inflate the row, which runs bind on the new root, or pass an existing
 * root to bind directly. bind looks up the four children in declared order and builds the binding
 * only when all are present; otherwise it throws with the name of the first missing ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ItemRecyclerviewProtectionGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container separate from the root. Both are held, but only the root is returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayoutCompat layoutCompatItemListView;

  @NonNull
  public final ImageView mPhoneImageProtectionGlobal;

  @NonNull
  public final TextView mPhoneNameGlobal;

  @NonNull
  public final TextView mPhoneSubNameGlobal;

  private ItemRecyclerviewProtectionGlobalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat layoutCompatItemListView,
      @NonNull ImageView mPhoneImageProtectionGlobal, @NonNull TextView mPhoneNameGlobal,
      @NonNull TextView mPhoneSubNameGlobal) {
    this.rootView = rootView;
    this.layoutCompatItemListView = layoutCompatItemListView;
    this.mPhoneImageProtectionGlobal = mPhoneImageProtectionGlobal;
    this.mPhoneNameGlobal = mPhoneNameGlobal;
    this.mPhoneSubNameGlobal = mPhoneSubNameGlobal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewProtectionGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewProtectionGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching, and addView below attaches only on
    // request. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recyclerview_protection_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewProtectionGlobalBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // The four lookups run in order: layoutCompatItemListView, the image, then the name and
    // sub-name text views. If the image and the sub-name are both missing, id holds the image's ID
    // when the break happens.
    missingId: {
      id = R.id.layoutCompatItemListView;
      LinearLayoutCompat layoutCompatItemListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompatItemListView == null) {
        break missingId;
      }

      id = R.id.mPhoneImageProtectionGlobal;
      ImageView mPhoneImageProtectionGlobal = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneImageProtectionGlobal == null) {
        break missingId;
      }

      id = R.id.mPhoneNameGlobal;
      TextView mPhoneNameGlobal = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneNameGlobal == null) {
        break missingId;
      }

      id = R.id.mPhoneSubNameGlobal;
      TextView mPhoneSubNameGlobal = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneSubNameGlobal == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast requires a LinearLayout root.
      return new ItemRecyclerviewProtectionGlobalBinding((LinearLayout) rootView,
          layoutCompatItemListView, mPhoneImageProtectionGlobal, mPhoneNameGlobal,
          mPhoneSubNameGlobal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
