/*
 * Checks the customer's contact and address fields, starts a Google Pay payment request and
 * submits the protection purchase to the server. The presenter holds the purchase fragment. It
 * reads that fragment's input fields and the wizard activity's selected product, plan and
 * coverage. It also reads the validated date and coverage condition that the receipt step stores
 * in the ERPSingletonManager singleton. The Google Pay result goes back to the wizard activity
 * under request code 2000. purchase sends its request on a background thread and hands success or
 * failure back to the fragment on the UI thread.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.PurchaseProtection;

import android.content.pm.PackageManager;
import android.view.View;

import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.CoverageCondition;
import com.zalmedex.app.data.local.model.Coverage_1;
import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.data.network.model.Product;
import com.zalmedex.app.data.network.model.Purchase;
import com.zalmedex.app.data.network.model.PurchaseProtection;
import com.zalmedex.app.data.network.model.ResponseData;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;
import com.zalmedex.app.utils.AppUtilities;
import com.zalmedex.app.utils.ValidationUtilities;
import com.zalmedex.app.utils.managers.CountryManager;
import com.zalmedex.app.utils.managers.ERPSingletonManager;
import com.zalmedex.app.utils.managers.GooglePayManager;
import com.jaredrummler.android.device.DeviceName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Although it extends BaseActivity, it is created directly with the fragment and works only
 * through that fragment's views and its wizard activity.
 */
public class PurchaseProtectionPresenter extends BaseActivity implements PurchaseProtectionImpl.Presenter {

    //Region => MVP Objects
    public PurchaseProtectionFragment mPurchaseProtectionFragment;
    // endregion

    //Region => Manager Objects
    public ERPSingletonManager mERPSingletonManager;
    public GooglePayManager mGooglePayManager;
    public CountryManager mCountryManager;
    //endregion


    public PurchaseProtectionPresenter(PurchaseProtectionFragment purchaseProtectionFragment) {
        mPurchaseProtectionFragment = purchaseProtectionFragment;
        // The managers are fetched here, once per presenter, using the fragment's context, so the
        // fragment must already have a context when the presenter is built.
        prepareManagers();
    }

    //Region => Init
    private void prepareManagers() {
        mERPSingletonManager = ERPSingletonManager.getInstance();
        mGooglePayManager = GooglePayManager.getInstance(mPurchaseProtectionFragment.getContext());
        mCountryManager = CountryManager.getInstance(mPurchaseProtectionFragment.getContext());
    }
    //endregion

    @Override
    public String getIMEI() {
        // Follows the chain from the wizard activity to the IMEI step's wizard data map and reads
        // its "IMEI" entry; a null at any link throws NullPointerException, which is caught so the
        // method returns null and purchase sends a null IMEI.
        try {
            return (String) mPurchaseProtectionFragment
                    .getActivityAsWizardActivity()
                    .mIMEIFragment
                    .mWizardData
                    .getData()
                    .get("IMEI");
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public boolean validate() {
        // Collects one result per checked field; a single false makes validate return false, but
        // every field is still visited so all errors are shown at once.
        List<Boolean> listValidate = new ArrayList<>();

        if (mPurchaseProtectionFragment.mTextInputEditTextAddress.getText().toString().equals("")) {
            mPurchaseProtectionFragment.mTextInputLayoutAddress.setError(mPurchaseProtectionFragment.getString(R.string.err_txt_address_is_required));
        } else {
            mPurchaseProtectionFragment.mTextInputLayoutAddress.setError(null);
        }
        TextInputEditText mTextInputEditTextFirstName = mPurchaseProtectionFragment.mTextInputEditTextFirstName;
        TextInputEditText mTextInputEditTextLastName = mPurchaseProtectionFragment.mTextInputEditTextLastName;
        TextInputEditText mTextInputEditTextEmail = mPurchaseProtectionFragment.mTextInputEditTextEmail;

        TextInputEditText mTextInputEditTextCity = mPurchaseProtectionFragment.mTextInputEditTextCity;

        TextInputEditText mTextInputEditTextZipCode = mPurchaseProtectionFragment.mTextInputEditTextZipCode;

        String error = null;
        boolean x = false;

        // The five fields are checked in this fixed order, and the error text for each is picked
        // by its view id before its validity is known.
        for (TextInputEditText textInputEditText : Arrays.asList(
                mTextInputEditTextFirstName,
                mTextInputEditTextLastName,
                mTextInputEditTextEmail,
                mTextInputEditTextCity,
                mTextInputEditTextZipCode)) {

            String textValue = Objects.requireNonNull(textInputEditText.getText()).toString();

            // The default rule is only that the field is non-empty; the email case replaces it
            // with a format check.
            boolean validate = !textValue.isEmpty();

            switch (textInputEditText.getId()) {
                case R.id.fragmentPurchaseProtectionTextInputEditTextFirstName:
                    error = mPurchaseProtectionFragment.getString(R.string.err_txt_first_name_is_required);
                    break;
                case R.id.fragmentPurchaseProtectionTextInputEditTextLastName:
                    error = mPurchaseProtectionFragment.getString(R.string.err_txt_last_name_is_required);
                    break;
                case R.id.fragmentPurchaseProtectionTextInputEditTextEmail:
                    // The email message depends on why it failed: an empty value gets the required
                    // message, and a non-empty value that fails validateEmail gets the invalid
                    // message.
                    validate = ValidationUtilities.validateEmail(textValue);
                    if (textValue.isEmpty()) {
                        error = mPurchaseProtectionFragment.getString(R.string.err_txt_email_is_required);
                    } else {
                        error = mPurchaseProtectionFragment.getString(R.string.err_txt_email_is_invalid);
                    }
                    break;

                case R.id.fragmentPurchaseProtectionTextInputEditTextCity:
                    error = mPurchaseProtectionFragment.getString(R.string.err_txt_town_city_is_required);
                    break;

                case R.id.fragmentPurchaseProtectionTextInputEditTextZipCode:
                    error = mPurchaseProtectionFragment.getString(R.string.err_txt_zip_code_is_required);
                    break;

                default:
                    error = null;
                    break;
            }

            // Assumes each edit text sits two parents below its TextInputLayout; any other layout
            // nesting makes this cast throw ClassCastException.
            TextInputLayout textInputLayout = ((TextInputLayout) textInputEditText.getParent().getParent());
            // A valid field clears the message chosen above, so setError removes any earlier error
            // from that layout.
            if (validate) {
                error = null;
            }

            textInputLayout.setError(error);

            listValidate.add(validate);
        }

        // The state or province button is checked after the text fields, so its error appears
        // together with theirs.
        x = isValid();


        // Returns true only when no field result is false and isValid returned true.
        return listValidate.contains(false) ? false : x == true ? true : false;
    }


    /**
     * Treats the button label still reading "State" or "Province" as no region chosen; any other
     * label, such as a picked region's name, passes.
     */
    public boolean isValid() {

        boolean x = false;
        if (mPurchaseProtectionFragment.mButtonState.getText().toString().equals("State")) {

            mPurchaseProtectionFragment.mImage1.setVisibility(View.GONE);
            mPurchaseProtectionFragment.mButtonState.setError("Please select your state");
            // The button is made focusable in touch mode so it can take focus along with the error
            // just set on it.
            mPurchaseProtectionFragment.mButtonState.setFocusableInTouchMode(true);
        } else if (mPurchaseProtectionFragment.mButtonState.getText().toString().equals("Province")) {
            mPurchaseProtectionFragment.mButtonState.setError("Please select your province");

            mPurchaseProtectionFragment.mImage1.setVisibility(View.GONE);
            mPurchaseProtectionFragment.mButtonState.setFocusableInTouchMode(true);
        } else {
            x = true;
        }

        return x;
    }





    @Override
    public void payWithGooglePay(String orderId) {
        try {
            // The request is built in US dollars for this order id; a null request means no
            // payment sheet is shown.
            PaymentDataRequest paymentDataRequest = mGooglePayManager.createPaymentDataRequest("USD", orderId);
            if (paymentDataRequest != null) {
                // resolveTask shows the payment sheet and delivers its outcome to the wizard
                // activity's onActivityResult with request code 2000.
                AutoResolveHelper.resolveTask(
                        mGooglePayManager.getPaymentsClient().loadPaymentData(paymentDataRequest),
                        mPurchaseProtectionFragment.getActivityAsWizardActivity(),
                        2000);
            }
        } catch (JSONException e) {
            // A JSON error while building the request is only logged, so the user sees no payment
            // sheet and no message.
            e.printStackTrace();
        }
    }

    @Override
    public void purchase(String paymentWay, String publicToken, String orderID) {
        // Product, plan and coverage come from the wizard activity, and the coverage condition
        // comes from the singleton that the receipt step filled after its server check.
        Product product = mPurchaseProtectionFragment.getActivityAsWizardActivity().mProduct;
        Plan selectedPlan = mPurchaseProtectionFragment.getActivityAsWizardActivity().mSelectedPlan;
        Coverage_1 selectedCoverage = mPurchaseProtectionFragment.getActivityAsWizardActivity().mSelectedCoverage;
        CoverageCondition coverageCondition = ERPSingletonManager.getInstance().getmCoverageCondition();

        // The catch inside the thread hides this dialog only for its listed exceptions.
        mPurchaseProtectionFragment.showProgressDialog("Purchasing protection...");

        try {
            // Arguments are positional, so their order must match the PurchaseProtection
            // constructor. Text fields are trimmed. Any exception thrown while building the
            // request, such as requireNonNull on a null field text, goes to the outer catch, which
            // only logs it.
            PurchaseProtection purchaseProtection = new PurchaseProtection(
                    "Android",
                    ERPSingletonManager.getInstance().getValidDate(),
                    DeviceName.getDeviceName(), product.getCompany_id(),
                    paymentWay,
                    publicToken,
                    getIMEI(),
                    AppUtilities.getAppVersion(mPurchaseProtectionFragment.requireContext()),
                    Objects.requireNonNull(mPurchaseProtectionFragment.mTextInputEditTextPhone.getText()).toString().trim(),
                    Objects.requireNonNull(mPurchaseProtectionFragment.mTextInputEditTextEmail.getText()).toString().trim(),
                    Objects.requireNonNull(mPurchaseProtectionFragment.mTextInputEditTextZipCode.getText()).toString().trim(),
                    Objects.requireNonNull(mPurchaseProtectionFragment.mTextInputEditTextFirstName.getText()).toString().trim(),
                    Objects.requireNonNull(mPurchaseProtectionFragment.mTextInputEditTextLastName.getText()).toString().trim(),
                    Objects.requireNonNull(mPurchaseProtectionFragment.mTextInputEditTextCity.getText()).toString().trim(),
                    Objects.requireNonNull(mPurchaseProtectionFragment.mTextInputEditTextAddress.getText()).toString().trim(),
                    Objects.requireNonNull(mPurchaseProtectionFragment.mSelectedCountry.getName().trim()),
                    Objects.requireNonNull(mPurchaseProtectionFragment.mSelectedProvince.getName().trim()),
                    coverageCondition,
                    AppUtilities.getDeviceName(), new ArrayList<>(Collections.singletonList(new Purchase(product, selectedPlan, selectedCoverage))),
                    selectedCoverage.getPrice()
            );

            // The network call runs on a new thread so the UI thread is not blocked.
            new Thread(() -> {
                try {
                    ResponseData responseData = PurchaseProtection.purchase(mPurchaseProtectionFragment.getContext(), purchaseProtection);

                    // On success the response data is parsed as JSON and its "id" is copied onto
                    // the request object before onPurchaseSuccess receives it.
                    if (responseData.isSuccess()) {
                        JSONObject jsonObject = new JSONObject(responseData.getData());
                        purchaseProtection.setId(jsonObject.getString("id"));

                        // Fragment callbacks are posted to the UI thread because they update
                        // views.
                        mPurchaseProtectionFragment.requireActivity().runOnUiThread(() -> mPurchaseProtectionFragment.onPurchaseSuccess(purchaseProtection));
                    } else {
                        mPurchaseProtectionFragment.requireActivity().runOnUiThread(() -> mPurchaseProtectionFragment.onPurchaseFailed(responseData.getError()));
                    }
                } catch (IOException | JSONException | PackageManager.NameNotFoundException e) {
                    // For I/O, JSON or package-name errors, only the dialog is closed and the
                    // error logged; neither callback is invoked.
                    mPurchaseProtectionFragment.hideProgressDialog();
                    e.printStackTrace();
                }

            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
