/*
 * Inflates or wraps the activity_upload_receipt layout and keeps typed references to seven of its
 * child views, so callers use fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind finds each child by ID below the root, casts the root to RelativeLayout and passes
 * everything to the private constructor. A missing child stops bind with a NullPointerException
 * that names the absent ID. Every field is final and set once, so a freshly inflated tree needs a
 * new binding.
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

public final class ActivityUploadReceiptBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with ClassCastException before the
   * constructor runs.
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
  public final ImageView brokenScreenImage;

  @NonNull
  public final TextView brokenScreenTitle;

  @NonNull
  public final MaterialButton takePhotoUsingOtherDevice;

  @NonNull
  public final MaterialButton takePhotoUsingThisDevice;

  private ActivityUploadReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accInfoBack, @NonNull ImageView accInfoClose,
      @NonNull ImageView accInfoLogo, @NonNull ImageView brokenScreenImage,
      @NonNull TextView brokenScreenTitle, @NonNull MaterialButton takePhotoUsingOtherDevice,
      @NonNull MaterialButton takePhotoUsingThisDevice) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClose = accInfoClose;
    this.accInfoLogo = accInfoLogo;
    this.brokenScreenImage = brokenScreenImage;
    this.brokenScreenTitle = brokenScreenTitle;
    this.takePhotoUsingOtherDevice = takePhotoUsingOtherDevice;
    this.takePhotoUsingThisDevice = takePhotoUsingThisDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout's root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added afterwards so that the returned root is the
    // layout's own root, not the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_upload_receipt, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that on a miss it holds the failing view's ID. For
      // example, if accInfoLogo is absent, the first two lookups pass and the message names
      // accInfoLogo.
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

      id = R.id.brokenScreenImage;
      ImageView brokenScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (brokenScreenImage == null) {
        break missingId;
      }

      id = R.id.brokenScreenTitle;
      TextView brokenScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokenScreenTitle == null) {
        break missingId;
      }

      id = R.id.takePhotoUsingOtherDevice;
      MaterialButton takePhotoUsingOtherDevice = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoUsingOtherDevice == null) {
        break missingId;
      }

      id = R.id.takePhotoUsingThisDevice;
      MaterialButton takePhotoUsingThisDevice = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoUsingThisDevice == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityUploadReceiptBinding((RelativeLayout) rootView, accInfoBack, accInfoClose,
          accInfoLogo, brokenScreenImage, brokenScreenTitle, takePhotoUsingOtherDevice,
          takePhotoUsingThisDevice);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
