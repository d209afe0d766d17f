/*
 * Binds a detail row: a LinearLayout root with an image view and a title text view. inflate builds
 * the tree and hands the root to bind. bind checks the image view first and the title second,
 * breaking out on the first one that is absent so the thrown message names it; otherwise it
 * constructs the binding with all three views.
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

public final class ItemDetailBinding implements ViewBinding {
  /**
   * The row's root, exposed only through getRoot. The cast in bind requires the layout root to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDetailImageView;

  @NonNull
  public final TextView itemDetailTextViewTitle;

  private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDetailImageView,
      @NonNull TextView itemDetailTextViewTitle) {
    this.rootView = rootView;
    this.itemDetailImageView = itemDetailImageView;
    this.itemDetailTextViewTitle = itemDetailTextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // If both children are missing, the break happens after the first lookup with id equal to
    // R.id.itemDetailImageView, so the missing title is not reported.
    missingId: {
      id = R.id.itemDetailImageView;
      ImageView itemDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailImageView == null) {
        break missingId;
      }

      id = R.id.itemDetailTextViewTitle;
      TextView itemDetailTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailTextViewTitle == null) {
        break missingId;
      }

      return new ItemDetailBinding((LinearLayout) rootView, itemDetailImageView,
          itemDetailTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
