/*
 * Binds the views of the fragment_step2 layout to typed fields. Besides text and header views,
 * these include two buttons, an image button, and a text field wrapped in its TextInputLayout.
 * Either inflate overload creates the layout and passes its root to bind, which finds each of the
 * ten views by id, checks all of them, and then builds the binding through the private
 * constructor. Because every view is required, a returned binding has no null fields, and a layout
 * lacking any view makes bind throw instead.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

/**
 * Instances exist only through bind because the constructor is private, and every field is final.
 */
public final class FragmentStep2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline14;
    @NonNull
    public final MaterialButton receiptTakeStorageImageButton;
    @NonNull
    public final MaterialButton step2ConfirmButton;
    @NonNull
    public final MaterialTextView step2Description;
    @NonNull
    public final ImageView step2HeaderImage;
    /**
     * The edit text and its enclosing TextInputLayout are bound as two separate fields, each found
     * by its own id and each required.
     */
    @NonNull
    public final TextInputEditText step2ReceiptDatePickerTIET;
    @NonNull
    public final TextInputLayout step2ReceiptDatePickerTIL;
    @NonNull
    public final ImageButton step2ReceiptImageButton;
    @NonNull
    public final MaterialTextView step2Title;

    private FragmentStep2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline11, @NonNull Guideline guideline14, @NonNull MaterialButton receiptTakeStorageImageButton, @NonNull MaterialButton step2ConfirmButton, @NonNull MaterialTextView step2Description, @NonNull ImageView step2HeaderImage, @NonNull TextInputEditText step2ReceiptDatePickerTIET, @NonNull TextInputLayout step2ReceiptDatePickerTIL, @NonNull ImageButton step2ReceiptImageButton, @NonNull MaterialTextView step2Title) {
        this.rootView = rootView;
        this.guideline11 = guideline11;
        this.guideline14 = guideline14;
        this.receiptTakeStorageImageButton = receiptTakeStorageImageButton;
        this.step2ConfirmButton = step2ConfirmButton;
        this.step2Description = step2Description;
        this.step2HeaderImage = step2HeaderImage;
        this.step2ReceiptDatePickerTIET = step2ReceiptDatePickerTIET;
        this.step2ReceiptDatePickerTIL = step2ReceiptDatePickerTIL;
        this.step2ReceiptImageButton = step2ReceiptImageButton;
        this.step2Title = step2Title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, already cast to ConstraintLayout there.
        return rootView;
    }

    @NonNull
    public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, and the parent only provides the root's layout
        // params. Attaching happens afterwards through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStep2Binding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        // id is set before each lookup, so a break leaves it naming the view that came back null.
        // The checks run top to bottom, so only the first absent view in this order is reported.
        // For example, if both guidelines and both buttons exist but step2Description does not,
        // the error names R.id.step2Description even if later views are also missing.
        missingId: {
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

            id = R.id.receiptTakeStorageImageButton;
            MaterialButton receiptTakeStorageImageButton = ViewBindings.findChildViewById(rootView, id);
            if (receiptTakeStorageImageButton == null) {
                break missingId;
            }

            id = R.id.step2ConfirmButton;
            MaterialButton step2ConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (step2ConfirmButton == null) {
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

            id = R.id.step2ReceiptDatePickerTIET;
            TextInputEditText step2ReceiptDatePickerTIET = ViewBindings.findChildViewById(rootView, id);
            if (step2ReceiptDatePickerTIET == null) {
                break missingId;
            }

            id = R.id.step2ReceiptDatePickerTIL;
            TextInputLayout step2ReceiptDatePickerTIL = ViewBindings.findChildViewById(rootView, id);
            if (step2ReceiptDatePickerTIL == null) {
                break missingId;
            }

            id = R.id.step2ReceiptImageButton;
            ImageButton step2ReceiptImageButton = ViewBindings.findChildViewById(rootView, id);
            if (step2ReceiptImageButton == null) {
                break missingId;
            }

            id = R.id.step2Title;
            MaterialTextView step2Title = ViewBindings.findChildViewById(rootView, id);
            if (step2Title == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new FragmentStep2Binding((ConstraintLayout) rootView, guideline11, guideline14,
                    receiptTakeStorageImageButton, step2ConfirmButton, step2Description,
                    step2HeaderImage, step2ReceiptDatePickerTIET, step2ReceiptDatePickerTIL,
                    step2ReceiptImageButton, step2Title);
        }
        // Reached only after a break, so id holds the failed view; its full resource name goes
        // into the NullPointerException message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
