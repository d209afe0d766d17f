/*
 * Edits a shipping address and saves it to shared preferences. onViewCreated builds
 * EditShippingPresenter first, then fills the form from the stored shipping address, or from the
 * user's details when the stored country is the empty string, and then wires buttons, toolbar and
 * text watchers in that order. Tapping the address or street field opens AddressMainActivity;
 * onActivityResult turns the returned Address into a User and hands it to updateUI. The text
 * watchers keep five validation flags, where true means a required field is empty, and mark the
 * form dirty, and the save button writes to preferences only when no flag is set and something
 * changed.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.edit_shipping

import com.zalmedex.app.utilsKotlin.Constant
import android.content.Context
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.view.isVisible
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.FragmentEditShippingBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.address.AddressMainActivity
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherAutoComplete
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherEditText
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.isEmptyString
import com.zalmedex.app.utilsKotlin.customFunctions.isStringIsEmpty

class EditShipping : BaseFragment(), GenericTextWatcherEditText.TextWatcherWithInstance, GenericTextWatcherAutoComplete.AutocompleteWatcherWithInstance {
    /**
     * Holds the view binding from onCreateView until onDestroy; the binding getter below throws a
     * NullPointerException if it is read outside that span.
     */
    private var _binding: FragmentEditShippingBinding? = null
    val binding get() = _binding!!
    private lateinit var editShippingPresenter: EditShippingPresenter
    /**
     * Set to true when the address picker is launched and back to false when a result with the
     * picker's request code arrives.
     */
    private var limitOpen: Boolean = false
    /**
     * Set by any watched edit or picked address; it decides whether the save button writes the
     * form before leaving.
     */
    private var isFormDirty = false
    /**
     * Keeps the last address built from a picker result.
     */
    private var userShippingDetails: User? = null
    /**
     * The five flags are true while their required field is empty after a watched edit; all start
     * false, so an untouched form passes the save check.
     */
    private var validationStreet: Boolean = false
    private var validationCity: Boolean = false
    private var validationZipcode: Boolean = false
    private var validationCountry: Boolean = false
    private var validationState: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentEditShippingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before initialViewData, which reads editShippingPresenter and
        // its countryAdapter; calling them in another order throws
        // UninitializedPropertyAccessException on the lateinit field.
        preparePresenter()
        initialViewData()
        prepareButtons()
        materialButton()
        prepareToolbarButtons()
        // Watchers are registered last, so values placed by initialViewData and statesAndCountry
        // are not reported to afterTextChanged and neither set isFormDirty nor any validation
        // flag.
        prepareTextWatcher()
    }
    override fun onDestroy() {
        // After this, any access through binding throws, so callbacks arriving later must not
        // touch the views.
        _binding = null
        super.onDestroy()
    }
    private fun preparePresenter(){
        editShippingPresenter = EditShippingPresenter(this, binding)
    }
    private fun initialViewData(){
        // The shipping branch runs whenever the stored shipping country is not exactly the empty
        // string, which includes a null result from sharedPref() or from the stored details; only
        // an empty country falls back to the user's details.
        if(sharedPref()?.loadShippingAddressDetails()?.country != ""){
            binding.editShippingStreetTIET.isStringIsEmpty(
                sharedPref()?.loadShippingAddressDetails()?.street.toString()
            )
            binding.editShippingAddressUnitTIET.isStringIsEmpty(
                sharedPref()?.loadShippingAddressDetails()?.unit_number.toString()
            )
            binding.editShippingAddressCityTIET.isStringIsEmpty(
                sharedPref()?.loadShippingAddressDetails()?.city.toString()
            )
            binding.editShippingAddressZipcodeTIET.isStringIsEmpty(
                sharedPref()?.loadShippingAddressDetails()?.zip_code
            )
            binding.editShippingAddressStateMACT.isStringIsEmpty(
                editShippingPresenter.getCustomString(sharedPref()?.loadShippingAddressDetails()?.state),false
            )
            binding.editShippingAddressCountryMACTV.isStringIsEmpty(
                editShippingPresenter.getCustomString(sharedPref()?.loadShippingAddressDetails()?.country),false
            )
            // Rebuilds the state list for the stored country and applies the stored state again
            // after that.
            statesAndCountry( sharedPref()?.loadShippingAddressDetails()?.country.toString(),
                sharedPref()?.loadShippingAddressDetails()?.state.toString())
        }else{
            binding.editShippingStreetTIET.isStringIsEmpty(
                sharedPref()?.loadUserDetails()?.street.toString()
            )
            binding.editShippingAddressUnitTIET.isStringIsEmpty(
                sharedPref()?.loadUserDetails()?.unit_number.toString()
            )
            binding.editShippingAddressCityTIET.isStringIsEmpty(
                sharedPref()?.loadUserDetails()?.city.toString()
            )
            binding.editShippingAddressZipcodeTIET.isStringIsEmpty(
                sharedPref()?.loadUserDetails()?.zip_code
            )
            binding.editShippingAddressCountryMACTV.isStringIsEmpty(
                editShippingPresenter.getCustomString(sharedPref()?.loadUserDetails()?.country),false
            )
            binding.editShippingAddressStateMACT.isStringIsEmpty(
                editShippingPresenter.getCustomString(sharedPref()?.loadUserDetails()?.state),false
            )
            // Same step as in the shipping branch, using the user's country and state.
            statesAndCountry( sharedPref()?.loadUserDetails()?.country.toString(),
                sharedPref()?.loadUserDetails()?.state.toString())
        }
    }

    private fun statesAndCountry(countryString: String, stateString: String){
        // Looks up where the country string, after getCustomString, sits in the presenter's
        // country adapter; that position chooses which state list prepareStateAdapter builds.
        val resultCountry = editShippingPresenter.countryAdapter.findPosition(editShippingPresenter.getCustomString(countryString))
        editShippingPresenter.prepareStateAdapter(resultCountry)
        // The state is applied only after prepareStateAdapter has run, so it is set against the
        // state list of the chosen country.
        binding.editShippingAddressStateMACT.isStringIsEmpty(
            editShippingPresenter.getCustomString(stateString),false
        )
    }

    private fun prepareButtons(){
        // The address field, its end icon and the street end icon all lead to the same picker.
        binding.editShippingAddressTIET.debounceClick {
            openAutoComplete()
        }
        binding.editShippingAddressTIL.setEndIconOnClickListener {

            openAutoComplete()
        }
        binding.editShippingStreetTIL.setEndIconOnClickListener {

            openAutoComplete()
        }
        // Clears any error text and icon left on the street field.
        binding.editShippingStreetTIET.setError(null, null)
    }

    private fun openAutoComplete(){
        limitOpen = true
        // The extra key is the one onActivityResult reads the Address back from, and
        // Constant.ADDRESS serves both as request code and extra value.
        startActivityForResult(
            Intent((activity as Context?), AddressMainActivity::class.java)
                .putExtra("places/selected_place", Constant.ADDRESS), Constant.ADDRESS
        )
        // Replaces the default transition so the picker slides up while the current screen stays
        // still.
        activity?.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }


    fun updateUI(addressDetails: User) {
        // Marks the form dirty, so saving writes the picked address even if the user changes
        // nothing else.
        isFormDirty = true
        binding.editShippingStreetTIET.isStringIsEmpty(addressDetails.street)
        binding.editShippingAddressUnitTIET.isStringIsEmpty(addressDetails.unit_number)
        binding.editShippingAddressCityTIET.isStringIsEmpty(addressDetails.city)
        binding.editShippingAddressZipcodeTIET.isStringIsEmpty(addressDetails.zip_code)
        binding.editShippingAddressCountryMACTV.isStringIsEmpty(addressDetails.country,false)
        binding.editShippingAddressStateMACT.isStringIsEmpty(addressDetails.state)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are left to the superclass.
        if (requestCode == Constant.ADDRESS) {
            limitOpen = false
            if (data != null) {
                // Fill the form from the address picked in AddressMainActivity
                val address = data.getParcelableExtra<Address>("places/selected_place")
                if (address != null) {
                    // Each part is passed through isEmptyString and then trimmed; for example a
                    // locality of " Springfield " becomes "Springfield".
                    val city = address.locality.isEmptyString().trim().toString()
                    val state = address.adminArea.isEmptyString().trim().toString()
                    // featureName and thoroughfare are joined by a space and trimmed, so "12" and
                    // "Main St" give "12 Main St".
                    val street =
                        "${address.featureName.isEmptyString()} ${address.thoroughfare.isEmptyString()}".trim().toString()
                    val country = address.countryName.isEmptyString().trim().toString()
                    val zipcode = address.postalCode.isEmptyString().trim().toString()
                    // Address has no unit number field, so the unit is always blank after a pick.
                    val unitNumber = ""
                    val userData = User(
                        city = city,
                        country = country,
                        state = state,
                        street = street,
                        unit_number = unitNumber,
                        zip_code = zipcode
                    )
                    userShippingDetails = userData
                    userShippingDetails?.let { updateUI(it) }
                }
            }
        }
    }

    private fun setShippingDetails(){
        // Values are read as typed, without trimming, so surrounding spaces are saved as they are.
        val street = binding.editShippingStreetTIET.text.toString()
        val unitNumber = binding.editShippingAddressUnitTIET.text.toString()
        val city = binding.editShippingAddressCityTIET.text.toString()
        val stateProvinceRegion = binding.editShippingAddressStateMACT.text.toString()
        val zipcode = binding.editShippingAddressZipcodeTIET.text.toString()
        val country = binding.editShippingAddressCountryMACTV.text.toString()
        val userDetails = User(
            city = city,
            country = country,
            state = stateProvinceRegion,
            street = street,
            unit_number = unitNumber,
            zip_code = zipcode)
        // Overwrites the stored shipping address, which initialViewData prefers on the next visit
        // as long as its country is not empty.
        sharedPref()?.saveShippingAddressDetails(userDetails)
    }

    private fun materialButton(){

        binding.editShippingAddressSaveButton.debounceClick {
            // The button does nothing while any flag is true; the matching field already shows its
            // error from the watcher.
            if(!validationStreet && !validationCity && !validationZipcode && !validationCountry && !validationState )
            {
                // Only a dirty form is written; an unchanged one just closes the screen.
                if (isFormDirty) {
                    setShippingDetails()
                    activity?.supportFragmentManager?.popBackStack()
                } else {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }
    private fun prepareToolbarButtons(){
        // Close and support are hidden, leaving back as the only toolbar action.
        binding.wizardToolbar.toolbarClose.isVisible = false
        binding.wizardToolbar.toolbarSupport.isVisible = false

        // Back pops the screen without saving, whatever was typed.
        binding.wizardToolbar.toolbarBack.debounceClick {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun prepareTextWatcher(){
        val fieldsToAutoCompleteValidate =
            mutableListOf(
                binding.editShippingAddressCountryMACTV,
                binding.editShippingAddressStateMACT,
            )
        // The country and state watchers change error text, their validation flags and
        // isFormDirty.
        GenericTextWatcherAutoComplete().registerAutocomplete(fieldsToAutoCompleteValidate[0])
            .registerAutocomplete(fieldsToAutoCompleteValidate[1])
            .setCallback(this)


        val fieldsToValidate =
            mutableListOf(
                binding.editShippingStreetTIET,
                binding.editShippingAddressCityTIET,
                binding.editShippingAddressZipcodeTIET,
                binding.editShippingAddressUnitTIET
            )

        // The unit field is watched too, but afterTextChanged has no branch for it, so editing the
        // unit only marks the form dirty.
        GenericTextWatcherEditText().registerEditText(fieldsToValidate[0])
            .registerEditText(fieldsToValidate[1])
            .registerEditText(fieldsToValidate[2])
            .registerEditText(fieldsToValidate[3])
            .setCallback(this)
    }

    override fun afterTextChanged(editText: EditText?, editable: Editable?) {
            val noValue: String
            // Trimmed before the empty check, so a field holding only spaces, such as "   ",
            // counts as empty and raises its error.
            noValue = editText?.text.toString().trim()
            isFormDirty = true
            when (editText?.id) {
                // A blank street shows the required error without an icon and sets
                // validationStreet; any text clears the error and the flag.
                binding.editShippingStreetTIET.id -> {
                    if (noValue.isEmpty()) {
                        binding.editShippingStreetTIL.setErrorIconDrawable(null)
                        binding.editShippingStreetTIL.error =  getString(R.string.err_txt_street_is_required)
                        validationStreet = true
                    } else {
                        binding.editShippingStreetTIL.error = null
                        binding.editShippingStreetTIL.isErrorEnabled = false
                        validationStreet = false
                    }
            }
            // The city follows the same rule as the street, with its own message and flag.
            binding.editShippingAddressCityTIET.id -> {
                if (noValue.isEmpty()) {
                    binding.editShippingAddressCityTIL.setErrorIconDrawable(null)
                    binding.editShippingAddressCityTIL.error = getString(R.string.err_txt_town_city_is_required)
                    validationCity = true
                } else {
                    binding.editShippingAddressCityTIL.error = null
                    binding.editShippingAddressCityTIL.isErrorEnabled = false
                    validationCity = false
                }
            }
            // The zip code follows the same rule; a non-empty value clears its error and
            // validationZipcode.
            binding.editShippingAddressZipcodeTIET.id -> {
                if (noValue.isEmpty()) {
                    binding.editShippingAddressZipcodeTIL.setErrorIconDrawable(null)
                    binding.editShippingAddressZipcodeTIL.error = getString(R.string.err_txt_zip_code_is_required)
                validationZipcode = true
                } else {
                    isFormDirty = true
                    binding.editShippingAddressZipcodeTIL.error = null
                    binding.editShippingAddressZipcodeTIL.isErrorEnabled = false
                validationZipcode = false
                }
            }
            // The state and country branches use the same messages and flags as the autocomplete
            // handler below.
            binding.editShippingAddressStateMACT.id -> {
                if (noValue.isEmpty()) {
                    binding.editShippingAddressStateTIL.setErrorIconDrawable(null)
                    binding.editShippingAddressStateTIL.error = getString(R.string.err_txt_state_province_is_required)
                validationState = true

                } else {
                    binding.editShippingAddressStateTIL.error = null
                    binding.editShippingAddressStateTIL.isErrorEnabled = false
                validationState = false
                }
            }
            binding.editShippingAddressCountryMACTV.id -> {
                if (noValue.isEmpty()) {
                    binding.editShippingAddressCountryTIL.setErrorIconDrawable(null)
                    binding.editShippingAddressCountryTIL.error = getString(R.string.err_txt_country_is_required)
                validationCountry = true

                } else {
                    binding.editShippingAddressCountryTIL.error = null
                    binding.editShippingAddressCountryTIL.isErrorEnabled = false
                validationCountry = false
                }
            }

        }

    }

    /**
     * Kept empty; only afterTextChanged does any work.
     */
    override fun beforeTextChanged(
        editText: EditText?,
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        editText: EditText?,
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun afterTextChanged(editText: AutoCompleteTextView?, editable: Editable?) {
        // Same trimming as the edit-text handler, so whitespace alone counts as empty.
        val noValue: String = editText?.text.toString().trim()
        isFormDirty = true
        when (editText?.id) {
            // An empty country shows its required error and sets validationCountry, which keeps
            // the save button from saving or closing.
            binding.editShippingAddressCountryMACTV.id -> {
                if (noValue.isEmpty()) {
                    binding.editShippingAddressCountryTIL.setErrorIconDrawable(null)
                    binding.editShippingAddressCountryTIL.error = getString(R.string.err_txt_country_is_required)
                    validationCountry = true
                } else {
                    binding.editShippingAddressCountryTIL.error = null
                    binding.editShippingAddressCountryTIL.isErrorEnabled = false
                    validationCountry = false
                }
            }
            // An empty state shows its required error and sets validationState; any text clears
            // both.
            binding.editShippingAddressStateMACT.id -> {
                if (noValue.isEmpty()) {
                    binding.editShippingAddressStateTIL.setErrorIconDrawable(null)
                    binding.editShippingAddressStateTIL.error = getString(R.string.err_txt_state_province_is_required)
                    validationState = true
                } else {
                    binding.editShippingAddressStateTIL.error = null
                    binding.editShippingAddressStateTIL.isErrorEnabled = false
                    validationState = false
                }
            }
        }
    }

    /**
     * Kept empty; the autocomplete fields are checked only in afterTextChanged.
     */
    override fun beforeTextChanged(
        editText: AutoCompleteTextView?,
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        editText: AutoCompleteTextView?,
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

}
