/*
 * Binds the activity_items_protection layout, whose root is a StatefulLayout, to typed references
 * for that root, a RecyclerView and a SwipeRefreshLayout. inflate builds the view tree and hands
 * it to bind. bind checks each required child in turn and throws with the resource name of the
 * first one that is absent. The root is exposed twice, through getRoot and through the public
 * StatefulProtectionItemActivity field, and both hold the same object.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.zalmedex.app.R;

public final class ActivityItemsProtectionBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final StatefulLayout StatefulProtectionItemActivity;

  @NonNull
  public final RecyclerView listviewitem;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshProductActivity;

  private ActivityItemsProtectionBinding(@NonNull StatefulLayout rootView,
      @NonNull StatefulLayout StatefulProtectionItemActivity,
      @NonNull RecyclerView listviewitem,
      @NonNull SwipeRefreshLayout pullToRefreshProductActivity) {
    this.rootView = rootView;
    this.StatefulProtectionItemActivity = StatefulProtectionItemActivity;
    this.listviewitem = listviewitem;
    this.pullToRefreshProductActivity = pullToRefreshProductActivity;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemsProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemsProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_items_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemsProtectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly, so it needs no null check. Here id is assigned before each
      // lookup rather than inside the if, so a break leaves it naming the view that was just
      // searched for.
      StatefulLayout StatefulProtectionItemActivity = (StatefulLayout) rootView;
      id = R.id.listviewitem;
      RecyclerView listviewitem = ViewBindings.findChildViewById(rootView, R.id.listviewitem);
      if (listviewitem == null) {
        break missingId;
      }

      id = R.id.pullToRefreshProductActivity;
      SwipeRefreshLayout pullToRefreshProductActivity = ViewBindings.findChildViewById(rootView, R.id.pullToRefreshProductActivity);
      if (pullToRefreshProductActivity == null) {
        break missingId;
      }

      return new ActivityItemsProtectionBinding((StatefulLayout) rootView,
          StatefulProtectionItemActivity, listviewitem, pullToRefreshProductActivity);
    }
    // getResourceName returns the full package:type/entry form. For example, if listviewitem is
    // absent, the message is "Missing required view with ID: " followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
