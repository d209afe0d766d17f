/*
 * Binds the wearable device screen, holding eight child views of its layout as typed final fields.
 * Both inflate overloads produce a view tree and pass its root to bind. bind finds each child in a
 * set order and builds the instance only after all eight are found. The first missing child stops
 * the search and is reported by resource name in a NullPointerException.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class FragmentDeviceScreenWearableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceScreenImage;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline14;

  /**
   * One of two MaterialButton fields, alongside takePhotoWearableTab. Both are found by id in bind
   * like every other child.
   */
  @NonNull
  public final MaterialButton photoTakeStorageImagesButtonWearables;

  @NonNull
  public final MaterialTextView step2Description;

  @NonNull
  public final ImageView step2HeaderImage;

  @NonNull
  public final MaterialTextView step2Title;

  @NonNull
  public final MaterialButton takePhotoWearableTab;

  private FragmentDeviceScreenWearableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceScreenImage, @NonNull Guideline guideline11,
      @NonNull Guideline guideline14, @NonNull MaterialButton photoTakeStorageImagesButtonWearables,
      @NonNull MaterialTextView step2Description, @NonNull ImageView step2HeaderImage,
      @NonNull MaterialTextView step2Title, @NonNull MaterialButton takePhotoWearableTab) {
    this.rootView = rootView;
    this.deviceScreenImage = deviceScreenImage;
    this.guideline11 = guideline11;
    this.guideline14 = guideline14;
    this.photoTakeStorageImagesButtonWearables = photoTakeStorageImagesButtonWearables;
    this.step2Description = step2Description;
    this.step2HeaderImage = step2HeaderImage;
    this.step2Title = step2Title;
    this.takePhotoWearableTab = takePhotoWearableTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceScreenWearableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceScreenWearableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Parent only informs layout parameters, and
    // attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_device_screen_wearable, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceScreenWearableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block keeps the failure path in one place: every null lookup breaks here, and
    // the code after the block turns id into the error message.
    missingId: {
      id = R.id.deviceScreenImage;
      ImageView deviceScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceScreenImage == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.photoTakeStorageImagesButtonWearables;
      // The result is cast to MaterialButton on assignment, so a view of another class under this
      // id throws a ClassCastException.
      MaterialButton photoTakeStorageImagesButtonWearables = ViewBindings.findChildViewById(rootView, id);
      if (photoTakeStorageImagesButtonWearables == null) {
        break missingId;
      }

      id = R.id.step2Description;
      MaterialTextView step2Description = ViewBindings.findChildViewById(rootView, id);
      if (step2Description == null) {
        break missingId;
      }

      id = R.id.step2HeaderImage;
      ImageView step2HeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (step2HeaderImage == null) {
        break missingId;
      }

      id = R.id.step2Title;
      MaterialTextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.takePhotoWearableTab;
      MaterialButton takePhotoWearableTab = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoWearableTab == null) {
        break missingId;
      }

      // Reached only if all eight lookups return non-null. A root that is not a ConstraintLayout
      // fails at this cast, after every child was found.
      return new FragmentDeviceScreenWearableBinding((ConstraintLayout) rootView, deviceScreenImage,
          guideline11, guideline14, photoTakeStorageImagesButtonWearables, step2Description,
          step2HeaderImage, step2Title, takePhotoWearableTab);
    }
    // id holds the last id assigned before the break. For example, if deviceScreenImage through
    // step2Title are all present but takePhotoWearableTab is missing, the message names
    // takePhotoWearableTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
