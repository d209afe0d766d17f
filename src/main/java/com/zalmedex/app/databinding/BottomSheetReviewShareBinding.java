/*
 * Binds a share bottom sheet that contains a close Button, a share MaterialButton, a horizontal
 * RecyclerView, a label, and three store rows. Each store row pairs a CheckBox with a name
 * TextView inside its own LinearLayout, and all sit in a shared checkbox container. inflate
 * creates the ConstraintLayout-rooted view and delegates to bind. bind resolves all fourteen
 * children one after another and throws at the first missing id. Because of that, the
 * fifteen-argument constructor is only ever called with views that were found.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class BottomSheetReviewShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bestbuyStoreName;

  @NonNull
  public final Button bottomDialogClose;

  @NonNull
  public final CheckBox checkboxBestbuy;

  /**
   * LinearLayout looked up by the checkboxContainer id; it is resolved separately from the three
   * per-store row containers below.
   */
  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final CheckBox checkboxLiquipel;

  @NonNull
  public final CheckBox checkboxWalmart;

  /**
   * Each of the three row containers is a separate LinearLayout field. Changing a row in the
   * layout means keeping its id, the field, the constructor parameter and the lookup below in
   * step.
   */
  @NonNull
  public final LinearLayout containerCheckboxBestbuy;

  @NonNull
  public final LinearLayout containerCheckboxLiquipel;

  /**
   * The field name keeps the spelling of its layout id; bind looks up
   * R.id.containerCheckboxWallmart, so renaming either side alone breaks the lookup.
   */
  @NonNull
  public final LinearLayout containerCheckboxWallmart;

  @NonNull
  public final MaterialButton fragmentShareButton;

  @NonNull
  public final TextView liquipelStoreName;

  /**
   * RecyclerView found by id only; no adapter or layout manager is set here, so callers must
   * configure it before it shows any items.
   */
  @NonNull
  public final RecyclerView storeHorizontalRecyclerView;

  /**
   * Plain TextView exposed under the layout's own id text1.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView walmartStoreName;

  /**
   * Takes the root plus fourteen children in alphabetical order of their ids, matching the
   * argument order used in bind.
   */
  private BottomSheetReviewShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bestbuyStoreName, @NonNull Button bottomDialogClose,
      @NonNull CheckBox checkboxBestbuy, @NonNull LinearLayout checkboxContainer,
      @NonNull CheckBox checkboxLiquipel, @NonNull CheckBox checkboxWalmart,
      @NonNull LinearLayout containerCheckboxBestbuy,
      @NonNull LinearLayout containerCheckboxLiquipel,
      @NonNull LinearLayout containerCheckboxWallmart, @NonNull MaterialButton fragmentShareButton,
      @NonNull TextView liquipelStoreName, @NonNull RecyclerView storeHorizontalRecyclerView,
      @NonNull TextView text1, @NonNull TextView walmartStoreName) {
    this.rootView = rootView;
    this.bestbuyStoreName = bestbuyStoreName;
    this.bottomDialogClose = bottomDialogClose;
    this.checkboxBestbuy = checkboxBestbuy;
    this.checkboxContainer = checkboxContainer;
    this.checkboxLiquipel = checkboxLiquipel;
    this.checkboxWalmart = checkboxWalmart;
    this.containerCheckboxBestbuy = containerCheckboxBestbuy;
    this.containerCheckboxLiquipel = containerCheckboxLiquipel;
    this.containerCheckboxWallmart = containerCheckboxWallmart;
    this.fragmentShareButton = fragmentShareButton;
    this.liquipelStoreName = liquipelStoreName;
    this.storeHorizontalRecyclerView = storeHorizontalRecyclerView;
    this.text1 = text1;
    this.walmartStoreName = walmartStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated unattached and added to parent afterwards
    // only on request; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_review_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReviewShareBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in a fixed order, and the first failure ends the block. For
    // example, if both the share button and text1 are missing, only the share button's id is
    // reported, because its lookup comes first.
    missingId: {
      id = R.id.bestbuyStoreName;
      TextView bestbuyStoreName = ViewBindings.findChildViewById(rootView, id);
      if (bestbuyStoreName == null) {
        break missingId;
      }

      id = R.id.bottomDialogClose;
      Button bottomDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogClose == null) {
        break missingId;
      }

      id = R.id.checkboxBestbuy;
      CheckBox checkboxBestbuy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBestbuy == null) {
        break missingId;
      }

      id = R.id.checkboxContainer;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.checkboxLiquipel;
      CheckBox checkboxLiquipel = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLiquipel == null) {
        break missingId;
      }

      id = R.id.checkboxWalmart;
      CheckBox checkboxWalmart = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWalmart == null) {
        break missingId;
      }

      id = R.id.containerCheckboxBestbuy;
      LinearLayout containerCheckboxBestbuy = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckboxBestbuy == null) {
        break missingId;
      }

      id = R.id.containerCheckboxLiquipel;
      LinearLayout containerCheckboxLiquipel = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckboxLiquipel == null) {
        break missingId;
      }

      id = R.id.containerCheckboxWallmart;
      LinearLayout containerCheckboxWallmart = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckboxWallmart == null) {
        break missingId;
      }

      id = R.id.fragmentShareButton;
      MaterialButton fragmentShareButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShareButton == null) {
        break missingId;
      }

      id = R.id.liquipelStoreName;
      TextView liquipelStoreName = ViewBindings.findChildViewById(rootView, id);
      if (liquipelStoreName == null) {
        break missingId;
      }

      id = R.id.storeHorizontalRecyclerView;
      // The declared type of each local sets the expected view class; a layout view of a different
      // type under the same id fails at this assignment.
      RecyclerView storeHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeHorizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.walmartStoreName;
      TextView walmartStoreName = ViewBindings.findChildViewById(rootView, id);
      if (walmartStoreName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views; the root must be a
      // ConstraintLayout.
      return new BottomSheetReviewShareBinding((ConstraintLayout) rootView, bestbuyStoreName,
          bottomDialogClose, checkboxBestbuy, checkboxContainer, checkboxLiquipel, checkboxWalmart,
          containerCheckboxBestbuy, containerCheckboxLiquipel, containerCheckboxWallmart,
          fragmentShareButton, liquipelStoreName, storeHorizontalRecyclerView, text1,
          walmartStoreName);
    }
    // Resolves the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
