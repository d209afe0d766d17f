/*
 * Binds the views of the fragment_step0 layout to typed fields. Either inflate overload creates
 * the layout and passes its root to bind, which looks up every view by id and hands them to the
 * private constructor. All seven views are required, so a returned binding holds no null fields,
 * and any absent view makes bind throw instead.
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

/**
 * Instances come only from bind because the constructor is private, and the final fields never
 * change afterwards.
 */
public final class FragmentStep0Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final Guideline guideline9;
    @NonNull
    public final MaterialTextView step0Description;
    @NonNull
    public final ImageView step0FooterImage;
    @NonNull
    public final ImageView step0HeaderImage;
    @NonNull
    public final MaterialButton step0ScanBarcodeButton;
    @NonNull
    public final MaterialTextView step0Title;

    private FragmentStep0Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline6, @NonNull Guideline guideline9, @NonNull MaterialTextView step0Description, @NonNull ImageView step0FooterImage, @NonNull ImageView step0HeaderImage, @NonNull MaterialButton step0ScanBarcodeButton, @NonNull MaterialTextView step0Title) {
        this.rootView = rootView;
        this.guideline6 = guideline6;
        this.guideline9 = guideline9;
        this.step0Description = step0Description;
        this.step0FooterImage = step0FooterImage;
        this.step0HeaderImage = step0HeaderImage;
        this.step0ScanBarcodeButton = step0ScanBarcodeButton;
        this.step0Title = step0Title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, already cast to ConstraintLayout there.
        return rootView;
    }

    @NonNull
    public static FragmentStep0Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, and the parent only supplies layout params for the root.
        // Attaching is done afterwards with addView, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_step0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStep0Binding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        // id is assigned before each lookup, so a break leaves it naming the view that failed. The
        // checks run top to bottom, so the first absent view is the one reported. For example,
        // R.id.step0Description is reported when both guidelines exist but the description does
        // not.
        missingId: {
            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.guideline9;
            Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
            if (guideline9 == null) {
                break missingId;
            }

            id = R.id.step0Description;
            MaterialTextView step0Description = ViewBindings.findChildViewById(rootView, id);
            if (step0Description == null) {
                break missingId;
            }

            id = R.id.step0FooterImage;
            ImageView step0FooterImage = ViewBindings.findChildViewById(rootView, id);
            if (step0FooterImage == null) {
                break missingId;
            }

            id = R.id.step0HeaderImage;
            ImageView step0HeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (step0HeaderImage == null) {
                break missingId;
            }

            id = R.id.step0ScanBarcodeButton;
            MaterialButton step0ScanBarcodeButton = ViewBindings.findChildViewById(rootView, id);
            if (step0ScanBarcodeButton == null) {
                break missingId;
            }

            id = R.id.step0Title;
            MaterialTextView step0Title = ViewBindings.findChildViewById(rootView, id);
            if (step0Title == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException here rather than the missing-view error.
            return new FragmentStep0Binding((ConstraintLayout) rootView, guideline6, guideline9,
                    step0Description, step0FooterImage, step0HeaderImage, step0ScanBarcodeButton,
                    step0Title);
        }
        // Converts the failing id to its full resource name, so the NullPointerException below
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
