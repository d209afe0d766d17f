/*
 * Binds the custom_radio_button_item layout, a LinearLayout holding an image and a text view, to
 * typed fields. Unlike the two children, the customRadioButton field is not looked up: bind stores
 * the root itself there, so that field and getRoot refer to one object. The inflate overloads
 * produce the tree and hand it to bind.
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

public final class CustomRadioButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here; a change made through either
   * reference affects the one view.
   */
  @NonNull
  public final LinearLayout customRadioButton;

  @NonNull
  public final ImageView customRadioButtonImage;

  @NonNull
  public final TextView customRadioButtonText;

  private CustomRadioButtonItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customRadioButton, @NonNull ImageView customRadioButtonImage,
      @NonNull TextView customRadioButtonText) {
    this.rootView = rootView;
    this.customRadioButton = customRadioButton;
    this.customRadioButtonImage = customRadioButtonImage;
    this.customRadioButtonText = customRadioButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachToRoot is false so bind receives this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.custom_radio_button_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadioButtonItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root is taken as customRadioButton without a lookup, so this step can never lead to
      // the missing-ID path; a root that is not a LinearLayout fails here with ClassCastException
      // before any child is checked.
      LinearLayout customRadioButton = (LinearLayout) rootView;

      id = R.id.customRadioButtonImage;
      ImageView customRadioButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (customRadioButtonImage == null) {
        break missingId;
      }

      id = R.id.customRadioButtonText;
      TextView customRadioButtonText = ViewBindings.findChildViewById(rootView, id);
      if (customRadioButtonText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the constructor receives the same
      // LinearLayout in its first two arguments.
      return new CustomRadioButtonItemBinding((LinearLayout) rootView, customRadioButton,
          customRadioButtonImage, customRadioButtonText);
    }
    // id names the child lookup that failed; customRadioButton is never the reported ID, since it
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
