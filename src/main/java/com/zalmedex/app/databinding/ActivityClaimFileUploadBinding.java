/*
 * Binds the activity_claim_file_upload layout to typed final fields: a gallery RecyclerView, an
 * add-image card, a noData container with its logoEmpty image, back and close images, and a title.
 * The inflate overloads build the tree unattached and pass its root to bind. bind requires all
 * seven child views, reports the first missing one by resource name in a NullPointerException, and
 * casts the root to RelativeLayout. The binding only holds references, and nothing here changes
 * what is shown.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityClaimFileUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accInfoBack;

  @NonNull
  public final ImageView accInfoClose;

  @NonNull
  public final CardView addImage;

  /**
   * Only the RecyclerView reference is held; bind sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView galleryRV;

  @NonNull
  public final ImageView logoEmpty;

  /**
   * Declared as RelativeLayout, so a view of another type with this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final TextView title;

  private ActivityClaimFileUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accInfoBack, @NonNull ImageView accInfoClose, @NonNull CardView addImage,
      @NonNull RecyclerView galleryRV, @NonNull ImageView logoEmpty, @NonNull RelativeLayout noData,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.accInfoBack = accInfoBack;
    this.accInfoClose = accInfoClose;
    this.addImage = addImage;
    this.galleryRV = galleryRV;
    this.logoEmpty = logoEmpty;
    this.noData = noData;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout root rather than the parent, which is the tree
    // bind must search.
    View root = inflater.inflate(R.layout.activity_claim_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimFileUploadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the missing view's id behind.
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

      id = R.id.addImage;
      CardView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.galleryRV;
      RecyclerView galleryRV = ViewBindings.findChildViewById(rootView, id);
      if (galleryRV == null) {
        break missingId;
      }

      id = R.id.logoEmpty;
      ImageView logoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (logoEmpty == null) {
        break missingId;
      }

      id = R.id.noData;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, after all lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityClaimFileUploadBinding((RelativeLayout) rootView, accInfoBack,
          accInfoClose, addImage, galleryRV, logoEmpty, noData, title);
    }
    // Example: if noData is absent, the five lookups before it succeed, id holds R.id.noData, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
