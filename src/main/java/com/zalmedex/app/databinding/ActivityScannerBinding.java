/*
 * Wraps the activity_scanner layout, whose root is a MotionLayout, and exposes sixteen views plus
 * a nested ScannerToolbarBinding as final fields. Both inflate overloads reach bind, which looks
 * up each child by id in a fixed order. bind stops at the first missing child with a
 * NullPointerException naming it, and it wraps the toolbar's view in its own binding before
 * calling the private constructor. Every field is required, so none is null on a constructed
 * binding. The root is stored twice, as rootView and as activityScannerMotionLayout.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmedex.app.R;

public final class ActivityScannerBinding implements ViewBinding {
    /**
     * The same object as activityScannerMotionLayout; getRoot returns it typed as MotionLayout.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final ImageView activityScannerBarcodeBox;

    @NonNull
    public final ImageView activityScannerBarcodeImage;

    @NonNull
    public final TextInputEditText activityScannerBarcodeNumberTIET;

    @NonNull
    public final TextInputLayout activityScannerBarcodeNumberTIL;

    @NonNull
    public final LinearLayout activityScannerBody;

    @NonNull
    public final LinearLayout activityScannerBodyDetails;

    @NonNull
    public final MaterialButton activityScannerContinueButton;

    @NonNull
    public final TextView activityScannerCost;

    @NonNull
    public final Guideline activityScannerGuideline;

    /**
     * Not found by id: bind assigns the cast root here, so this field refers to the whole
     * hierarchy rather than to a child.
     */
    @NonNull
    public final MotionLayout activityScannerMotionLayout;

    @NonNull
    public final TextView activityScannerProductName;

    @NonNull
    public final TextView activityScannerResult;

    @NonNull
    public final SurfaceView activityScannerSurface;

    /**
     * Holds a binding object rather than a view; bind builds it from the view found under
     * activityScannerToolbar's id.
     */
    @NonNull
    public final ScannerToolbarBinding activityScannerToolbar;

    @NonNull
    public final View backgroundColor;

    @NonNull
    public final CardView scannerCircleCardView;

    @NonNull
    public final ImageView scannerCircleImage;

    /**
     * Private; the only caller is bind, which passes the same root both first and in the
     * activityScannerMotionLayout position.
     */
    private ActivityScannerBinding(@NonNull MotionLayout rootView,
            @NonNull ImageView activityScannerBarcodeBox,
            @NonNull ImageView activityScannerBarcodeImage,
            @NonNull TextInputEditText activityScannerBarcodeNumberTIET,
            @NonNull TextInputLayout activityScannerBarcodeNumberTIL,
            @NonNull LinearLayout activityScannerBody,
            @NonNull LinearLayout activityScannerBodyDetails,
            @NonNull MaterialButton activityScannerContinueButton,
            @NonNull TextView activityScannerCost, @NonNull Guideline activityScannerGuideline,
            @NonNull MotionLayout activityScannerMotionLayout,
            @NonNull TextView activityScannerProductName,
            @NonNull TextView activityScannerResult,
            @NonNull SurfaceView activityScannerSurface,
            @NonNull ScannerToolbarBinding activityScannerToolbar,
            @NonNull View backgroundColor, @NonNull CardView scannerCircleCardView,
            @NonNull ImageView scannerCircleImage) {
        this.rootView = rootView;
        this.activityScannerBarcodeBox = activityScannerBarcodeBox;
        this.activityScannerBarcodeImage = activityScannerBarcodeImage;
        this.activityScannerBarcodeNumberTIET = activityScannerBarcodeNumberTIET;
        this.activityScannerBarcodeNumberTIL = activityScannerBarcodeNumberTIL;
        this.activityScannerBody = activityScannerBody;
        this.activityScannerBodyDetails = activityScannerBodyDetails;
        this.activityScannerContinueButton = activityScannerContinueButton;
        this.activityScannerCost = activityScannerCost;
        this.activityScannerGuideline = activityScannerGuideline;
        this.activityScannerMotionLayout = activityScannerMotionLayout;
        this.activityScannerProductName = activityScannerProductName;
        this.activityScannerResult = activityScannerResult;
        this.activityScannerSurface = activityScannerSurface;
        this.activityScannerToolbar = activityScannerToolbar;
        this.backgroundColor = backgroundColor;
        this.scannerCircleCardView = scannerCircleCardView;
        this.scannerCircleImage = scannerCircleImage;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent, when given, only shapes the root's layout params until
        // addView runs below.
        View root = inflater.inflate(R.layout.activity_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs every id check and inflate adds none of its own, so a layout lacking a
        // required view fails here.
        return bind(root);
    }

    @NonNull
    public static ActivityScannerBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the exception after the block names the first absent
        // view in lookup order.
        int id;
        missingId: {
            // Example: if the layout has everything except activityScannerCost, the first seven
            // lookups succeed and id is set to activityScannerCost's id. That lookup returns null,
            // and the break leads to an exception naming that view; the guideline and every later
            // view are never searched.
            id = R.id.activityScannerBarcodeBox;
            ImageView activityScannerBarcodeBox = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerBarcodeBox == null) {
                break missingId;
            }

            id = R.id.activityScannerBarcodeImage;
            ImageView activityScannerBarcodeImage = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerBarcodeImage == null) {
                break missingId;
            }

            id = R.id.activityScannerBarcodeNumberTIET;
            TextInputEditText activityScannerBarcodeNumberTIET = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerBarcodeNumberTIET == null) {
                break missingId;
            }

            id = R.id.activityScannerBarcodeNumberTIL;
            TextInputLayout activityScannerBarcodeNumberTIL = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerBarcodeNumberTIL == null) {
                break missingId;
            }

            id = R.id.activityScannerBody;
            LinearLayout activityScannerBody = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerBody == null) {
                break missingId;
            }

            id = R.id.activityScannerBodyDetails;
            LinearLayout activityScannerBodyDetails = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerBodyDetails == null) {
                break missingId;
            }

            id = R.id.activityScannerContinueButton;
            MaterialButton activityScannerContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerContinueButton == null) {
                break missingId;
            }

            id = R.id.activityScannerCost;
            TextView activityScannerCost = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerCost == null) {
                break missingId;
            }

            id = R.id.activityScannerGuideline;
            Guideline activityScannerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerGuideline == null) {
                break missingId;
            }

            // The root view itself is the motion layout
            MotionLayout activityScannerMotionLayout = (MotionLayout) rootView;

            // The root cast above runs only after nine lookups succeed, so a missing earlier view
            // still yields the named NullPointerException, while a root that is not a MotionLayout
            // fails there with ClassCastException.
            id = R.id.activityScannerProductName;
            TextView activityScannerProductName = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerProductName == null) {
                break missingId;
            }

            id = R.id.activityScannerResult;
            TextView activityScannerResult = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerResult == null) {
                break missingId;
            }

            id = R.id.activityScannerSurface;
            SurfaceView activityScannerSurface = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerSurface == null) {
                break missingId;
            }

            id = R.id.activityScannerToolbar;
            // Looked up as a plain View because the toolbar is bound separately in the next step.
            View activityScannerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityScannerToolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view is found; any exception thrown inside
            // ScannerToolbarBinding.bind propagates out of this bind unchanged instead of reaching
            // the missing-view message.
            ScannerToolbarBinding binding_activityScannerToolbar = ScannerToolbarBinding.bind(activityScannerToolbar);

            // Lookups resume after the nested bind, and id is reassigned, so a later failure names
            // backgroundColor or a view after it, not the toolbar.
            id = R.id.backgroundColor;
            View backgroundColor = ViewBindings.findChildViewById(rootView, id);
            if (backgroundColor == null) {
                break missingId;
            }

            id = R.id.scannerCircleCardView;
            CardView scannerCircleCardView = ViewBindings.findChildViewById(rootView, id);
            if (scannerCircleCardView == null) {
                break missingId;
            }

            id = R.id.scannerCircleImage;
            ImageView scannerCircleImage = ViewBindings.findChildViewById(rootView, id);
            if (scannerCircleImage == null) {
                break missingId;
            }

            // Passes activityScannerMotionLayout as both the root and the field of that name, and
            // passes the toolbar's binding object instead of its raw view.
            return new ActivityScannerBinding(activityScannerMotionLayout, activityScannerBarcodeBox,
                    activityScannerBarcodeImage, activityScannerBarcodeNumberTIET,
                    activityScannerBarcodeNumberTIL, activityScannerBody, activityScannerBodyDetails,
                    activityScannerContinueButton, activityScannerCost, activityScannerGuideline,
                    activityScannerMotionLayout, activityScannerProductName, activityScannerResult,
                    activityScannerSurface, binding_activityScannerToolbar, backgroundColor,
                    scannerCircleCardView, scannerCircleImage);
        }
        // getResourceName turns the stored id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull promise, so no path returns a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
