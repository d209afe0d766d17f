/*
 * Holds typed references to the views of the claim-status layout: three images, a claim-number
 * text, a material button, a linear container, an expandable list and a title. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by id in a set
 * order and then builds the holder. If a child is missing, it throws with the name of the first id
 * it could not find.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class ActivityClaimStatusBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accInfoBack;

  @NonNull
  public final ImageView accInfoClose;

  @NonNull
  public final ImageView accInfoLogo;

  @NonNull
  public final TextView claimNumberStatus;

  @NonNull
  public final MaterialButton claimStatusBtn;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final ExpandableListView simpleExpandableListView;

  @NonNull
  public final TextView statusTitle;

  /**
   * Private, so holders are built only by bind once all eight views are found.
   */
  private ActivityClaimStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accInfoBack, @NonNull ImageView accInfoClose,
      @NonNull ImageView accInfoLogo, @NonNull TextView claimNumberStatus,
      @NonNull MaterialButton claimStatusBtn, @NonNull LinearLayout container1,
      @NonNull ExpandableListView simpleExpandableListView, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.claimNumberStatus = claimNumberStatus;
    this.claimStatusBtn = claimStatusBtn;
    this.container1 = container1;
    this.simpleExpandableListView = simpleExpandableListView;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result has no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout root rather than the parent. The parent,
    // if any, still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_claim_status, parent, false);
    if (attachToParent) {
      // parent must not be null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null. id then holds that view's id for the message below.
    missingId: {
      id = R.id.accInfoBack;
      ImageView accInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (accInfoBack == null) {
        break missingId;
      }

      id = R.id.accInfoClose;
      ImageView accInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (accInfoClose == null) {
        break missingId;
      }

      id = R.id.accInfoLogo;
      ImageView accInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (accInfoLogo == null) {
        break missingId;
      }

      id = R.id.claimNumberStatus;
      TextView claimNumberStatus = ViewBindings.findChildViewById(rootView, id);
      if (claimNumberStatus == null) {
        break missingId;
      }

      // The resource id is snake case while the field is camel case, so a missing button is
      // reported as claim_status_btn, not claimStatusBtn.
      id = R.id.claim_status_btn;
      MaterialButton claimStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimStatusBtn == null) {
        break missingId;
      }

      id = R.id.container1;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.simpleExpandableListView;
      ExpandableListView simpleExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableListView == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityClaimStatusBinding((RelativeLayout) rootView, accInfoBack, accInfoClose,
          accInfoLogo, claimNumberStatus, claimStatusBtn, container1, simpleExpandableListView,
          statusTitle);
    }
    // The message uses the resource name of the id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
