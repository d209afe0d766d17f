/*
 * Gives a fragment typed fields for the views of the fragment_warranty_step4 layout: two
 * AutoResizeTextView texts, two images, a button, three guidelines and a nested wizard toolbar.
 * inflate builds the tree and passes its root to bind. bind looks up nine children below the root
 * in a fixed order and throws at the first required one that is absent. Only guideline63 may be
 * absent, and then it stays null. getRoot returns the root ConstraintLayout.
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
import com.zalmedex.app.R;
import com.zalmedex.app.utils.custom.AutoResizeTextView;

public final class FragmentWarrantyStep4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's AutoResizeTextView, so the lookup result is cast to that class, and a
     * view of another class under this id throws ClassCastException in bind.
     */
    @NonNull
    public final AutoResizeTextView activityPaymentSendFeedbackTitle;

    @NonNull
    public final ImageView activityPaymentSuccessHeaderImage;

    @NonNull
    public final AutoResizeTextView activityPaymentSuccessSupportNumber;

    @NonNull
    public final MaterialButton activityPaymentSuccessViewAccountButton;

    @NonNull
    public final Guideline guideline61;

    @NonNull
    public final Guideline guideline62;

    /**
     * The only optional view here. It is null when the layout has no guideline63, so it needs a
     * null test before use.
     */
    @Nullable
    public final Guideline guideline63;

    @NonNull
    public final ImageView imageView14;

    /**
     * The toolbar's own binding rather than its raw view, made by WizardToolbarBinding.bind from
     * the included view.
     */
    @NonNull
    public final WizardToolbarBinding wizardToolbar;

    /**
     * Private, so every instance comes from bind with all of its required views present.
     */
    private FragmentWarrantyStep4Binding(@NonNull ConstraintLayout rootView,
            @NonNull AutoResizeTextView activityPaymentSendFeedbackTitle,
            @NonNull ImageView activityPaymentSuccessHeaderImage,
            @NonNull AutoResizeTextView activityPaymentSuccessSupportNumber,
            @NonNull MaterialButton activityPaymentSuccessViewAccountButton,
            @NonNull Guideline guideline61, @NonNull Guideline guideline62,
            @Nullable Guideline guideline63, @NonNull ImageView imageView14,
            @NonNull WizardToolbarBinding wizardToolbar) {
        this.rootView = rootView;
        this.activityPaymentSendFeedbackTitle = activityPaymentSendFeedbackTitle;
        this.activityPaymentSuccessHeaderImage = activityPaymentSuccessHeaderImage;
        this.activityPaymentSuccessSupportNumber = activityPaymentSuccessSupportNumber;
        this.activityPaymentSuccessViewAccountButton = activityPaymentSuccessViewAccountButton;
        this.guideline61 = guideline61;
        this.guideline62 = guideline62;
        this.guideline63 = guideline63;
        this.imageView14 = imageView14;
        this.wizardToolbar = wizardToolbar;
    }

    /**
     * Returns the same root on every call; the field is final.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWarrantyStep4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root itself when asked, while parent still
     * supplies layout params. attachToParent true needs a non-null parent, and bind runs only
     * after the addView.
     */
    @NonNull
    public static FragmentWarrantyStep4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_warranty_step4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView in field order and casts each result to its field type. Once a
     * required view is missing, the later views are never looked up.
     */
    @NonNull
    public static FragmentWarrantyStep4Binding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id set for the error message;
        // optional views are looked up without a check.
        int id;
        missingId: {
            id = R.id.activityPaymentSendFeedbackTitle;
            AutoResizeTextView activityPaymentSendFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityPaymentSendFeedbackTitle == null) {
                break missingId;
            }

            id = R.id.activityPaymentSuccessHeaderImage;
            ImageView activityPaymentSuccessHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (activityPaymentSuccessHeaderImage == null) {
                break missingId;
            }

            id = R.id.activityPaymentSuccessSupportNumber;
            AutoResizeTextView activityPaymentSuccessSupportNumber = ViewBindings.findChildViewById(rootView, id);
            if (activityPaymentSuccessSupportNumber == null) {
                break missingId;
            }

            id = R.id.activityPaymentSuccessViewAccountButton;
            MaterialButton activityPaymentSuccessViewAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (activityPaymentSuccessViewAccountButton == null) {
                break missingId;
            }

            id = R.id.guideline61;
            Guideline guideline61 = ViewBindings.findChildViewById(rootView, id);
            if (guideline61 == null) {
                break missingId;
            }

            id = R.id.guideline62;
            Guideline guideline62 = ViewBindings.findChildViewById(rootView, id);
            if (guideline62 == null) {
                break missingId;
            }

            id = R.id.guideline63;
            // No null check here, and the next assignment to id runs before any later break, so
            // the error message always names a required view.
            Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.wizardToolbar;
            View wizardToolbar = ViewBindings.findChildViewById(rootView, id);
            if (wizardToolbar == null) {
                break missingId;
            }
            // Wrapped only after every other required view is found. An exception from this call
            // propagates as it is.
            WizardToolbarBinding binding_wizardToolbar = WizardToolbarBinding.bind(wizardToolbar);

            // The cast to ConstraintLayout happens only here, after all lookups have succeeded.
            return new FragmentWarrantyStep4Binding((ConstraintLayout) rootView,
                    activityPaymentSendFeedbackTitle, activityPaymentSuccessHeaderImage,
                    activityPaymentSuccessSupportNumber, activityPaymentSuccessViewAccountButton,
                    guideline61, guideline62, guideline63, imageView14, binding_wizardToolbar);
        }
        // Example: if imageView14 is absent, id still holds R.id.imageView14, so the name in the
        // message ends in id/imageView14.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers always get a binding whose required
        // fields are set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
