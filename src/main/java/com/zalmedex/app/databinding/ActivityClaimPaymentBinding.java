/*
 * Holds typed references to the views of the claim-payment layout: three images, three radio
 * buttons, a radio group, a card button with its label and a title. Both inflate overloads end in
 * bind, and callers that already have an inflated root can call bind directly. bind looks up each
 * child by id in a fixed order. It then either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityClaimPaymentBinding implements ViewBinding {
  /**
   * Layout root behind getRoot, which returns it typed as RelativeLayout.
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
  public final RadioButton achTransfer;

  @NonNull
  public final RadioButton check;

  @NonNull
  public final CardView claimPaymentBtn;

  @NonNull
  public final TextView claimPaymentBtnText;

  @NonNull
  public final RadioButton paypal;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ActivityClaimPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accInfoBack,
      @NonNull ImageView accInfoClose, @NonNull ImageView accInfoLogo,
      @NonNull RadioButton achTransfer, @NonNull RadioButton check,
      @NonNull CardView claimPaymentBtn, @NonNull TextView claimPaymentBtnText,
      @NonNull RadioButton paypal, @NonNull RadioGroup radioGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.achTransfer = achTransfer;
    this.check = check;
    this.claimPaymentBtn = claimPaymentBtn;
    this.claimPaymentBtnText = claimPaymentBtnText;
    this.paypal = paypal;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because with true LayoutInflater would return the parent rather than
    // the layout root, and bind needs the root. A given parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_claim_payment, parent, false);
    if (attachToParent) {
      // The view is attached by hand instead, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // If paypal and title are both absent, the message names paypal because it is checked first.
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

      id = R.id.achTransfer;
      RadioButton achTransfer = ViewBindings.findChildViewById(rootView, id);
      if (achTransfer == null) {
        break missingId;
      }

      id = R.id.check;
      RadioButton check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.claimPaymentBtn;
      CardView claimPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimPaymentBtn == null) {
        break missingId;
      }

      id = R.id.claimPaymentBtnText;
      TextView claimPaymentBtnText = ViewBindings.findChildViewById(rootView, id);
      if (claimPaymentBtnText == null) {
        break missingId;
      }

      id = R.id.paypal;
      RadioButton paypal = ViewBindings.findChildViewById(rootView, id);
      if (paypal == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityClaimPaymentBinding((RelativeLayout) rootView, accInfoBack, accInfoClose,
          accInfoLogo, achTransfer, check, claimPaymentBtn, claimPaymentBtnText, paypal,
          radioGroup, title);
    }
    // Converts the numeric id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
