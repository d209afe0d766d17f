/*
 * Gives a fragment typed fields for the views of the fragment_warranty_step3 layout: many text
 * views, an edit image, a mobile-number input and its layout, a checkout button, a title and a
 * nested wizard toolbar. inflate builds the tree and passes its root to bind, which looks up
 * twenty-one children below the root in a fixed order. Sixteen of them are required, and the first
 * one absent ends the binding with an exception. The other five, three address texts and two
 * containers, are optional and are stored as null when the layout lacks them. The private
 * constructor only stores what bind found, and getRoot returns the root ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmedex.app.R;

public final class FragmentWarrantyStep3Binding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the given view to ConstraintLayout, so a different root
     * type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView activityAccountEditImage;

    @NonNull
    public final TextView activityOrderSummaryAddressCity;

    @NonNull
    public final TextView activityOrderSummaryAddressCountry;

    /**
     * May be null: bind stores whatever the lookup returns without a check, so every use needs a
     * null test. The same holds for the unit-number, zip-code, checkOutUserDetails and
     * navBarAndLogo fields.
     */
    @Nullable
    public final TextView activityOrderSummaryAddressState;

    @NonNull
    public final TextView activityOrderSummaryAddressStreet;

    @Nullable
    public final TextView activityOrderSummaryAddressUnitNumber;

    @Nullable
    public final TextView activityOrderSummaryAddressZipCode;

    @NonNull
    public final TextView activityOrderSummaryEmail;

    /**
     * An editable input, unlike the display texts around it. Its layout id is
     * activity_order_summary_mobile_number, not the camel-case form used by most of its siblings.
     */
    @NonNull
    public final TextInputEditText activityOrderSummaryMobileNumber;

    /**
     * Looked up by its own id, separately from the input above, and both are required.
     */
    @NonNull
    public final TextInputLayout activityOrderSummaryMobileNumberTIL;

    @NonNull
    public final TextView activityOrderSummaryName;

    @NonNull
    public final TextView activityOrderSummaryProductName;

    @NonNull
    public final MaterialButton activityWarrantyOrderCheckoutButton;

    @NonNull
    public final TextView activityWarrantyOrderCheckoutEdit;

    @NonNull
    public final MaterialTextView activityWarrantyOrderSummaryTitle;

    /**
     * May be null like navBarAndLogo below; a layout without either one still binds successfully.
     */
    @Nullable
    public final LinearLayout checkOutUserDetails;

    @Nullable
    public final ConstraintLayout navBarAndLogo;

    @NonNull
    public final TextView txtCoverageTypeAmount;

    @NonNull
    public final TextView txtShippingAndHandlingCost;

    /**
     * Bound from R.id.txt_total, so the field name and the layout id differ; renaming the id in
     * the layout changes which view this lookup finds.
     */
    @NonNull
    public final TextView txtTotal;

    /**
     * The toolbar's own binding, made from the included view by WizardToolbarBinding.bind, so its
     * children are reached through this object.
     */
    @NonNull
    public final WizardToolbarBinding wizardToolbar;

    /**
     * Private, so instances come only from bind. It stores references as given and keeps null for
     * any optional view that was absent.
     */
    private FragmentWarrantyStep3Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView activityAccountEditImage,
            @NonNull TextView activityOrderSummaryAddressCity,
            @NonNull TextView activityOrderSummaryAddressCountry,
            @Nullable TextView activityOrderSummaryAddressState,
            @NonNull TextView activityOrderSummaryAddressStreet,
            @Nullable TextView activityOrderSummaryAddressUnitNumber,
            @Nullable TextView activityOrderSummaryAddressZipCode,
            @NonNull TextView activityOrderSummaryEmail,
            @NonNull TextInputEditText activityOrderSummaryMobileNumber,
            @NonNull TextInputLayout activityOrderSummaryMobileNumberTIL,
            @NonNull TextView activityOrderSummaryName,
            @NonNull TextView activityOrderSummaryProductName,
            @NonNull MaterialButton activityWarrantyOrderCheckoutButton,
            @NonNull TextView activityWarrantyOrderCheckoutEdit,
            @NonNull MaterialTextView activityWarrantyOrderSummaryTitle,
            @Nullable LinearLayout checkOutUserDetails, @Nullable ConstraintLayout navBarAndLogo,
            @NonNull TextView txtCoverageTypeAmount,
            @NonNull TextView txtShippingAndHandlingCost, @NonNull TextView txtTotal,
            @NonNull WizardToolbarBinding wizardToolbar) {
        this.rootView = rootView;
        this.activityAccountEditImage = activityAccountEditImage;
        this.activityOrderSummaryAddressCity = activityOrderSummaryAddressCity;
        this.activityOrderSummaryAddressCountry = activityOrderSummaryAddressCountry;
        this.activityOrderSummaryAddressState = activityOrderSummaryAddressState;
        this.activityOrderSummaryAddressStreet = activityOrderSummaryAddressStreet;
        this.activityOrderSummaryAddressUnitNumber = activityOrderSummaryAddressUnitNumber;
        this.activityOrderSummaryAddressZipCode = activityOrderSummaryAddressZipCode;
        this.activityOrderSummaryEmail = activityOrderSummaryEmail;
        this.activityOrderSummaryMobileNumber = activityOrderSummaryMobileNumber;
        this.activityOrderSummaryMobileNumberTIL = activityOrderSummaryMobileNumberTIL;
        this.activityOrderSummaryName = activityOrderSummaryName;
        this.activityOrderSummaryProductName = activityOrderSummaryProductName;
        this.activityWarrantyOrderCheckoutButton = activityWarrantyOrderCheckoutButton;
        this.activityWarrantyOrderCheckoutEdit = activityWarrantyOrderCheckoutEdit;
        this.activityWarrantyOrderSummaryTitle = activityWarrantyOrderSummaryTitle;
        this.checkOutUserDetails = checkOutUserDetails;
        this.navBarAndLogo = navBarAndLogo;
        this.txtCoverageTypeAmount = txtCoverageTypeAmount;
        this.txtShippingAndHandlingCost = txtShippingAndHandlingCost;
        this.txtTotal = txtTotal;
        this.wizardToolbar = wizardToolbar;
    }

    /**
     * Returns the same root on every call; the field is final and set once.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root has no layout params from a parent until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentWarrantyStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root itself when asked. The parent is
     * still used for layout params. attachToParent true needs a non-null parent because
     * parent.addView is called on it, and bind runs only afterwards, so a missing view fails after
     * the root is already attached.
     */
    @NonNull
    public static FragmentWarrantyStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_warranty_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up below rootView in field order. A typed assignment casts each result, so
     * a view of the wrong class throws ClassCastException rather than breaking. Once a required
     * view is missing, none of the later views, optional or not, is searched.
     */
    @NonNull
    public static FragmentWarrantyStep3Binding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id set for the error message;
        // optional views are looked up without a check.
        int id;
        missingId: {
            id = R.id.activityAccountEditImage;
            ImageView activityAccountEditImage = ViewBindings.findChildViewById(rootView, id);
            if (activityAccountEditImage == null) {
                break missingId;
            }

            id = R.id.activityOrderSummaryAddressCity;
            TextView activityOrderSummaryAddressCity = ViewBindings.findChildViewById(rootView, id);
            if (activityOrderSummaryAddressCity == null) {
                break missingId;
            }

            id = R.id.activityOrderSummaryAddressCountry;
            TextView activityOrderSummaryAddressCountry = ViewBindings.findChildViewById(rootView, id);
            if (activityOrderSummaryAddressCountry == null) {
                break missingId;
            }

            id = R.id.activityOrderSummaryAddressState;
            // id is overwritten here even though no check follows. The next required lookup resets
            // id before any break can happen, so the error message never names an optional view.
            TextView activityOrderSummaryAddressState = ViewBindings.findChildViewById(rootView, id);

            id = R.id.activityOrderSummaryAddressStreet;
            TextView activityOrderSummaryAddressStreet = ViewBindings.findChildViewById(rootView, id);
            if (activityOrderSummaryAddressStreet == null) {
                break missingId;
            }

            id = R.id.activityOrderSummaryAddressUnitNumber;
            // The unit-number and zip-code lookups are optional like the state view above; a null
            // result goes straight to the constructor.
            TextView activityOrderSummaryAddressUnitNumber = ViewBindings.findChildViewById(rootView, id);

            id = R.id.activityOrderSummaryAddressZipCode;
            TextView activityOrderSummaryAddressZipCode = ViewBindings.findChildViewById(rootView, id);

            id = R.id.activityOrderSummaryEmail;
            TextView activityOrderSummaryEmail = ViewBindings.findChildViewById(rootView, id);
            if (activityOrderSummaryEmail == null) {
                break missingId;
            }

            // Uses the snake-case id, so a missing view here is reported under
            // activity_order_summary_mobile_number, not under the field name.
            id = R.id.activity_order_summary_mobile_number;
            TextInputEditText activityOrderSummaryMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (activityOrderSummaryMobileNumber == null) {
                break missingId;
            }

            id = R.id.activityOrderSummaryMobileNumberTIL;
            TextInputLayout activityOrderSummaryMobileNumberTIL = ViewBindings.findChildViewById(rootView, id);
            if (activityOrderSummaryMobileNumberTIL == null) {
                break missingId;
            }

            id = R.id.activityOrderSummaryName;
            TextView activityOrderSummaryName = ViewBindings.findChildViewById(rootView, id);
            if (activityOrderSummaryName == null) {
                break missingId;
            }

            id = R.id.activityOrderSummaryProductName;
            TextView activityOrderSummaryProductName = ViewBindings.findChildViewById(rootView, id);
            if (activityOrderSummaryProductName == null) {
                break missingId;
            }

            id = R.id.activityWarrantyOrderCheckoutButton;
            MaterialButton activityWarrantyOrderCheckoutButton = ViewBindings.findChildViewById(rootView, id);
            if (activityWarrantyOrderCheckoutButton == null) {
                break missingId;
            }

            id = R.id.activityWarrantyOrderCheckoutEdit;
            TextView activityWarrantyOrderCheckoutEdit = ViewBindings.findChildViewById(rootView, id);
            if (activityWarrantyOrderCheckoutEdit == null) {
                break missingId;
            }

            id = R.id.activityWarrantyOrderSummaryTitle;
            MaterialTextView activityWarrantyOrderSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityWarrantyOrderSummaryTitle == null) {
                break missingId;
            }

            id = R.id.checkOutUserDetails;
            // Both containers are optional. If the layout lacks them, the binding still succeeds
            // with these fields left null.
            LinearLayout checkOutUserDetails = ViewBindings.findChildViewById(rootView, id);

            id = R.id.navBarAndLogo;
            ConstraintLayout navBarAndLogo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.txtCoverageTypeAmount;
            TextView txtCoverageTypeAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtCoverageTypeAmount == null) {
                break missingId;
            }

            id = R.id.txtShippingAndHandlingCost;
            TextView txtShippingAndHandlingCost = ViewBindings.findChildViewById(rootView, id);
            if (txtShippingAndHandlingCost == null) {
                break missingId;
            }

            // Uses the snake-case id txt_total for the field txtTotal.
            id = R.id.txt_total;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            id = R.id.wizardToolbar;
            View wizardToolbar = ViewBindings.findChildViewById(rootView, id);
            if (wizardToolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped only after every other required view has been found. An
            // exception from this call propagates as it is.
            WizardToolbarBinding binding_wizardToolbar = WizardToolbarBinding.bind(wizardToolbar);

            // The root is cast only here, so a layout whose root is not a ConstraintLayout passes
            // every lookup and then fails on this cast.
            return new FragmentWarrantyStep3Binding((ConstraintLayout) rootView,
                    activityAccountEditImage, activityOrderSummaryAddressCity,
                    activityOrderSummaryAddressCountry, activityOrderSummaryAddressState,
                    activityOrderSummaryAddressStreet, activityOrderSummaryAddressUnitNumber,
                    activityOrderSummaryAddressZipCode, activityOrderSummaryEmail,
                    activityOrderSummaryMobileNumber, activityOrderSummaryMobileNumberTIL,
                    activityOrderSummaryName, activityOrderSummaryProductName,
                    activityWarrantyOrderCheckoutButton, activityWarrantyOrderCheckoutEdit,
                    activityWarrantyOrderSummaryTitle, checkOutUserDetails, navBarAndLogo,
                    txtCoverageTypeAmount, txtShippingAndHandlingCost, txtTotal,
                    binding_wizardToolbar);
        }
        // Reached only through a break. Example: if both txtShippingAndHandlingCost and txt_total
        // are absent, the shipping check breaks first, so id holds that view's id and the message
        // names only txtShippingAndHandlingCost.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers always receive a binding whose required
        // fields are set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
