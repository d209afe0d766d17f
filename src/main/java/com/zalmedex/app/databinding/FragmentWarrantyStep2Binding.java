/*
 * Gives a fragment typed fields for the views of the fragment_warranty_step2 layout, so it can
 * reach the agreement texts, the button, the guidelines, the logo and the nested wizard toolbar
 * without repeated id lookups. The two inflate methods build the view tree and pass its root to
 * bind. bind finds each required child in a fixed order, then either builds the object through the
 * private constructor or throws at the first view it cannot find. Each instance holds the views of
 * one inflated tree only, and getRoot returns the top of that tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class FragmentWarrantyStep2Binding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
     * whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton fragmentWarrantyAgreeAndContinueButton;

    @NonNull
    public final Guideline guideline74;

    @NonNull
    public final Guideline guideline75;

    @NonNull
    public final Guideline guideline76;

    @NonNull
    public final Guideline guideline77;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout purposeContainer5;

    @NonNull
    public final ImageView receiptLogo;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView txtFifthAgreement;

    @NonNull
    public final TextView txtFourthAgreement;

    @NonNull
    public final TextView txtSecondAgreement;

    @NonNull
    public final TextView txtThirdAgreement;

    /**
     * Holds the toolbar's own binding, made by WizardToolbarBinding.bind from the included view,
     * rather than the raw view, so the toolbar's children are reached through it.
     */
    @NonNull
    public final WizardToolbarBinding viewAccountToolbar;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     * It only stores references and does no lookups of its own.
     */
    private FragmentWarrantyStep2Binding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton fragmentWarrantyAgreeAndContinueButton,
            @NonNull Guideline guideline74, @NonNull Guideline guideline75,
            @NonNull Guideline guideline76, @NonNull Guideline guideline77,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout purposeContainer5,
            @NonNull ImageView receiptLogo, @NonNull TextView textView7,
            @NonNull TextView txtFifthAgreement, @NonNull TextView txtFourthAgreement,
            @NonNull TextView txtSecondAgreement, @NonNull TextView txtThirdAgreement,
            @NonNull WizardToolbarBinding viewAccountToolbar) {
        this.rootView = rootView;
        this.fragmentWarrantyAgreeAndContinueButton = fragmentWarrantyAgreeAndContinueButton;
        this.guideline74 = guideline74;
        this.guideline75 = guideline75;
        this.guideline76 = guideline76;
        this.guideline77 = guideline77;
        this.linearLayout3 = linearLayout3;
        this.purposeContainer5 = purposeContainer5;
        this.receiptLogo = receiptLogo;
        this.textView7 = textView7;
        this.txtFifthAgreement = txtFifthAgreement;
        this.txtFourthAgreement = txtFourthAgreement;
        this.txtSecondAgreement = txtSecondAgreement;
        this.txtThirdAgreement = txtThirdAgreement;
        this.viewAccountToolbar = viewAccountToolbar;
    }

    /**
     * Returns the same ConstraintLayout on every call, since rootView is final and set once in the
     * constructor.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root gets no layout params from a parent until something
     * else adds it.
     */
    @NonNull
    public static FragmentWarrantyStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root itself when asked. Passing parent
     * with false still lets LayoutInflater build layout params for the root from parent.
     * attachToParent true needs a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static FragmentWarrantyStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_warranty_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Searches only the views below rootView through ViewBindings.findChildViewById, in field
     * order. Each typed assignment casts the result, so a view of another class under one of these
     * ids throws ClassCastException instead of breaking. Once a required view is missing, the
     * views after it are never looked up.
     */
    @NonNull
    public static FragmentWarrantyStep2Binding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.fragmentWarrantyAgreeAndContinueButton;
            MaterialButton fragmentWarrantyAgreeAndContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentWarrantyAgreeAndContinueButton == null) {
                break missingId;
            }

            id = R.id.guideline74;
            Guideline guideline74 = ViewBindings.findChildViewById(rootView, id);
            if (guideline74 == null) {
                break missingId;
            }

            id = R.id.guideline75;
            Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
            if (guideline75 == null) {
                break missingId;
            }

            id = R.id.guideline76;
            Guideline guideline76 = ViewBindings.findChildViewById(rootView, id);
            if (guideline76 == null) {
                break missingId;
            }

            id = R.id.guideline77;
            Guideline guideline77 = ViewBindings.findChildViewById(rootView, id);
            if (guideline77 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.purposeContainer5;
            LinearLayout purposeContainer5 = ViewBindings.findChildViewById(rootView, id);
            if (purposeContainer5 == null) {
                break missingId;
            }

            id = R.id.receiptLogo;
            ImageView receiptLogo = ViewBindings.findChildViewById(rootView, id);
            if (receiptLogo == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.txtFifthAgreement;
            TextView txtFifthAgreement = ViewBindings.findChildViewById(rootView, id);
            if (txtFifthAgreement == null) {
                break missingId;
            }

            id = R.id.txtFourthAgreement;
            TextView txtFourthAgreement = ViewBindings.findChildViewById(rootView, id);
            if (txtFourthAgreement == null) {
                break missingId;
            }

            id = R.id.txtSecondAgreement;
            TextView txtSecondAgreement = ViewBindings.findChildViewById(rootView, id);
            if (txtSecondAgreement == null) {
                break missingId;
            }

            id = R.id.txtThirdAgreement;
            TextView txtThirdAgreement = ViewBindings.findChildViewById(rootView, id);
            if (txtThirdAgreement == null) {
                break missingId;
            }

            id = R.id.viewAccountToolbar;
            View viewAccountToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewAccountToolbar == null) {
                break missingId;
            }
            // The toolbar is found as a plain View and then wrapped. Any exception from this call
            // propagates as it is, not through the missing-id message below.
            WizardToolbarBinding binding_viewAccountToolbar = WizardToolbarBinding.bind(viewAccountToolbar);

            // The root is only cast here, after every lookup has succeeded; its type is not
            // checked earlier.
            return new FragmentWarrantyStep2Binding((ConstraintLayout) rootView,
                    fragmentWarrantyAgreeAndContinueButton, guideline74, guideline75, guideline76,
                    guideline77, linearLayout3, purposeContainer5, receiptLogo, textView7,
                    txtFifthAgreement, txtFourthAgreement, txtSecondAgreement, txtThirdAgreement,
                    binding_viewAccountToolbar);
        }
        // Reached only through a break. Example: if txtSecondAgreement is absent, id still holds
        // R.id.txtSecondAgreement, so getResourceName yields a name in package:type/entry form
        // ending in id/txtSecondAgreement. If txtThirdAgreement is absent as well, it is not
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller of bind or inflate always gets a
        // binding whose required fields are all set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
