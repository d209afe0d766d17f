/*
 * Lets the user edit an account profile (name, email, mobile phone with country code, and a postal
 * address) that arrives as a ViewAccountModel in the launching Intent. onCreate sets things up in
 * order: field watchers, then the view model and its helpers, then reading the Intent, then
 * buttons, then observers that fill the form. Live validation runs through the activity's
 * overloaded onTextChanged callbacks, while the phone field has its own watcher that reformats as
 * the user types. An address picker result can refill or clear the address fields. Saving goes
 * through AccountEditMainActivityState, and the view model's success signal closes the screen.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.account_edit

import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.databinding.ActivityAccountEditBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.Step7AutocompleteDropdownAdapter
import com.zalmedex.app.ui.main.zalmedexFolder.address.AddressMainActivity
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.ValidationUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.emptyText
import com.zalmedex.app.utilsKotlin.customFunctions.isAlphanumeric
import com.zalmedex.app.utilsKotlin.customFunctions.isEmptyString
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherAutoComplete
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherEditText
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs

class AccountEditMainActivity : BaseActivity(),
    AdapterView.OnItemClickListener,
    GenericTextWatcherEditText.TextWatcherWithInstance,
    GenericTextWatcherAutoComplete.AutocompleteWatcherWithInstance {


    /**
     * Created in onCreate; every other member reads it, so nothing may touch the views before
     * inflate runs.
     */
    private lateinit var binding: ActivityAccountEditBinding
    /**
     * Built in prepareViewModel; onResume, the update button and the country/state helpers all
     * depend on it having been created in onCreate first.
     */
    private lateinit var editState: AccountEditMainActivityState
    private lateinit var customDialogs: CustomDialogs

    /**
     * Holds the id of the ViewAccountModel read from the Intent; it stays null when the extra is
     * missing.
     */
    var id: String? = null
    /**
     * Written only by the phone watcher: true when the typed number passes isValidMobileNumber for
     * the current phoneCode.
     */
    var isValid: Boolean = false
    /**
     * True from launching the address picker until its result comes back to onActivityResult.
     */
    private var limitOpen: Boolean = false
    lateinit var viewModel: AccountEditMainActivityViewModel
    /**
     * Region code used to format and validate the phone number. It is replaced by the bundle's
     * phone_code and by picks from the country-code dropdown.
     */
    private var phoneCode: String? = "US"
    /**
     * Phone number watcher. It rewrites the field with formatted text, so it can fire again while
     * its own setText runs.
     */
    private val textWatcher = object : TextWatcher {
        // guards against re-entry while the formatted text is written back
        var isFormatting: Boolean = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A deletion that leaves the field empty returns early, so clearing the field neither
            // reformats it nor shows an error.
            if (before > count) {
                if (s.isNullOrEmpty()) {
                    return
                }
            }
            if (!isFormatting) {
                isFormatting = true
                // Formatting calls setText, which re-enters this method; isFormatting makes the
                // nested call do nothing. Any exception is swallowed and the flag is still reset
                // below, so typing keeps working afterwards.
                try {
                    binding.activityAccountEditPhoneNumberTIET.setText(StringUtilities.asYouFormat(s.toString(), phoneCode))
                    // After the formatted text is written back, the caret moves to the end so that
                    // typing continues after the last digit.
                    binding.activityAccountEditPhoneNumberTIET.setSelection(binding.activityAccountEditPhoneNumberTIET.text?.length ?: 0)
                    isValid = if (StringUtilities.isValidMobileNumber(
                            s.toString(),
                            phoneCode
                        )
                    ) {
                        binding.activityAccountEditPhoneNumberTIL.apply {
                            // Turning error display off, as well as clearing the message, removes
                            // the error line from the layout.
                            isErrorEnabled = false
                            error = null
                        }
                        true
                    } else {
                        binding.activityAccountEditPhoneNumberTIL.error =
                            getString(R.string.err_txt_phone_is_invalid)
                        false
                    }
                } catch (e: Exception) {

                }
                isFormatting = false
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }


    /**
     * The order matters. The view model must exist before getIntentBundle pushes the bundle into
     * it, and editState must exist before prepareButtons and prepareData use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prepareTextWatcher()
        blackNotification()


        prepareViewModel()
        getIntentBundle()
        prepareButtons()
        prepareData()


    }

    /**
     * Registers the country, state and country-code dropdowns with one watcher and the city,
     * email, first-name, myAccountEmail, street and zipcode fields with another. Both report back
     * to this activity. The unit field and the phone field are not registered, so they get no
     * validation here.
     */
    private fun prepareTextWatcher() {


        GenericTextWatcherAutoComplete().apply {
            registerAutocomplete(binding.activityAccountEditCountryMACT)
                .registerAutocomplete(binding.activityAccountEditStateMACT)
                .registerAutocomplete(binding.activityAccountEditCountryCodeMACTV)
                .setCallback(this@AccountEditMainActivity)
        }

        GenericTextWatcherEditText().apply {
            this.registerEditText(binding.activityAccountEditCityTIET)
                .registerEditText(binding.activityAccountEditEmailTIET)
                .registerEditText(binding.activityAccountEditFirstNameTIET)
                .registerEditText(binding.myAccountEmailTIET)
                .registerEditText(binding.activityAccountEditStreetTIET)
                .registerEditText(binding.activityAccountEditZipcodeTIET)
                .setCallback(this@AccountEditMainActivity)
        }


    }

    override fun onResume() {
        // Hides the toolbar close button on every resume, before the superclass runs.
        editState.hideCloseButton()
        super.onResume()
    }


    private fun prepareData() {
        // Fills the form from the bundle. The phone_code is matched case-insensitively against
        // getCountryCode(). The loop does not stop early, so the last match wins: an item with
        // code "CA" and dial_code "+1" gives "CA (+1)". If nothing matches, code stays null.
        viewModel.getBundle().observe(this) { data: ViewAccountModel ->
            var code: String? = null
            if (!data.phone_code.isNullOrEmpty()) {
                for (item in getCountryCode()) {
                    if (data.phone_code.equals(item.code, ignoreCase = true)) {
                        code = "${item.code} (${item.dial_code})"
                    }
                }
            } else {
                code = "US (+1)"
            }
            // A null or empty phone_code falls back to US, matching what the dropdown shows.
            phoneCode = if (data.phone_code.isNullOrEmpty()) "US" else data.phone_code
            binding.apply {
                activityAccountEditEmailTIET.setText(data.email)
                activityAccountEditFirstNameTIET.setText(data.first_name)
                myAccountEmailTIET.setText(data.last_name)
                activityAccountEditPhoneNumberTIET.setText(data.mobile_phone)
                // The false argument sets the text without filtering, so the dropdown does not pop
                // open.
                activityAccountEditCountryCodeMACTV.setText(code, false)
                activityAccountEditUnitTIET.setText(data.unit_number)
                activityAccountEditStreetTIET.setText(data.street)
                activityAccountEditCityTIET.setText(data.city)
                activityAccountEditZipcodeTIET.setText(data.zip_code)
                activityAccountEditCountryMACT.setText(
                    editState.getCustomString(data.country),
                    false
                )

            }

            // Runs after the country text is set, so the state list is rebuilt for the bundle's
            // country.
            statesAndCountry(data)
        }

        // The emitted Boolean is ignored. Any emission hides the progress dialog and closes the
        // screen.
        viewModel.isSuccess().observe(this) { _: Boolean ->
            customDialogs.hideDialog()
            finish()

        }


    }

    private fun prepareButtons() {
        binding.wizardToolbar.toolbarBack.apply {
            backgroundTintList =
                ContextCompat.getColorStateList(this@AccountEditMainActivity, R.color.colorPrimaryDark)
            debounceClick { finish() }
        }

        binding.wizardToolbar.toolbarClose.apply {
            visibility = View.GONE
            backgroundTintList =
                ContextCompat.getColorStateList(this@AccountEditMainActivity, R.color.colorPrimaryDark)
        }

        binding.wizardToolbar.toolbarSupport.apply {
            backgroundTintList = ContextCompat.getColorStateList(this@AccountEditMainActivity, R.color.colorPrimaryDark)
            debounceClick { ActivityNavigation.goToWebView(this@AccountEditMainActivity, "support") }
        }

        binding.activityAccountEditStreetTIL.setEndIconOnClickListener {
            openAutoComplete()
        }
        // Shows progress and starts the update only if editState.validate() passes. The dialog is
        // dismissed by the isSuccess observer.
        binding.activityAccountEditUpdateButton.setOnClickListener {
            if (editState.validate()) {
                customDialogs.showProgressBar(getString(R.string.lbl_updating))
                editState.updateRegistrationInformation()
            }
        }
    }

    private fun prepareViewModel() {

        customDialogs = CustomDialogs(this)

        editState = AccountEditMainActivityState(this, binding)
        // Attached here rather than in prepareTextWatcher. It writes to binding, so it must come
        // after inflate.
        binding.activityAccountEditPhoneNumberTIET.addTextChangedListener(textWatcher)

        viewModel = ViewModelProvider(this)[AccountEditMainActivityViewModel::class.java]

        // The dropdown is built from getCountryCode(). onItemClick relies on the click position
        // matching an index in that same list.
        val adapter = Step7AutocompleteDropdownAdapter(this, getCountryCode())
        binding.activityAccountEditCountryCodeMACTV.setAdapter(adapter)
        binding.activityAccountEditCountryCodeMACTV.onItemClickListener = this
    }


    private fun getIntentBundle() {
        // Without the extra the activity finishes. finish() does not return from onCreate, so the
        // remaining setup steps still run.
        if (intent.hasExtra("REGISTRATION_VIEW_ACCOUNT_MODEL")) {
            val bundle = intent.getParcelableExtra<ViewAccountModel>("REGISTRATION_VIEW_ACCOUNT_MODEL")!!
            id = bundle.id
            viewModel.updateBundle(bundle)

        } else {
            finish()
        }

    }

    /**
     * The request code is sent both as an extra and as the request code. onActivityResult acts
     * only on results carrying this code.
     */
    private fun openAutoComplete() {
        limitOpen = true
        val intent = Intent(this, AddressMainActivity::class.java).putExtra(
            "places/selected_place",
            AUTO_COMPLETE_REQUEST_CODE
        )
        startActivityForResult(intent, AUTO_COMPLETE_REQUEST_CODE)
    }

    //    populate the details
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

//        place autocomplete
        if (requestCode == AUTO_COMPLETE_REQUEST_CODE) {
            limitOpen = false
            // Each Address part is passed through isEmptyString and trimmed. The street joins
            // featureName and thoroughfare with a space and trims the result, so "12" and "Main
            // St" give "12 Main St", and an empty featureName leaves just "Main St".
            if (null != data) {
                data.getParcelableExtra<Address>("places/selected_place")?.let {
                    val city: String = it.locality.isEmptyString().trim()
                    val state: String = it.adminArea.isEmptyString().trim()
                    val unitNumber: String = it.subThoroughfare.isEmptyString().trim()
                    val street: String = "${it.featureName.isEmptyString()} ${
                        it.thoroughfare.isEmptyString()
                    }".trim()
                    val country: String = it.countryName.isEmptyString().trim()
                    val zipCode: String = it.postalCode.isEmptyString().trim()

                    val addressDetails = User(
                        city = city,
                        country = country,
                        state = state,
                        street = street,
                        unit_number = unitNumber,
                        zip_code = zipCode,
                    )
                    updateUI(addressDetails)
                }
                // This check runs after updateUI. When OTHER_ADDRESS is true, it clears the
                // address fields that were just filled.
                if (data.getBooleanExtra("OTHER_ADDRESS", false)) {
                    displayHidden()
                }
            }
        }

    }

    /**
     * Finds the bundle country's position in the country adapter and rebuilds the state adapter
     * for it. Only then does it set the state text, so the state belongs to the new list.
     */
    private fun statesAndCountry(user: ViewAccountModel?) {
        val adapter = editState.countryAdapter

        editState.prepareStateAdapter(
            adapter.findPosition(
                editState.getCustomString(
                    user?.country
                )
            )
        )
        binding.activityAccountEditStateMACT.setText(editState.getCustomString(user?.state), false)

    }

    /**
     * The unit, street, city and zip fields are copied as they are. The country and state first go
     * through getCustomString when isAlphanumeric holds for them.
     */
    private fun updateUI(addressDetails: User) {
        binding.activityAccountEditUnitTIET.setText(addressDetails.unit_number)
        binding.activityAccountEditStreetTIET.setText(addressDetails.street)
        binding.activityAccountEditCityTIET.setText(addressDetails.city)
        binding.activityAccountEditZipcodeTIET.setText(addressDetails.zip_code)

        val isCountry = addressDetails.country!!.isAlphanumeric()
        val isState = addressDetails.state!!.isAlphanumeric()


        // Names that are not alphanumeric are shown as they came. The one exception is a single
        // exact country string, which is mapped to a fixed shorter string before display.
        val countryValue =
            if (isCountry) editState.getCustomString(addressDetails.country) else if (addressDetails.country.equals(
                    "アメリカ合衆国",
                    false
                )
            ) "アメリカ" else addressDetails.country
        binding.activityAccountEditCountryMACT.setText(countryValue, false)

        val stateValue =
            if (isState) editState.getCustomString(addressDetails.state) else addressDetails.state
        // The state adapter is rebuilt for the displayed country before the state text is set,
        // matching the order in statesAndCountry.
        editState.prepareStateAdapter(editState.countryAdapter.findPosition(countryValue))
        binding.activityAccountEditStateMACT.setText(stateValue, false)

    }

    /**
     * Empties the unit, street, city, zip, country and state fields. It runs when the picker
     * result carries OTHER_ADDRESS.
     */
    private fun displayHidden() {
        binding.activityAccountEditUnitTIET.emptyText()
        binding.activityAccountEditStreetTIET.emptyText()
        binding.activityAccountEditCityTIET.emptyText()
        binding.activityAccountEditZipcodeTIET.emptyText()
        binding.activityAccountEditCountryMACT.emptyText()
        binding.activityAccountEditStateMACT.emptyText()
    }

    /**
     * The callback for the registered EditTexts. It switches on the view id and sets or clears the
     * "required" error of the matching layout. The email field also gets a format check. Clearing
     * an error also disables the error display, as in the phone watcher.
     */
    override fun onTextChanged(editText: EditText?, s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null editText becomes the string "null" here, but the when below then matches no
        // branch, so nothing changes.
        val text = editText?.text.toString().trim()
        when (editText?.id) {
            R.id.activity_account_edit_first_name_TIET -> {
                if (text.isEmpty()) {
                    binding.activityAccountEditFirstNameTIL.error =
                        getString(R.string.err_txt_first_name_is_required)
                } else {
                    binding.activityAccountEditFirstNameTIL.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
            // This branch reports a missing last name, because the bundle's last_name is loaded
            // into myAccountEmailTIET.
            R.id.myAccountEmailTIET -> {
                if (text.isEmpty()) {
                    binding.myAccountEmailTIL.error =
                        getString(R.string.err_txt_last_name_is_required)
                } else {
                    binding.myAccountEmailTIL.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
            R.id.activity_account_edit_email_TIET -> {
                if (text.isEmpty()) {
                    binding.activityAccountEditEmailTIL.error =
                        getString(R.string.err_txt_email_is_required)
                } else if (!ValidationUtilities.validateEmail(text)) {
                    binding.activityAccountEditEmailTIL.error =
                        getString(R.string.err_txt_email_is_invalid)
                } else {
                    binding.activityAccountEditEmailTIL.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
            R.id.activity_account_edit_street_TIET -> {
                if (text.isEmpty()) {
                    binding.activityAccountEditStreetTIL.error =
                        getString(R.string.err_txt_street_is_required)
                } else {
                    binding.activityAccountEditStreetTIL.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
            R.id.activity_account_edit_city_TIET -> {
                if (text.isEmpty()) {
                    binding.activityAccountEditCityTIL.error =
                        getString(R.string.err_txt_town_city_is_required)
                } else {
                    binding.activityAccountEditCityTIL.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
            R.id.activity_account_edit_zipcode_TIET -> {
                if (text.isEmpty()) {
                    binding.activityAccountEditZipcodeTIL.error =
                        getString(R.string.err_txt_zip_code_is_required)
                } else {
                    binding.activityAccountEditZipcodeTIL.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Same pattern for the country and state dropdowns: empty trimmed text shows a "required"
     * error, and any other text clears it.
     */
    override fun onTextChanged(editText: AutoCompleteTextView?, s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = editText?.text.toString().trim()
        when (editText?.id) {
            R.id.activity_account_edit_country_MACT -> {
                if (text.isEmpty()) {
                    binding.activityAccountEditCountryTIL.error =
                        getString(R.string.err_txt_country_is_required)
                } else {
                    binding.activityAccountEditCountryTIL.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }


            R.id.activity_account_edit_state_MACT -> {
                if (text.isEmpty()) {
                    binding.activityAccountEditStateTIL.error =
                        getString(R.string.err_txt_state_province_is_required)
                } else {
                    binding.activityAccountEditStateTIL.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
        }
    }

    override fun afterTextChanged(editText: AutoCompleteTextView?, editable: Editable?) {

    }

    override fun beforeTextChanged(editText: AutoCompleteTextView?, s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editText: EditText?, editable: Editable?) {

    }

    override fun beforeTextChanged(editText: EditText?, s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The phone field is cleared while the old phoneCode is still set. The watcher's early return
     * for an emptied field keeps that from showing an error. The code for the picked row then
     * becomes phoneCode.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        binding.activityAccountEditPhoneNumberTIET.setText("")
        phoneCode = getCountryCode()[position].code
    }

    companion object {
        /**
         * Links the address picker launch in openAutoComplete to the check in onActivityResult.
         */
        private const val AUTO_COMPLETE_REQUEST_CODE = 11020

    }
}
