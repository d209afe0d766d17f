/*
 * Runs a registration wizard step that collects first name, last name, a country dialing code and
 * a mobile phone number, and checks each field as the user types. onViewCreated sets things up in
 * a fixed order: view model and state helper, then LiveData observers that fill the country-code
 * dropdown and prefill saved user data, then the Next button, the field watchers and an
 * activity-log entry. The phone field's watcher reformats and validates input for the country held
 * in phoneCountryCode, which both a dropdown pick and the prefill update. On Next, if the state
 * helper validates the form, the fields are packed into a User and saved through the view model,
 * and the wizard moves on.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step7

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.CountryCodeItem
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.FragmentStep7Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.Step7AutocompleteDropdownAdapter
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherAutoComplete
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherEditText
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

class StepRegistrant : BaseFragment(), AdapterView.OnItemClickListener, GenericTextWatcherEditText.TextWatcherWithInstance,
    GenericTextWatcherAutoComplete.AutocompleteWatcherWithInstance {

    /**
     * Written only by the phone watcher: true when the last non-blank phone input passed the
     * mobile-number check for phoneCountryCode, false when it failed.
     */
    var isValid = false
    /**
     * Country code used when formatting and validating the phone number; starts as "US" and is
     * replaced by a dropdown pick or by a code matched in prefilled user data.
     */
    var phoneCountryCode: String? = "US"

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws a
     * NullPointerException outside that window.
     */
    private var _binding: FragmentStep7Binding? = null
    private lateinit var viewModel: StepRegistrantViewModel
    private lateinit var state: StepRegistrantState
    /**
     * Assigned only by the phoneCodeList observer; being lateinit, any read before the first
     * emission throws.
     */
    private lateinit var countryCodeList: List<CountryCodeItem>

    val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStep7Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must exist before the observers and the activity log use it, and state
        // must exist before the Next click handler calls validate().
        prepareViewModel()
        prepareObserver()
        prepareButtons()
        prepareTextWatcher()
        openCustomerDetailsLog()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun prepareTextWatcher() {
        // Name fields report to this fragment's EditText onTextChanged; the second watcher routes
        // the country-code field to the AutoCompleteTextView overload.
        GenericTextWatcherEditText()
            .registerEditText(binding.step7FirstNameTIET)
            .registerEditText(binding.step7LastNameTIET)
            .registerEditText(binding.step7LastNameTIET).setCallback(this)

        GenericTextWatcherAutoComplete()
            .registerAutocomplete(binding.step7CountryCodeMACTV).setCallback(this)
    }

    /**
     * Runs on every phoneCodeList emission, so the dropdown adapter is rebuilt from the latest
     * list each time.
     */
    private fun preparePhoneCodeAdapter() {
        val adapter = Step7AutocompleteDropdownAdapter(
            requireContext(),
            countryCodeList
        )
        binding.step7CountryCodeMACTV.setAdapter(adapter)
        binding.step7CountryCodeMACTV.onItemClickListener = this
        binding.step7PhoneNumberTIET.addTextChangedListener(textWatcher)
    }

    private fun prepareObserver() {
        viewModel.phoneCodeList
            .observe(viewLifecycleOwner) {
                countryCodeList = it
                preparePhoneCodeAdapter()
            }
        viewModel.userData
            .observe(viewLifecycleOwner) {
                // Prefill happens only when the stored mobile phone is non-empty; the name fields
                // below are filled regardless.
                if (it?.mobile_phone?.isNotEmpty() == true && it.mobile_phone?.isNotEmpty() == true) {
                    // Example: a stored phone_code "us" matches an item with code "US" and
                    // dial_code "+1" case-insensitively, giving "US (+1)" and setting
                    // phoneCountryCode to "US"; with no match the text is null, and an empty
                    // phone_code yields "US (+1)" while phoneCountryCode is left unchanged.
                    val phoneCode =
                        if (it.phone_code.isNullOrEmpty().not()) {
                            var selectedCountryCode: String? = null
                            countryCodeList
                                .forEach { item ->
                                    if (it.phone_code!!.equals(
                                            item.code,
                                            true
                                        )
                                    ) {
                                        selectedCountryCode = "${item.code} (${item.dial_code})"
                                        phoneCountryCode = item.code
                                    }
                                }
                            selectedCountryCode
                        }
                        else "US (+1)"

                    // Passing false stops AutoCompleteTextView from filtering and opening the
                    // dropdown for this programmatic text.
                    binding.step7CountryCodeMACTV.setText(phoneCode, false)
                    binding.step7PhoneNumberTIET.setText(it?.mobile_phone)
                }
                if (it.first_name!!.isNotEmpty()) binding.step7FirstNameTIET.setText(it.first_name)
                if (it.last_name!!.isNotEmpty()) binding.step7LastNameTIET.setText(it.last_name)
            }
    }

    private fun prepareViewModel() {
        // The state helper gets the fragment and binding so it can validate fields and hide the
        // close button.
        state = StepRegistrantState(this, binding)
        viewModel = ViewModelProvider(this).get(StepRegistrantViewModel::class.java)
    }

    private fun prepareButtons() {
        binding.step7NextButton.debounceClick {
            // Nothing is saved and the wizard stays on this step unless validation passes.
            if (state.validate()) {
                viewModel.saveData(user())
                addFragment(10)
            }
        }
    }

    override fun onResume() {
        setDisableSwipe(false)
        setGreenNavButtons()
        viewModel.updateUI()

        // Guards the hideCloseButton call so it is skipped while prepareViewModel has not yet
        // assigned state.
        if (this::state.isInitialized) {
            state.hideCloseButton()
        }

        super.onResume()
    }

    /**
     * Builds the User from the current field contents. The dropdown text is matched back to a
     * code, so "US (+1)" gives phone_code "US"; typed text that matches no "code (dial_code)"
     * entry leaves phone_code null.
     */
    private fun user(): User {
        var countryCode: String? = null

        for (item in countryCodeList) {
            if ("${item.code} (${item.dial_code})".equals(
                    binding.step7CountryCodeMACTV.text.toString(),
                    true
                )
            ) countryCode = item.code
        }

        return User(
            first_name = binding.step7FirstNameTIET.text.toString(),
            last_name = binding.step7LastNameTIET.text.toString(),
            mobile_phone = StringUtilities.numberOnly(
                binding.step7PhoneNumberTIET.text.toString()
            ),
            phone_code = countryCode
        )
    }

    /**
     * Picking a country clears the phone field so a number is not kept in another country's
     * format; position is used as an index into countryCodeList.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        binding.step7PhoneNumberTIET.setText("")
        phoneCountryCode = countryCodeList[position].code
    }

    override fun afterTextChanged(editText: AutoCompleteTextView?, s: Editable?) {
    }

    override fun beforeTextChanged(
        editText: AutoCompleteTextView?,
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        editText: AutoCompleteTextView?,
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A blank or whitespace-only country code shows the required-field error; any other text
        // clears the error and collapses its space.
        val string = editText?.text.toString().trim()
        when (editText?.id) {
            R.id.step7CountryCodeMACTV -> {
                when {
                    string.isEmpty() -> with(binding.step7CountryCodeTIL) {
                        errorIconDrawable = null
                        error = getString(R.string.err_txt_country_code_is_required)
                    }
                    else -> with(binding.step7CountryCodeTIL) {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun afterTextChanged(editText: EditText?, s: Editable?) {
    }

    override fun beforeTextChanged(
        editText: EditText?,
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        editText: EditText?,
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Same required-field rule for the first and last name fields, each reporting through its
        // own TextInputLayout.
        val string = editText?.text.toString().trim()
        when (editText?.id) {
            R.id.step7FirstNameTIET -> {
                when {
                    string.isEmpty() -> with(binding.step7FirstNameTIL) {
                        errorIconDrawable = null
                        error = getString(R.string.err_txt_first_name_is_required)
                    }
                    else -> with(binding.step7FirstNameTIL) {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
            R.id.step7LastNameTIET -> {
                when {
                    string.isEmpty() -> with(binding.step7LastNameTIL) {
                        errorIconDrawable = null
                        error = getString(R.string.err_txt_last_name_is_required)
                    }
                    else -> with(binding.step7LastNameTIL) {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Formats the phone number as it is typed and sets isValid plus the field error from the
     * validity check.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        // Prevents re-entry when the formatted text is written back into the field
        var isFormatting = false
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // Blank input returns early, leaving the previous error and isValid untouched.
            if (charSequence.toString().trim().isEmpty()) return
            // Nothing happens until a country code is present. The setText below fires
            // onTextChanged again synchronously, and isFormatting makes that nested call a no-op.
            if (!isFormatting && binding.step7CountryCodeMACTV.text.toString().isNotEmpty()) {
                isFormatting = true
                try {
                    binding.step7PhoneNumberTIET.setText(
                        StringUtilities.asYouFormat(
                            charSequence.toString(),
                            phoneCountryCode
                        )
                    )
                    // Rewriting the text would otherwise leave the cursor out of place, so it is
                    // moved to the end.
                    binding.step7PhoneNumberTIET.setSelection(
                        binding.step7PhoneNumberTIET.text?.length ?: 0
                    )
                    // Validity is checked on the text as typed, before formatting, against
                    // phoneCountryCode.
                    if (!StringUtilities.isValidMobileNumber(
                            charSequence.toString(),
                            phoneCountryCode
                        )
                    ) {
                        binding.step7PhoneNumberTIL.error = getString(R.string.err_txt_phone_is_invalid)
                        binding.step7PhoneNumberTIL.errorIconDrawable = null
                        isValid = false
                    } else {
                        binding.step7PhoneNumberTIL.isErrorEnabled = false
                        binding.step7PhoneNumberTIL.error = null
                        isValid = true
                    }
                } catch (ignored: Exception) {
                }
                // Placed after the catch, so the flag is reset even when formatting or validation
                // throws and the exception is swallowed.
                isFormatting = false
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    private fun openCustomerDetailsLog() {
        // Records the opening of this page with the current time as an ISO-8601 string.
        val eventLog = FragmentDataClass.Event(
            "${DateUtilities.todayIso8601String()}","OPEN CUSTOMER DETAILS PAGE")
        viewModel.saveActivityLog(eventLog)
    }
}
