/*
 * Inflates or wraps the fragment_reciept layout and keeps its LinearLayout root and six child
 * views as final fields, among them an EditText, a TextInputLayout and a Button. Both inflate
 * overloads hand the new tree to bind, which finds each id under the root in order and creates the
 * binding only when every lookup succeeds. The first failed lookup throws a NullPointerException
 * naming that id.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zalmedex.app.R;

/**
 * The constructor is private, so bind is the one place instances are built, and only after every
 * lookup passes.
 */
public final class FragmentRecieptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * fragmentDatePicker and fragmentInputDatePicker are separate references of different types,
   * EditText and TextInputLayout, and each is found by its own id.
   */
  @NonNull
  public final EditText fragmentDatePicker;

  @NonNull
  public final ImageView fragmentImageButton;

  @NonNull
  public final TextInputLayout fragmentInputDatePicker;

  @NonNull
  public final Button fragmentReceiptBtnNext;

  @NonNull
  public final CardView receiptFragmentCardView;

  @NonNull
  public final TextView validateReceipt;

  private FragmentRecieptBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentDatePicker, @NonNull ImageView fragmentImageButton,
      @NonNull TextInputLayout fragmentInputDatePicker, @NonNull Button fragmentReceiptBtnNext,
      @NonNull CardView receiptFragmentCardView, @NonNull TextView validateReceipt) {
    this.rootView = rootView;
    this.fragmentDatePicker = fragmentDatePicker;
    this.fragmentImageButton = fragmentImageButton;
    this.fragmentInputDatePicker = fragmentInputDatePicker;
    this.fragmentReceiptBtnNext = fragmentReceiptBtnNext;
    this.receiptFragmentCardView = receiptFragmentCardView;
    this.validateReceipt = validateReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentRecieptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reciept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it, and it must contain
   * all six ids.
   */
  @NonNull
  public static FragmentRecieptBinding bind(@NonNull View rootView) {
    // Each required lookup breaks out with the id of the first missing view.
    int id;
    // Example: if only validateReceipt is absent, five lookups succeed, id ends as
    // R.id.validateReceipt, and that name appears in the exception.
    missingId: {
      id = R.id.fragmentDatePicker;
      EditText fragmentDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDatePicker == null) {
        break missingId;
      }

      id = R.id.fragmentImageButton;
      ImageView fragmentImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageButton == null) {
        break missingId;
      }

      id = R.id.fragmentInputDatePicker;
      TextInputLayout fragmentInputDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInputDatePicker == null) {
        break missingId;
      }

      id = R.id.fragmentReceiptBtnNext;
      Button fragmentReceiptBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptBtnNext == null) {
        break missingId;
      }

      id = R.id.receiptFragmentCardView;
      CardView receiptFragmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (receiptFragmentCardView == null) {
        break missingId;
      }

      id = R.id.validateReceipt;
      TextView validateReceipt = ViewBindings.findChildViewById(rootView, id);
      if (validateReceipt == null) {
        break missingId;
      }

      return new FragmentRecieptBinding((LinearLayout) rootView, fragmentDatePicker,
          fragmentImageButton, fragmentInputDatePicker, fragmentReceiptBtnNext,
          receiptFragmentCardView, validateReceipt);
    }
    // The message is built from the resource name, not from the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
