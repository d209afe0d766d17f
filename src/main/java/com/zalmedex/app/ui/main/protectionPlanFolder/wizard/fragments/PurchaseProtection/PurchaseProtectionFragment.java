/*
 * Runs the purchase step of the protection-plan wizard: it collects the buyer's name, contact and
 * address, shows the product, price, IMEI or serial number and receipt image, and pays through
 * Google Pay. The wizard calls onResumeFragment, which reloads the wizard data and calls updateUI
 * to fill the fields from the user and the wizard activity. The pay button works only while the
 * checkbox is ticked. A tap runs the presenter's validate and then payWithGooglePay; the result
 * comes back through onActivityResult, and the token goes to the presenter's purchase. The
 * presenter reports back through onPurchaseSuccess or onPurchaseFailed, and mSelectedCountry with
 * mSelectedProvince drive the country and state buttons and the states dialog.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.PurchaseProtection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmedex.app.R;
import com.zalmedex.app.data.PaymentModel.PaymentModel;
import com.zalmedex.app.data.kotlin.User;
import com.zalmedex.app.data.local.model.Country;
import com.zalmedex.app.data.local.model.Province;
import com.zalmedex.app.data.network.model.Product;
import com.zalmedex.app.data.network.model.PurchaseProtection;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseWizardFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.interfaces.BaseFragmentLifecycleListener;
import com.zalmedex.app.utils.ValidationUtilities;
import com.zalmedex.app.utils.custom.MultiTextWatcher;
import com.zalmedex.app.utils.custom.OnDebouncedClickListener;
import com.zalmedex.app.utils.interfaces.AlertDialogInterface;
import com.zalmedex.app.utils.managers.GooglePayManager;
import com.zalmedex.app.utils.managers.GsonManager;
import com.zalmedex.app.utils.navigators.ActivityNavigator;
import com.zalmedex.app.utilsKotlin.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

/**
 * Serves as the presenter's View, takes the wizard's paging callbacks, receives per-field text
 * changes from MultiTextWatcher, and listens to the checkbox that gates payment.
 */
public class PurchaseProtectionFragment extends BaseWizardFragment
        implements
        PurchaseProtectionImpl.View,
        BaseFragmentLifecycleListener,
        MultiTextWatcher.TextWatcherWithInstance,
        CompoundButton.OnCheckedChangeListener {
    /**
     * onActivityResult tells the address picker and the Google Pay sheet apart by these request
     * codes, so the two values must stay distinct.
     */
    private static final int AUTOCOMPLETE_REQUEST_CODE = 123;
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 2000;
    ImageView mImageViewReceipt, mImage1;
    private TextInputLayout mTextInputLayoutFirstName;
    TextInputEditText mTextInputEditTextFirstName;
    TextInputLayout mTextInputLayoutLastName;
    TextInputEditText mTextInputEditTextLastName;
    TextInputLayout mTextInputLayoutPhone;
    EditText mTextInputEditTextPhone;
    TextInputLayout mTextInputLayoutEmail;
    TextInputEditText mTextInputEditTextEmail;
    TextInputLayout mTextInputLayoutAddress;
    EditText mTextInputEditTextAddress;
    TextInputLayout mTextInputLayoutCity;
    TextInputEditText mTextInputEditTextCity;
    TextInputLayout mTextInputLayoutZipCode;
    TextInputEditText mTextInputEditTextZipCode;
    Button mButtonState;
    Button mButtonCountry;
    TextInputEditText mTextViewProduct;
    TextInputEditText mTextViewPrice;
    TextInputEditText mTextViewIMEI;
    CheckBox mCheckBox;
    ImageButton mImageButtonGooglePay;
    TextInputLayout mTextInputLayout;
    /**
     * Set from the country button's text in onActivityCreated and replaced by the countries
     * dialog; setButtonTitle and showStatesDialog dereference it.
     */
    public Country mSelectedCountry;
    /**
     * Null means no state has been picked yet, so the state button shows the country's division
     * name instead.
     */
    public Province mSelectedProvince;
    public User mUser;
    private PurchaseProtectionPresenter mPurchaseProtectionPresenter;
    /**
     * Mirrors the checkbox, and setIsPaymentButtonsEnabled reads it; it starts false, so the first
     * updateUI disables the pay button until the box is ticked.
     */
    private boolean mIsChecked=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound first because every later step reads the fields; Places must be
        // initialized before the address field can launch autocomplete.
        View view = inflater.inflate(R.layout.fragment_purchase_protection, container, false);
        prepareIds(view);
        preparePresenter();
        prepareInterfaces();
        Places.initialize(Objects.requireNonNull(requireContext()), Config.Companion.getAddressAPI());
        prepareActions();
        // Google Pay readiness is checked asynchronously, so the button's visibility may change
        // after the view is returned.
        setGooglePlayButton();
        return view;
    }

    private void prepareActions() {
        mImageButtonGooglePay.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Nothing is charged unless the presenter's validation passes; the amount sent is
                // the selected coverage's price turned into a string.
                if (mPurchaseProtectionPresenter.validate()) {
                    mImage1.setVisibility(View.VISIBLE);
                    mPurchaseProtectionPresenter.payWithGooglePay(String.valueOf(getActivityAsWizardActivity().mSelectedCoverage.getPrice()));
                }
            }
        });
        // Both the state and the country button clear the state button's error, because picking a
        // country resets the province.
        mButtonState.setOnClickListener(view -> {
            mButtonState.setError(null);
            mImage1.setVisibility(View.VISIBLE);
            showStatesDialog();
        });
        mButtonCountry.setOnClickListener(view -> {
            mButtonState.setError(null);
            mImage1.setVisibility(View.VISIBLE);
            showCountriesDialog();
        });
        // Tapping the address field opens the Places autocomplete screen; its result arrives in
        // onActivityResult under AUTOCOMPLETE_REQUEST_CODE.
        mTextInputEditTextAddress.setOnClickListener(view -> createAutoCompleteIntent());
    }

    private void prepareIds(@NonNull View view) {
        mImage1 = view.findViewById(R.id.image_1);
        mTextInputLayoutFirstName = view.findViewById(R.id.fragmentPurchaseProtectionTextInputLayoutFirstName);
        mTextInputEditTextFirstName = view.findViewById(R.id.fragmentPurchaseProtectionTextInputEditTextFirstName);
        mTextInputLayoutLastName = view.findViewById(R.id.fragmentPurchaseProtectionTextInputLayoutLastName);
        mTextInputEditTextLastName = view.findViewById(R.id.fragmentPurchaseProtectionTextInputEditTextLastName);
        mTextInputLayoutPhone = view.findViewById(R.id.fragmentPurchaseProtectionTextInputLayoutPhone);
        mTextInputEditTextPhone = view.findViewById(R.id.fragmentPurchaseProtectionTextInputEditTextPhone);
        mTextInputLayoutEmail = view.findViewById(R.id.fragmentPurchaseProtectionTextInputLayoutEmail);
        mTextInputEditTextEmail = view.findViewById(R.id.fragmentPurchaseProtectionTextInputEditTextEmail);
        mTextInputLayoutAddress = view.findViewById(R.id.fragmentPurchaseProtectionTextInputLayoutAddress);
        mTextInputEditTextAddress = view.findViewById(R.id.fragmentPurchaseProtectionTextInputEditTextAddress);
        mTextInputLayoutCity = view.findViewById(R.id.fragmentPurchaseProtectionTextInputLayoutCity);
        mTextInputEditTextCity = view.findViewById(R.id.fragmentPurchaseProtectionTextInputEditTextCity);
        mTextInputLayoutZipCode = view.findViewById(R.id.fragmentPurchaseProtectionTextInputLayoutZipCode);
        mTextInputEditTextZipCode = view.findViewById(R.id.fragmentPurchaseProtectionTextInputEditTextZipCode);
        mButtonState = view.findViewById(R.id.fragmentPurchaseProtectionButtonState);
        mButtonCountry = view.findViewById(R.id.fragmentPurchaseProtectionButtonCountry);
        mTextViewProduct = view.findViewById(R.id.fragmentPurchaseProtectionTextViewProduct);
        mTextViewPrice = view.findViewById(R.id.fragmentPurchaseProtectionTextViewPrice);
        mTextViewIMEI = view.findViewById(R.id.fragmentPurchaseProtectionTextViewIMEI);
        mImageViewReceipt = view.findViewById(R.id.fragmentPurchaseProtectionImageViewReceipt);
        mCheckBox = view.findViewById(R.id.fragmentPurchaseProtectionCheckBox);
        mImageButtonGooglePay = view.findViewById(R.id.fragmentPurchaseProtectionImageButtonGooglePay);
        mTextInputLayout = view.findViewById(R.id.fragmentPurchaseProtectionTextViewLayoutIMEI);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resolves the country object from whatever text the country button holds at this point;
        // later calls to setButtonTitle and the dialogs depend on this lookup.
        mSelectedCountry = mPurchaseProtectionPresenter.mCountryManager.getCountryByName(mButtonCountry.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A Google Pay result: on RESULT_OK the payment JSON is parsed into PaymentModel, and its
        // tokenization token is passed to purchase. The other two arguments are the literal
        // "google pay" and null.
        if(requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE){
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (data != null) {
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        // The token pays for the purchase; a null PaymentData is only logged.
                        if(paymentData != null)
                            mPurchaseProtectionPresenter.purchase("google pay", GsonManager.getInstance().getGson().fromJson(paymentData.toJson(), PaymentModel.class).getPaymentMethodData().getTokenizationData().getToken(), null);
                        else
                            Log.d("onActivityResult","onActivityResult: Something is wrong with the server please try again later");
                    }


                    break;
                // A cancelled sheet is ignored, so the user can tap the pay button again.
                case Activity.RESULT_CANCELED:
                    break;
                case AutoResolveHelper.RESULT_ERROR:
                    // The error status is read from the intent but not used, so a failed payment
                    // leaves the screen unchanged.
                    AutoResolveHelper.getStatusFromIntent(data);
                    break;
                default:
                    // Do nothing.
            }
        }

        // A successful pick writes the place's name, not its formatted address, into the address
        // field; an error status is read and discarded.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                mTextInputEditTextAddress.setText(place.getName());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }
        }

    }

    private void preparePresenter() {
        // Loads the user before the presenter is built; updateUI and onCheckUserData later read
        // mUser.
        mUser = getUser();
        mPurchaseProtectionPresenter = new PurchaseProtectionPresenter(this);
    }

    private void prepareInterfaces() {
        // All six registered fields report to afterTextChanged with the edited field, which clears
        // or sets each field's own error.
        new MultiTextWatcher()
                .registerEditText(mTextInputEditTextFirstName)
                .registerEditText(mTextInputEditTextLastName)
                .registerEditText(mTextInputEditTextEmail)
                .registerEditText(mTextInputEditTextAddress)
                .registerEditText(mTextInputEditTextCity)
                .registerEditText(mTextInputEditTextZipCode)
                .setCallback(this);
        // The phone field gets only US number formatting and is not registered with the shared
        // validation watcher.
        mTextInputEditTextPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        mCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        mUser = getUser();
        setImage();
        setButtonTitle();
        // The email is taken from the user only when the field is empty, so an address the user
        // typed survives repeated updateUI calls.
        if(Objects.requireNonNull(mTextInputEditTextEmail.getText()).toString().isEmpty()) mTextInputEditTextEmail.setText(mUser.getEmail());
        mTextViewIMEI.setText(mPurchaseProtectionPresenter.getIMEI());
        UpdateHint();
        mTextViewProduct.setText(getActivityAsWizardActivity().mProduct.getName());
        mTextViewPrice.setText(getActivityAsWizardActivity().mSelectedCoverage.getDisplayPrice());
        // Re-applies the checkbox gate every time the page is refreshed.
        setIsPaymentButtonsEnabled();

    }

    public void UpdateHint(){
        // Only the first wizard type decides the hint
        for (Product.WizardType wizardType: getActivityAsWizardActivity().mWizardPresenter.mERPSingletonManager.getProduct().getWizardAsWizardType()) {
            // For example, rawValue "serial_number" gives the hint "Serial Number", and any other
            // value gives "IMEI".
            mTextInputLayout.setHint(wizardType.rawValue.equals("serial_number") ? "Serial Number" : "IMEI");
            break;
        }
    }

    @Override
    public void setImage() {
        // When the receipt step was skipped, the image is hidden; otherwise the stored bitmap is
        // loaded, with a placeholder shown until it is ready.
        if (mPurchaseProtectionPresenter.mERPSingletonManager.isSkip()) mImageViewReceipt.setVisibility(View.GONE);
        else
            Glide.with(this)
                    .load(mPurchaseProtectionPresenter.mERPSingletonManager.getBitmap())
                    .placeholder(R.drawable.placeholder_protection)
                    .into(mImageViewReceipt);
    }

    @Override
    public void setButtonTitle() {
        mButtonCountry.setText(mSelectedCountry.getName());
        // Shows the chosen province, or the country's division name as a prompt when none has been
        // picked.
        mButtonState.setText(mSelectedProvince != null ? mSelectedProvince.getName() : mSelectedCountry.getDivision().getName());
    }

    @Override
    public void setGooglePlayButton() {
        try {
            // The button is shown only when the readiness task returns true; an ApiException
            // leaves it as the layout set it.
            GooglePayManager.getInstance(getContext()).isReadyToPay(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    try {
                        boolean result;
                        result = task.getResult(ApiException.class);
                        mImageButtonGooglePay.setVisibility(result ? View.VISIBLE : View.GONE);
                    } catch (ApiException exception) {
                        exception.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            // A JSONException thrown while the readiness request is built is only printed, and the
            // button's visibility is left unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void setIsPaymentButtonsEnabled() {
        mImageButtonGooglePay.setEnabled(mIsChecked);
        // The disabled state is also shown by half opacity.
        mImageButtonGooglePay.setAlpha(mIsChecked ? 1.0f : 0.5f);
    }

    @Override
    public void showStatesDialog() {
        // Lists the selected country's provinces under its division name; a pick looks up the
        // province by the tapped text and refreshes the buttons.
        new MaterialDialog.Builder(Objects.requireNonNull(requireContext()))
                .title(mSelectedCountry.getDivision().getName())
                .canceledOnTouchOutside(true)
                .items(mSelectedCountry.getDivision().getProvinces())
                .itemsCallback((dialog, itemView, position, text) -> {
                    mSelectedProvince = mPurchaseProtectionPresenter.mCountryManager.getProvinceByName((String) text);
                    setButtonTitle();
                })
                .show();
    }

    @Override
    public void showCountriesDialog() {
        // Lists every country the manager holds; a pick replaces the country and clears the
        // province.
        new MaterialDialog.Builder(Objects.requireNonNull(requireContext()))
                .title(getString(R.string.txt_country))
                .canceledOnTouchOutside(true)
                .items(mPurchaseProtectionPresenter.mCountryManager.mCountries)
                .itemsCallback((dialog, itemView, position, text) -> {
                    mSelectedCountry = mPurchaseProtectionPresenter.mCountryManager.getCountryByName((String) text);
                    // The old province may not belong to the new country, so it is dropped and the
                    // state button goes back to the division name.
                    mSelectedProvince = null;
                    setButtonTitle();
                })
                .show();
    }

    @Override
    public void onPurchaseSuccess(@NonNull PurchaseProtection purchaseProtection) {
        hideProgressDialog();
        // After a successful purchase, the app moves to the web viewer with the receipt URL and
        // purchase id.
        ActivityNavigator.goToWebViewerActivity(getActivityAsWizardActivity(),purchaseProtection.getReceiptURL(),purchaseProtection.getId(),true);
    }

    @Override
    public void onPurchaseFailed(String message) {
        hideProgressDialog();
        // The failure message is shown with an OK button only (an empty negative label), and both
        // callbacks do nothing, so the user stays on this step.
        showAlertDialog(getString(R.string.app_name), message, getString(R.string.btn_ok), "", false, new AlertDialogInterface() {
            @Override
            public void onPositiveButtonClicked() {
            }

            @Override
            public void onNegativeButtonClicked() {
            }
        });
    }

    @Override
    public void onPauseFragment() {
        // Leaving the page clears any error on the state button.
        mButtonState.setError(null);
        mImage1.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResumeFragment() {
        // Loads the wizard data for the current page before the refresh, then registers this
        // fragment on the wizard activity.
        mWizardData = getActivityAsWizardActivity().mWizardPresenter.getWizardDataByCurrentPosition();
        updateUI();
        getActivityAsWizardActivity().mPurchaseProtectionFragment = this;
    }

    @Override
    public void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(EditText editText, @NonNull Editable editable) {
        String value = editable.toString();
        // A field counts as valid when it is non-empty. Email and zip code must also pass a format
        // check, so they switch between the "required" and the "invalid" message.
        boolean status = !TextUtils.isEmpty(value);
        String message = null;
        // For example, an empty zip code keeps status false and the "required" message, so the
        // field shows that error.
        switch (editText.getId()) {
            case R.id.fragmentPurchaseProtectionTextInputEditTextFirstName:
                message = getString(R.string.err_txt_first_name_is_required);
                // Turning error display off on a valid field also removes the space kept for the
                // error text.
                if (status) mTextInputLayoutFirstName.setErrorEnabled(false);
                break;
            case R.id.fragmentPurchaseProtectionTextInputEditTextLastName:
                message = getString(R.string.err_txt_last_name_is_required);
                if (status) mTextInputLayoutLastName.setErrorEnabled(false);
                break;
            case R.id.fragmentPurchaseProtectionTextInputEditTextPhone:
                message = getString(R.string.err_txt_phone_is_required);
                if (status) mTextInputLayoutPhone.setErrorEnabled(false);
                break;
            case R.id.fragmentPurchaseProtectionTextInputEditTextEmail:
                if (!status) {
                    message = getString(R.string.err_txt_email_is_required);
                    break;
                }
                status = ValidationUtilities.validateEmail(value);
                message = getString(R.string.err_txt_email_is_invalid);
                if (status) mTextInputLayoutEmail.setErrorEnabled(false);
                break;
            case R.id.fragmentPurchaseProtectionTextInputEditTextCity:
                message = getString(R.string.err_txt_town_city_is_required);
                if (status) mTextInputLayoutCity.setErrorEnabled(false);
                break;
            case R.id.fragmentPurchaseProtectionTextInputEditTextAddress:
                message = getString(R.string.err_txt_address_is_required);
                if (status) mTextInputLayoutAddress.setErrorEnabled(false);
                break;
            case R.id.fragmentPurchaseProtectionTextInputEditTextZipCode:
                if (!status) {
                    message = getString(R.string.err_txt_zip_code_is_required);
                    break;
                }
                status = ValidationUtilities.validateZipCode(value);
                message = getString(R.string.err_txt_zip_code_is_invalid);
                if (status) mTextInputLayoutZipCode.setErrorEnabled(false);
                break;
        }
        ((TextInputLayout) editText.getParent().getParent()).setError(status ? null : message);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the checkbox state first, because setIsPaymentButtonsEnabled reads the field, not
        // the view.
        mIsChecked = isChecked;
        setIsPaymentButtonsEnabled();
    }

    private void onCheckUserData(){
        // Overwrites the name, phone, email, city and zip fields with the user's profile; the
        // address field is not filled.
        mTextInputEditTextFirstName.setText(mUser.getFirst_name());
        mTextInputEditTextLastName.setText(mUser.getLast_name());
        mTextInputEditTextPhone.setText(mUser.getMobile_phone());
        mTextInputEditTextEmail.setText(mUser.getEmail());
        mTextInputEditTextCity.setText(mUser.getCity());
        mTextInputEditTextZipCode.setText(mUser.getZip_code());
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible the profile is copied into the form again, which
        // replaces anything typed earlier.
        if(isVisibleToUser){
            onCheckUserData();
        }
    }

    private void createAutoCompleteIntent(){
        // Set the fields to specify which types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.ADDRESS, Place.Field.NAME);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(Objects.requireNonNull(getActivityAsWizardActivity()));
        // Started from this fragment, so the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

}
