/*
 * Inflates or wraps the activity_repair_receipt layout and exposes its views as final fields, so
 * callers get typed references from one lookup pass. Both inflate overloads end in bind. bind
 * looks up each view by id under the root, stops at the first required one that is absent, and
 * otherwise hands everything to the private constructor. Eight fields come from required lookups
 * and are never null, while navBar and repairReceiptTitle may be null. The root is kept as a plain
 * View, so bind accepts a root of any type without a cast.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalmedex.app.R;
import com.zalmedex.app.ui.main.fileClaimFolder.claim.uploadClaimReceipt.CustomTextInputLayout;

public final class ActivityRepairReceiptBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot; it is typed as View because bind stores
     * its argument exactly as given.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView accInfoBack;

    @NonNull
    public final ImageView accInfoClose;

    @NonNull
    public final ImageView accInfoLogo;

    @NonNull
    public final ImageView brokenScreenImage;

    @NonNull
    public final View changePhoto;

    @NonNull
    public final View confirmPhoto;

    /**
     * Null when the layout lacks this id, so callers must check it before use, unlike the required
     * fields around it.
     */
    @Nullable
    public final ConstraintLayout navBar;

    @NonNull
    public final TextInputEditText receiptDatePickerTIET;

    @NonNull
    public final CustomTextInputLayout receiptDatePickerTIL;

    /**
     * Follows the same rule as navBar: it is null whenever the id is absent, and no error is
     * raised.
     */
    @Nullable
    public final TextView repairReceiptTitle;

    /**
     * Private, so instances only come from bind, which has already checked every required argument
     * for null.
     */
    private ActivityRepairReceiptBinding(@NonNull View rootView, @NonNull ImageView accInfoBack,
            @NonNull ImageView accInfoClose, @NonNull ImageView accInfoLogo,
            @NonNull ImageView brokenScreenImage, @NonNull View changePhoto,
            @NonNull View confirmPhoto, @Nullable ConstraintLayout navBar,
            @NonNull TextInputEditText receiptDatePickerTIET,
            @NonNull CustomTextInputLayout receiptDatePickerTIL,
            @Nullable TextView repairReceiptTitle) {
        this.rootView = rootView;
        this.accInfoBack = accInfoBack;
        this.accInfoClose = accInfoClose;
        this.accInfoLogo = accInfoLogo;
        this.brokenScreenImage = brokenScreenImage;
        this.changePhoto = changePhoto;
        this.confirmPhoto = confirmPhoto;
        this.navBar = navBar;
        this.receiptDatePickerTIET = receiptDatePickerTIET;
        this.receiptDatePickerTIL = receiptDatePickerTIL;
        this.repairReceiptTitle = repairReceiptTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRepairReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached hierarchy with no parent, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepairReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches the root itself; the parent still shapes the
        // root's layout params, and attaching happens below only when asked.
        View root = inflater.inflate(R.layout.activity_repair_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepairReceiptBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each required lookup breaks out of this block on null; getting to the return means every
        // required view was found.
        missingId: {
            id = R.id.accInfoBack;
            ImageView accInfoBack = ViewBindings.findChildViewById(rootView, id);
            if (accInfoBack == null) {
                break missingId;
            }

            // Example: if accInfoBack exists but accInfoClose does not, the break leaves id set to
            // accInfoClose's id, the exception names that view, and later views are never looked
            // up.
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

            id = R.id.changePhoto;
            View changePhoto = ViewBindings.findChildViewById(rootView, id);
            if (changePhoto == null) {
                break missingId;
            }

            id = R.id.confirmPhoto;
            View confirmPhoto = ViewBindings.findChildViewById(rootView, id);
            if (confirmPhoto == null) {
                break missingId;
            }

            // Optional view: may be absent from the layout
            ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, R.id.navBar);

            // The optional navBar lookup above never assigns id and never breaks, so it can never
            // be the view named in the exception.
            id = R.id.receiptDatePickerTIET;
            TextInputEditText receiptDatePickerTIET = ViewBindings.findChildViewById(rootView, id);
            if (receiptDatePickerTIET == null) {
                break missingId;
            }

            id = R.id.receiptDatePickerTIL;
            CustomTextInputLayout receiptDatePickerTIL = ViewBindings.findChildViewById(rootView, id);
            if (receiptDatePickerTIL == null) {
                break missingId;
            }

            // Optional view: may be absent from the layout
            TextView repairReceiptTitle = ViewBindings.findChildViewById(rootView, R.id.repairReceiptTitle);

            // Reached only when all eight required views were found; the two optional values are
            // passed through even when they are null.
            return new ActivityRepairReceiptBinding(rootView, accInfoBack, accInfoClose, accInfoLogo,
                    brokenScreenImage, changePhoto, confirmPhoto, navBar, receiptDatePickerTIET,
                    receiptDatePickerTIL, repairReceiptTitle);
        }
        // Reached only through a break; the message names the resource, e.g. "Missing required
        // view with ID: com.zalmedex.app:id/changePhoto".
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so bind's @NonNull result holds on every path that
        // returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
