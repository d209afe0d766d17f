/*
 * Binds the activity_claim_instruction_acctivity layout to typed fields: a claim MaterialButton,
 * back, close and logo images, five claimInstructionsC images, and a title. inflate builds the
 * tree unattached, optionally adds it to a parent, and passes the root to bind. bind finds each
 * required view in field order and throws a NullPointerException naming the first missing one.
 * Otherwise it casts the root to RelativeLayout and calls the private constructor. Since no field
 * is nullable, a returned binding has every view set.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class ActivityClaimInstructionAcctivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accInfoBack;

  /**
   * Must be a MaterialButton in the layout; another type with this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton accInfoClaimBtn;

  @NonNull
  public final ImageView accInfoClose;

  @NonNull
  public final ImageView accInfoLogo;

  /**
   * The five claimInstructionsC images are separate required fields. One missing id, for example
   * claimInstructionsC4, stops bind even if C1 to C3 were found.
   */
  @NonNull
  public final ImageView claimInstructionsC1;

  @NonNull
  public final ImageView claimInstructionsC2;

  @NonNull
  public final ImageView claimInstructionsC3;

  @NonNull
  public final ImageView claimInstructionsC4;

  @NonNull
  public final ImageView claimInstructionsC5;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ActivityClaimInstructionAcctivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accInfoBack, @NonNull MaterialButton accInfoClaimBtn,
      @NonNull ImageView accInfoClose, @NonNull ImageView accInfoLogo,
      @NonNull ImageView claimInstructionsC1, @NonNull ImageView claimInstructionsC2,
      @NonNull ImageView claimInstructionsC3, @NonNull ImageView claimInstructionsC4,
      @NonNull ImageView claimInstructionsC5, @NonNull TextView title) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClaimBtn = accInfoClaimBtn;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.claimInstructionsC1 = claimInstructionsC1;
    this.claimInstructionsC2 = claimInstructionsC2;
    this.claimInstructionsC3 = claimInstructionsC3;
    this.claimInstructionsC4 = claimInstructionsC4;
    this.claimInstructionsC5 = claimInstructionsC5;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimInstructionAcctivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimInstructionAcctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout root itself, which is the view
    // bind expects to search.
    View root = inflater.inflate(R.layout.activity_claim_instruction_acctivity, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, yet with attachToParent true a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimInstructionAcctivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Storing id before each lookup is what lets the code after the block name the view that was
      // missing.
      id = R.id.accInfoBack;
      ImageView accInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (accInfoBack == null) {
        break missingId;
      }

      id = R.id.accInfoClaimBtn;
      MaterialButton accInfoClaimBtn = ViewBindings.findChildViewById(rootView, id);
      if (accInfoClaimBtn == null) {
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

      id = R.id.claimInstructionsC1;
      ImageView claimInstructionsC1 = ViewBindings.findChildViewById(rootView, id);
      if (claimInstructionsC1 == null) {
        break missingId;
      }

      id = R.id.claimInstructionsC2;
      ImageView claimInstructionsC2 = ViewBindings.findChildViewById(rootView, id);
      if (claimInstructionsC2 == null) {
        break missingId;
      }

      id = R.id.claimInstructionsC3;
      ImageView claimInstructionsC3 = ViewBindings.findChildViewById(rootView, id);
      if (claimInstructionsC3 == null) {
        break missingId;
      }

      id = R.id.claimInstructionsC4;
      ImageView claimInstructionsC4 = ViewBindings.findChildViewById(rootView, id);
      if (claimInstructionsC4 == null) {
        break missingId;
      }

      id = R.id.claimInstructionsC5;
      ImageView claimInstructionsC5 = ViewBindings.findChildViewById(rootView, id);
      if (claimInstructionsC5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the RelativeLayout cast can still throw
      // ClassCastException for another root type.
      return new ActivityClaimInstructionAcctivityBinding((RelativeLayout) rootView, accInfoBack,
          accInfoClaimBtn, accInfoClose, accInfoLogo, claimInstructionsC1, claimInstructionsC2,
          claimInstructionsC3, claimInstructionsC4, claimInstructionsC5, title);
    }
    // Example: if only title is missing, the nine earlier views were all found, id holds
    // R.id.title, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
