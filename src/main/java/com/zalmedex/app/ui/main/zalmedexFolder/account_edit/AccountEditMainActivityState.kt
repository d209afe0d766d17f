/*
 * Backs the account-edit screen: it localizes country and state names, wires the country
 * autocomplete so that picking a country fills the state dropdown, checks the required fields and
 * sends the edited values to the view model. Building an instance runs prepareAutocomplete from
 * init, which forces the lazy country list and adapter. validate flags each empty or invalid field
 * on its layout, and updateRegistrationInformation reads the same fields into a ViewAccountModel.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.account_edit

import android.content.res.Resources
import android.widget.ArrayAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.Country
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.databinding.ActivityAccountEditBinding
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.Step8AutocompleteAdapter
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.ValidationUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.toLocalizedKey

class AccountEditMainActivityState constructor(
    private val edit: AccountEditMainActivity,
    private val binding: ActivityAccountEditBinding
) {

    /**
     * Read once at construction, so a later language change is not seen by this instance.
     */
    private var isLanguageJapanese: Boolean = AppUtilities.isLanguageMatched()

    /**
     * Builds a resource key with toLocalizedKey and looks up a string resource of that name. The
     * localized text is returned only in Japanese mode; otherwise the name comes back unchanged,
     * and null or empty gives "". When no resource matches, getIdentifier returns 0 and
     * getString(0) throws NotFoundException, which is caught so the caller gets the name back.
     */
    fun getCustomString(name: String?): String {
        if (!name.isNullOrEmpty()){
            val packageName = edit.packageName
            val key = name.toLocalizedKey()
            val resource = edit.resources.getIdentifier(key,"string",packageName)
            return try {
                if(isLanguageJapanese){
                    edit.resources.getString(resource)
                }else{
                    name
                }
            }catch (ex : Resources.NotFoundException){
                name
            }
        }
        return ""
    }

    /**
     * Fetched from the activity on first use. In Japanese mode each Country's name and states are
     * overwritten on the objects getCountry returned, so those objects now hold the localized
     * text.
     */
    private val country : List<Country> by lazy {
        edit.getCountry().let {
            if(isLanguageJapanese) {
                it.forEach { data ->
                    data.country = getCustomString(data.country)
                    // Builds a new list of localized state names and replaces states with it.
                    data.states = mutableListOf<String>().also { stateListData ->
                        data.states.forEach { state ->
                            stateListData.add(getCustomString(state))
                        }
                    }
                }
                it
            }else{
                it
            }
        }
    }

    /**
     * Shared by the country autocomplete and by updateRegistrationInformation, whose lookups pass
     * it the text shown in the country and state fields.
     */
    val countryAdapter by lazy { Step8AutocompleteAdapter(edit,country) }
    private fun prepareAutocomplete(){
        binding.activityAccountEditCountryMACT.run {
            setAdapter(countryAdapter)
            // Choosing a country swaps the state dropdown to that country's states.
            setOnItemClickListener { v, _, position, _ ->
                prepareStateAdapter((v.getItemAtPosition(position) as Country).states)
            }
        }
    }

    /**
     * Must stay below the lazy declarations: property delegates are assigned in declaration order,
     * so calling prepareAutocomplete earlier would touch an unassigned delegate.
     */
    init {
        prepareAutocomplete()
    }

    /**
     * stateList must not be null, because the !! throws on null. A threshold of 1 shows
     * suggestions after one typed character. The text is cleared so that a state from the
     * previously chosen country is not kept.
     */
    fun prepareStateAdapter(stateList :List<String>?){
        binding.activityAccountEditStateMACT.run {
            setAdapter(ArrayAdapter(edit.applicationContext, android.R.layout.simple_list_item_1, stateList!!))
            threshold = 1
            setText(null)
        }
    }

    fun updateRegistrationInformation(){
        // Matches the code field against "code (dial_code)", ignoring case: code JP with dial code
        // +81 matches "jp (+81)". If several entries match, the last one wins; if none match,
        // phone_code stays null.
        var countryCodeVal : String? = null
        edit.getCountryCode()
            .forEach {
                val formText = "${it.code} (${it.dial_code})"
                if(binding.activityAccountEditCountryCodeMACTV.text.toString().equals(formText,true)){
                    countryCodeVal = it.code
                }
            }
        // The country's position in the adapter lets getCurrentState resolve the typed state
        // within that country.
        val position = countryAdapter.findCountryPosition(binding.activityAccountEditCountryMACT.text.toString())
        val map = ViewAccountModel(
            id = edit.id,
            first_name = binding.activityAccountEditFirstNameTIET.text.toString(),
            last_name = binding.myAccountEmailTIET.text.toString(),
            email = binding.activityAccountEditEmailTIET.text.toString(),
            street = binding.activityAccountEditStreetTIET.text.toString(),
            mobile_phone = StringUtilities.numberOnly(binding.activityAccountEditPhoneNumberTIET.text.toString()),
            zip_code = binding.activityAccountEditZipcodeTIET.text.toString(),
            unit_number = binding.activityAccountEditUnitTIET.text.toString(),
            city = binding.activityAccountEditCityTIET.text.toString(),
            state = countryAdapter.getCurrentState(position,binding.activityAccountEditStateMACT.text.toString()),
            phone_code = countryCodeVal,
            country =  countryAdapter.getCurrentCountry(binding.activityAccountEditCountryMACT.text.toString())
        )
        // The view model hands this straight to the repository; its outcome arrives through
        // isSuccess.
        edit.viewModel.update(map)
    }

    /**
     * Every check runs even after an earlier one fails, so all bad fields show their errors at
     * once. Each failing field requests focus, so focus lands on the last failure in check order,
     * with zip code checked last. On success a field's error is cleared and error display
     * disabled, which collapses the space reserved for the message.
     */
    fun validate() : Boolean{
        val email = binding.activityAccountEditEmailTIET.text.toString()
        val firstName =  binding.activityAccountEditFirstNameTIET.text.toString()
        val lastName =  binding.myAccountEmailTIET.text.toString()
        val phoneNumber = binding.activityAccountEditPhoneNumberTIET.text.toString()
        val street =  binding.activityAccountEditStreetTIET.text.toString()
        val town =binding.activityAccountEditCityTIET.text.toString()
        val stateOrProvince =  binding.activityAccountEditStateMACT.text.toString()
        val zipCode =  binding.activityAccountEditZipcodeTIET.text.toString()
        val country = binding.activityAccountEditCountryMACT.text.toString()

        var isValid : Boolean = true


        binding.activityAccountEditStateTIL.run {
            if(stateOrProvince.isEmpty()) {
                error = edit.getString(R.string.err_txt_state_province_is_required)
                binding.activityAccountEditStateMACT.requestFocus()
                isValid = false
            }else{
                error = null
                isErrorEnabled = false
            }
        }

        binding.activityAccountEditCountryTIL.run {
            if(country.isEmpty()) {
                error = edit.getString(R.string.err_txt_country_is_required)
                binding.activityAccountEditCountryMACT.requestFocus()
                isValid = false
            }else{
                error = null
                isErrorEnabled = false
            }
        }

        binding.activityAccountEditFirstNameTIL.run {
            if(firstName.isEmpty()) {
                error = edit.getString(R.string.err_txt_first_name_is_required)
                binding.activityAccountEditFirstNameTIET.requestFocus()
                isValid = false
            }else{
                error = null
                isErrorEnabled = false
            }
        }

        binding.myAccountEmailTIL.run {
            if(lastName.isEmpty()) {
                error = edit.getString(R.string.err_txt_last_name_is_required)
                binding.myAccountEmailTIET.requestFocus()
                isValid = false
            }else{
                error = null
                isErrorEnabled = false
            }
        }

        binding.activityAccountEditEmailTIL.run {
            // An empty email gets an error but, unlike the other fields, does not take focus.
            if(email.isEmpty()) {
                error = edit.getString(R.string.err_txt_email_is_required)
                isValid = false
            }else if(ValidationUtilities.validateEmail(email)){
                error = null
                isErrorEnabled = false
            }else{
                error = edit.getString(R.string.err_txt_email_is_invalid)
                binding.activityAccountEditEmailTIET.requestFocus()
                isValid = false
            }
        }

        binding.activityAccountEditCityTIL.run {
            if(town.isEmpty()) {
                error = edit.getString(R.string.err_txt_town_city_is_required)
                binding.activityAccountEditCityTIET.requestFocus()
                isValid = false
            }else{
                error = null
                isErrorEnabled = false
            }
        }

        binding.activityAccountEditStreetTIL.run {
            if(street.isEmpty()) {
                error = edit.getString( R.string.err_txt_street_is_required)
                binding.activityAccountEditStreetTIET.requestFocus()
                isValid = false
            }else{
                error = null
                isErrorEnabled = false
            }
        }

        binding.activityAccountEditPhoneNumberTIL.run {
            if(phoneNumber.isEmpty()) {
                error = edit.getString( R.string.err_txt_phone_is_required)
                binding.activityAccountEditPhoneNumberTIET.requestFocus()
                isValid = false
            }else if(edit.isValid){
                error = null
                isErrorEnabled = false
            }else{
                binding.activityAccountEditPhoneNumberTIET.requestFocus()
                isValid = false
            }
        }

        binding.activityAccountEditZipcodeTIL.run {
            if(zipCode.isEmpty()) {
                error = edit.getString(R.string.err_txt_zip_code_is_required)
                binding.activityAccountEditZipcodeTIET.requestFocus()
                isValid =false
            }else{
                error = null
                isErrorEnabled = false
            }
        }

        return isValid
    }

    /**
     * Hides the end icon of each listed field's TextInputLayout, which is reached as the edit
     * text's grandparent; any other nesting makes the cast throw ClassCastException. The state and
     * country fields are not included.
     */
    fun hideCloseButton() {
        listOf<TextInputEditText>(
            binding.activityAccountEditEmailTIET
            , binding.activityAccountEditFirstNameTIET
            , binding.myAccountEmailTIET
            , binding.activityAccountEditPhoneNumberTIET
            , binding.activityAccountEditUnitTIET
            , binding.activityAccountEditStreetTIET
            , binding.activityAccountEditCityTIET
            , binding.activityAccountEditZipcodeTIET
        ).forEach {
            (it.parent.parent as TextInputLayout).isEndIconVisible = false
        }
    }
}
