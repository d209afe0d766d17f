/*
 * Binds the views of the fragment_step1 layout to typed fields. Either inflate overload creates
 * the layout and passes its root to bind, which finds every view by id and passes them to the
 * private constructor. All seven views are required, so a returned binding never holds a null
 * field, and a layout lacking any of them makes bind throw.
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
 * The constructor is private, so bind is the only way to build an instance, and its final fields
 * stay fixed.
 */
public final class FragmentStep1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final MaterialTextView step1Description;
    @NonNull
    public final ImageView step1FooterImage;
    @NonNull
    public final ImageView step1HeaderImage;
    @NonNull
    public final MaterialButton step1ScanPincodeButton;
    @NonNull
    public final MaterialTextView step1Title;

    private FragmentStep1Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline10, @NonNull Guideline guideline5, @NonNull MaterialTextView step1Description, @NonNull ImageView step1FooterImage, @NonNull ImageView step1HeaderImage, @NonNull MaterialButton step1ScanPincodeButton, @NonNull MaterialTextView step1Title) {
        this.rootView = rootView;
        this.guideline10 = guideline10;
        this.guideline5 = guideline5;
        this.step1Description = step1Description;
        this.step1FooterImage = step1FooterImage;
        this.step1HeaderImage = step1HeaderImage;
        this.step1ScanPincodeButton = step1ScanPincodeButton;
        this.step1Title = step1Title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view bind received, cast to ConstraintLayout at that point.
        return rootView;
    }

    @NonNull
    public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached, with the parent used only for the root's layout
        // params. addView attaches it afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStep1Binding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        // Each id is set just before its lookup, so a break leaves id on the view that failed, and
        // the first absent view in this order wins. For example, R.id.step1ScanPincodeButton is
        // reported when the guidelines, description and both images exist but the button does not.
        missingId: {
            id = R.id.guideline10;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.step1Description;
            MaterialTextView step1Description = ViewBindings.findChildViewById(rootView, id);
            if (step1Description == null) {
                break missingId;
            }

            id = R.id.step1FooterImage;
            ImageView step1FooterImage = ViewBindings.findChildViewById(rootView, id);
            if (step1FooterImage == null) {
                break missingId;
            }

            id = R.id.step1HeaderImage;
            ImageView step1HeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (step1HeaderImage == null) {
                break missingId;
            }

            id = R.id.step1ScanPincodeButton;
            MaterialButton step1ScanPincodeButton = ViewBindings.findChildViewById(rootView, id);
            if (step1ScanPincodeButton == null) {
                break missingId;
            }

            id = R.id.step1Title;
            MaterialTextView step1Title = ViewBindings.findChildViewById(rootView, id);
            if (step1Title == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type fails here with
            // ClassCastException.
            return new FragmentStep1Binding((ConstraintLayout) rootView, guideline10, guideline5,
                    step1Description, step1FooterImage, step1HeaderImage, step1ScanPincodeButton,
                    step1Title);
        }
        // Turns the failed id into its full resource name, so the exception message names the view
        // the layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
