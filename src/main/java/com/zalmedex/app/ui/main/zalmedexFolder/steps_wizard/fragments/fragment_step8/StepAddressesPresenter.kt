/*
 * Runs the address step of a wizard. It fills a country autocomplete, translating the names when
 * the language matches, and replaces the state list whenever a country is picked. On the Next
 * button it logs the entered address, checks the required fields and sends the updated user to the
 * server. The presenter keeps no form state of its own: every value is read back from the bound
 * views when it is needed. The init order matters, because the lateinit countryAdapter must be
 * assigned before it is attached or queried.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step8

import android.content.res.Resources
import android.widget.ArrayAdapter
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.Country
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.FragmentStep8Binding
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.Step8AutocompleteAdapter
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.NetworkUtilities
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.toLocalizedKey
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepAddressesPresenter(
    private val stepAddresses: StepAddresses,
    private val binding: FragmentStep8Binding
) : SafeApiRequest() {
    /**
     * This is built from requireContext() during construction, so the presenter must be created
     * while the fragment is attached.
     */
    private val sharedPref = SharePref(stepAddresses.requireContext())
    private val url: String = Config.mobileAPI
    /**
     * This is assigned only in initCountry(). Reading it before init finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countryAdapter: Step8AutocompleteAdapter

    /**
     * initCountry() runs first because prepareAutocomplete() hands countryAdapter to the country
     * view.
     */
    init {
        initCountry()
        prepareButtons()
        prepareAutocomplete()
    }

    /**
     * Returns "" for null or empty input, and returns the input unchanged in English. Otherwise it
     * looks up a string resource named by the input's localized key. getIdentifier gives 0 when no
     * such resource exists, so getString throws NotFoundException and the original text is
     * returned.
     */
    fun getCustomString(str: String?): String {
        return if (!str.isNullOrEmpty()) {
            val resId =
                stepAddresses.resources.getIdentifier(str.toLocalizedKey(), "string", stepAddresses.activity?.packageName)
            try {
                str.run {
                    if (!AppUtilities.isEnglish()) {
                        stepAddresses.resources.getString(resId)
                    } else str
                }
            } catch (e: Resources.NotFoundException) {
                str
            }
        } else ""
    }

    /**
     * Translates the names inside the country objects read here in place, so the adapter built
     * from that same list sees the translated names.
     */
    private fun initCountry() {
        val country = stepAddresses.getCountry()
        // Names are translated only when the language matches. Otherwise the adapter gets the
        // names exactly as getCountry() returned them.
        if (AppUtilities.isLanguageMatched()) {
            country.forEach {
                val tempState = mutableListOf<String>()
                it.country = getCustomString(it.country)
                it.states.forEach { substr ->
                    tempState.add(getCustomString(substr))
                }
                // The new list is filled in the same order as the original, so state positions
                // still line up with the untranslated data.
                it.states = tempState
            }
        }
        countryAdapter = Step8AutocompleteAdapter(
            stepAddresses.requireContext(),
            country
        )
    }

    private fun prepareAutocomplete() {
        binding.step8CountryMACTV.setAdapter(countryAdapter)
        binding.step8CountryMACTV.setOnItemClickListener { parent, _, position, _ ->
            val currents = parent.getItemAtPosition(position) as Country
            prepareStateAdapter(currents.states)
        }
    }

    /**
     * Each country pick replaces the whole state adapter. Calling setText with filter false clears
     * any state left from the previous country without opening the filtered dropdown.
     */
    fun prepareStateAdapter(stateList: List<String>) {
        val stateAdapter = ArrayAdapter(
            stepAddresses.requireContext(),
            android.R.layout.simple_list_item_1,
            stateList
        )
        binding.step8StateMACT.setAdapter(stateAdapter)
        binding.step8StateMACT.setText("", false)
    }

    fun prepareButtons() = binding.step8NextButton.debounceClick {
        // The log entry is written before validation, so every press is logged, even one that
        // fails the checks.
        customerAddressInputLog()
        if (validate()) {
            saveDataToServer()
        }
    }

    private fun saveDataToServer() {
        stepAddresses.showProgressDialog(stepAddresses.getString(R.string.lbl_updating_user))
        // The request runs on the IO dispatcher in the view lifecycle scope, so it stops if the
        // view is destroyed. The UI calls below switch back to Main first.
        stepAddresses.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                apiResponse {
                    val service = APIService.getApiServiceFragment(url)
                    val body = RequestBodyObject.updateUser(updatedUser())
                    service.updateUserInformation(body)
                }
                withContext(Dispatchers.Main) {
                    // updatedUser() is rebuilt from the views here, so the stored address matches
                    // what was just sent.
                    stepAddresses.sharedPref()?.saveAddressDetails(updatedUser())
                    stepAddresses.onSuccess()
                }
            } catch (e: ApiException) {
                withContext(Dispatchers.Main) {
                    stepAddresses.hideProgressDialog()
                    if (NetworkUtilities.isNetworkConnectionAvailable(stepAddresses.requireContext())) {
                        e.message?.let { message -> stepAddresses.onFailed(message) }
                    }
                    stepAddresses.onFailed(stepAddresses.getString(R.string.err_somethings_wrong))
                }
            }
        }
    }

    /**
     * Starts from the stored user and overwrites only the address fields with the current view
     * text. It returns null when no user is stored. The country position is looked up from the
     * typed country name so that the state can be resolved against that country.
     */
    private fun updatedUser(): User? {
        val user = stepAddresses.sharedPref()?.loadUserDetails()
        val getCountriesPosition = countryAdapter.findCountryPosition(binding.step8CountryMACTV.text.toString())
        user?.let {
            it.unit_number = binding.step8UnitTIET.text.toString()
            it.state = countryAdapter.getCurrentState(getCountriesPosition, binding.step8StateMACT.text.toString())
            it.country = countryAdapter.getCurrentCountry(binding.step8CountryMACTV.text.toString())
            it.city = binding.step8CityTIET.text.toString()
            it.street = binding.step8StreetTIET.text.toString()
            it.zip_code = binding.step8ZipcodeTIET.text.toString()
        }
        return user
    }

    /**
     * Every field is checked without stopping at the first failure, so all errors show at once.
     * Each invalid field calls requestFocus, so focus ends on the last invalid one. For example,
     * if street and zip are empty, both show errors, focus lands on zip, and the result is false.
     */
    fun validate(): Boolean {
        val validationBooleans = mutableListOf<Boolean>()
        listOf(
            binding.step8StreetTIET,
            binding.step8CityTIET,
            binding.step8ZipcodeTIET
        ).forEach {
            val txt = it.text.toString().trim()
            var errorString: String? = null
            var isValidEntry = true
            if (it == binding.step8StreetTIET) {
                if (txt.isEmpty()) {
                    errorString = stepAddresses.getString(R.string.err_txt_street_is_required)
                    // invalid entry, focus on it
                    binding.step8StreetTIET.requestFocus()
                    isValidEntry = false
                } else {
                    // Only the street branch clears its layout here. The shared block below also
                    // resets the error for each field.
                    binding.step8StreetTIL.error = null
                    binding.step8StreetTIL.isErrorEnabled = false
                }
            }
            if (it == binding.step8CityTIET && txt.isEmpty()) {
                errorString = stepAddresses.getString(R.string.err_txt_town_city_is_required)
                // invalid entry, focus on it
                binding.step8CityTIET.requestFocus()
                isValidEntry = false
            }
            if (it == binding.step8ZipcodeTIET && txt.isEmpty()) {
                errorString = stepAddresses.getString(R.string.err_txt_zip_code_is_required)
                // invalid entry, focus on it
                binding.step8ZipcodeTIET.requestFocus()
                isValidEntry = false
            }
            (it.parent.parent as TextInputLayout).apply {
                this.error = if (isValidEntry) null else errorString
                isErrorEnabled = !isValidEntry
                // The text fields lose their error icon and end icon. The dropdown fields in the
                // second loop only get their error text and flag set.
                errorIconDrawable = null
                isEndIconVisible = false
            }
            validationBooleans.add(isValidEntry)
        }
        // Country and state are checked only for empty text. They are not checked against the
        // adapter's entries.
        listOf(
            binding.step8CountryMACTV,
            binding.step8StateMACT
        ).forEach {
            val txt = it.text.toString().trim()
            var errorString: String? = null
            var isValidEntry = true
            if (it == binding.step8CountryMACTV && txt.isEmpty()) {
                errorString = stepAddresses.getString(R.string.err_txt_country_is_required)
                // invalid entry, focus on it
                binding.step8CountryMACTV.requestFocus()
                isValidEntry = false
            }
            if (it == binding.step8StateMACT && txt.isEmpty()) {
                errorString = stepAddresses.getString(R.string.err_txt_state_province_is_required)
                // invalid entry, focus on it
                binding.step8StateMACT.requestFocus()
                isValidEntry = false
            }
            (it.parent.parent as TextInputLayout).apply {
                this.error = if (isValidEntry) null else errorString
                isErrorEnabled = !isValidEntry
            }
            validationBooleans.add(isValidEntry)
        }
        // Returns true only when no field added false.
        return !validationBooleans.contains(false)
    }

    /**
     * Hides the end icon on the four text fields, including the unit field, which validate() does
     * not check.
     */
    fun hideCloseButton() {
        listOf(
            binding.step8StreetTIET,
            stepAddresses.binding.step8UnitTIET,
            binding.step8CityTIET,
            binding.step8ZipcodeTIET
        ).forEach {
            (it.parent.parent as TextInputLayout).isEndIconVisible = false
        }
    }

    private fun customerAddressInputLog() {
        // The state and country are resolved through the adapter in the same way as in
        // updatedUser(), so the log shows the values that will be sent.
        val getCountriesPosition = countryAdapter.findCountryPosition(binding.step8CountryMACTV.text.toString())
        val message = "CUSTOMER ADDRESS - unit_number: ${stepAddresses.binding.step8UnitTIET.text}" +
                ", state: ${countryAdapter.getCurrentState(getCountriesPosition, binding.step8StateMACT.text.toString())}" +
                ", country: ${countryAdapter.getCurrentCountry(binding.step8CountryMACTV.text.toString())}" +
                ", city: ${binding.step8CityTIET.text}" +
                ", street: ${binding.step8StreetTIET.text}" +
                ", zip_code: ${binding.step8ZipcodeTIET.text}"
        val event = FragmentDataClass.Event(
            DateUtilities.todayIso8601String(),
            message
        )
        saveActivityLog(event)
    }

    /**
     * Reads the whole stored log as JSON, appends the event at the end and writes the full log
     * back. Each call therefore rewrites everything stored so far.
     */
    fun saveActivityLog(event: FragmentDataClass.Event) {
        val activityLogsJson = sharedPref.loadActivityLogs()
        val activityLogs = Gson().fromJson(activityLogsJson, FragmentDataClass.ActivityLogs::class.java)
        // Using + on the list builds a new list with the event last, and that list replaces the
        // old one.
        activityLogs.events = activityLogs.events + event
        val updatedActivityLogsJson = Gson().toJson(activityLogs)
        sharedPref.saveActivityLogs(updatedActivityLogsJson)
    }
}
