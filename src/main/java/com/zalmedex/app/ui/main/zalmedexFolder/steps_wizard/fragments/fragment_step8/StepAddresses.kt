/*
 * Collects a postal address for one wizard step, either from a place picked in AddressMainActivity
 * or from details saved in shared preferences. The picked Address is split into city, state,
 * street, country and zip code and written into the form through updateUI, which also fills the
 * state dropdown from the chosen country. onViewCreated must build StepAddressesPresenter first,
 * because prefilling, the country and state adapters and the activity log all go through it. Text
 * watchers show a required-field error while a field is empty. onSuccess and onFailed hide the
 * progress dialog and then either add fragment 11 or show a no-network dialog whose retry goes
 * back to the presenter.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step8

import com.zalmedex.app.utilsKotlin.Constant
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.FragmentStep8Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.address.AddressMainActivity
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherAutoComplete
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherEditText
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.emptyText
import com.zalmedex.app.utilsKotlin.customFunctions.isAlphanumeric
import com.zalmedex.app.utilsKotlin.customFunctions.isEmptyString
import com.zalmedex.app.utilsKotlin.customFunctions.isStringIsEmpty
import com.zalmedex.app.utilsKotlin.interfaces.NetworkInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StepAddresses : BaseFragment(), StepAddressesImpl.View, GenericTextWatcherEditText.TextWatcherWithInstance,
    GenericTextWatcherAutoComplete.AutocompleteWatcherWithInstance {

    /**
     * Backing field that is non-null only between onCreateView and onDestroy; the binding getter
     * asserts non-null, so reading it outside that span throws.
     */
    private var _binding: FragmentStep8Binding? = null
//  The onDestroyView() callback happens before the onDestroy() callback of a fragment.
//  Because of this order, if you declare a view binding instance in your fragment, it will hold
//  an instance of a fragment after onDestroy() is called, and therefore hold
//  Activity references. So set the binding to null to prevent reference leaks.
    val binding: FragmentStep8Binding get() = _binding!!

    /**
     * Set true when the address picker is launched and set back to false when its result comes in.
     */
    private var limitOpen: Boolean = false
    /**
     * Assigned in preparePresenter; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stepAddressesPresenter : StepAddressesPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentStep8Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: updateUIWithData and openCustomerAddressPageLog both read the lateinit
        // presenter.
        preparePresenter()
        updateUIWithData()
        prepareButtons()
        prepareTextWatcher()
        openCustomerAddressPageLog()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun prepareTextWatcher(){
        // One watcher serves both dropdowns and another serves the three text fields; setCallback
        // sends their events to this fragment, where the afterTextChanged overloads pick the field
        // by view id.
        GenericTextWatcherAutoComplete()
            .registerAutocomplete(binding.step8CountryMACTV)
            .registerAutocomplete(binding.step8StateMACT).setCallback(this)
        GenericTextWatcherEditText()
            .registerEditText(binding.step8StreetTIET)
            .registerEditText(binding.step8CityTIET)
            .registerEditText(binding.step8ZipcodeTIET).setCallback(this)
    }

    private fun prepareButtons(){

        // Several entry points open the same picker: the address field and its end icon, the
        // street end icon, and the city field by click, debounced click, focus or a click on its
        // layout.
        binding.step8AddressTIET.debounceClick {
            openAutoComplete()
        }
        binding.step8AddressTIL.setEndIconOnClickListener {
            openAutoComplete()
        }

        binding.step8StreetTIL.setEndIconOnClickListener {
            openAutoComplete()
        }
        // Starts the street field with no error message and no error icon.
        binding.step8StreetTIET.setError(null, null)
        binding.step8CityTIET.debounceClick { openAutoComplete() }
        binding.step8CityTIET.setOnClickListener { openAutoComplete() }
        // Moving focus into the city field also opens the picker, not only tapping it.
        binding.step8CityTIET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){ openAutoComplete() }
        }

        binding.step8CityTIL.setOnClickListener {
            openAutoComplete()
        }

        binding.step8CityTIL.setEndIconOnClickListener {
            openAutoComplete()
        }
    }

    private fun openAutoComplete(){
        limitOpen = true
        // Constant.ADDRESS is both the extra's value and the request code, and onActivityResult
        // matches on that code.
        val autoCompleteIntent = Intent(activity, AddressMainActivity::class.java)
            .putExtra("places/selected_place", Constant.ADDRESS)
        startActivityForResult(autoCompleteIntent, Constant.ADDRESS)
        // Called right after the launch so the slide-up animation applies to that new activity.
        requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }

    private fun preparePresenter(){
        stepAddressesPresenter = StepAddressesPresenter(this,binding)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code and whether data is present decide what happens here.
        when (requestCode){
            Constant.ADDRESS -> {
                limitOpen = false
                if (data != null){
                    val addressDetails = data.getParcelableExtra<Address?>("places/selected_place")
                    if (addressDetails != null){

                        val city = addressDetails.locality.isEmptyString().trim()
                        val state = addressDetails.adminArea.isEmptyString().trim()
                        // Street joins featureName and thoroughfare with a space and then trims.
                        // When isEmptyString returns the parts unchanged, "12" and "Main St" give
                        // "12 Main St", and an empty thoroughfare leaves "12" with no trailing
                        // space.
                        val street = ("${addressDetails.featureName.isEmptyString()} " +
                                addressDetails.thoroughfare.isEmptyString()).trim()
                        val country = addressDetails.countryName.isEmptyString().trim()
                        val zipCode = addressDetails.postalCode.isEmptyString().trim()

                        // The User built here carries no unit_number.
                        updateUI(
                            User(
                                city = city,
                                country = country,
                                state = state,
                                street = street,
                                zip_code = zipCode
                            )
                        )
                    }

                    // This runs after updateUI, so when OTHER_ADDRESS is true the cleared fields
                    // replace whatever was just filled in.
                    if (data.getBooleanExtra("OTHER_ADDRESS", false)){
                        displayHidden()
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Runs each time the step becomes visible, including on return from the picker.
        setDisableSwipe(false)
        setGreenNavButtons()
        super.onResume()
    }

    private fun updateUIWithData(){
        val addressDetails : User? = sharedPref()?.loadAddressDetails()
        // Returns early when both state and country are null or empty. A null User also returns
        // here, because the safe calls make both values null.
        if (addressDetails?.state.isNullOrEmpty() && addressDetails?.country.isNullOrEmpty()) return

        with(binding){
            step8AddressLinearLayout.visibility = View.GONE
            step8OtherLinearLayout.visibility = View.VISIBLE
            step8StreetTIET.isStringIsEmpty(addressDetails?.street)
            step8UnitTIET.isStringIsEmpty(addressDetails?.unit_number)
            step8CityTIET.isStringIsEmpty(addressDetails?.city)
            step8ZipcodeTIET.isStringIsEmpty(addressDetails?.zip_code)
            // The country goes through getCustomString before display. statesAndCountry maps it
            // the same way to find its adapter position, so the two stay consistent.
            step8CountryMACTV.isStringIsEmpty(stepAddressesPresenter.getCustomString(addressDetails?.country), false)
        }

        // Must come after the country text is set, because it prepares the state list for that
        // country before writing the state.
        statesAndCountry(addressDetails)
    }

    private fun displayHidden(){
//        Shows the manual address fields with every field cleared
        with(binding){
            step8AddressLinearLayout.visibility = View.GONE
            step8OtherLinearLayout.visibility = View.VISIBLE
            step8StreetTIET.emptyText()
            step8UnitTIET.emptyText()
            step8CityTIET.emptyText()
            step8ZipcodeTIET.emptyText()
            step8CountryMACTV.emptyText()
            step8StateMACT.emptyText()
        }
    }

    fun updateUI(addressDetails: User){
//        Fills the address fields from the picked address
        with(binding){
            step8AddressLinearLayout.visibility = View.GONE
            step8OtherLinearLayout.visibility = View.VISIBLE

            // The !! asserts throw if country or state is null. Values from onActivityResult are
            // always non-null trimmed strings. Alphanumeric values go through getCustomString, and
            // the others are shown as they are.
            val isCountryAlphanumeric = addressDetails.country!!.isAlphanumeric()
            val isStateAlphanumeric = addressDetails.state!!.isAlphanumeric()
            val country = if (isCountryAlphanumeric) {
                stepAddressesPresenter.getCustomString(addressDetails.country) }
            else { addressDetails.country as String }
            val state = if (isStateAlphanumeric) {
                stepAddressesPresenter.getCustomString(addressDetails.state)
            } else { addressDetails.state as String }

            step8CountryMACTV.isStringIsEmpty(country, false)
            step8StreetTIET.isStringIsEmpty(addressDetails.street)
            step8UnitTIET.isStringIsEmpty(addressDetails.unit_number)
            step8CityTIET.isStringIsEmpty(addressDetails.city)
            step8ZipcodeTIET.isStringIsEmpty(addressDetails.zip_code)
            // The state adapter is prepared for the country's position before the state text is
            // set, so the state dropdown offers that country's states.
            val position = stepAddressesPresenter.countryAdapter.findPosition(country)
            stepAddressesPresenter.prepareStateAdapter(position)
            step8StateMACT.isStringIsEmpty(state, false)
        }
    }

    private fun statesAndCountry(addressDetails : User?){
        // Same country-then-state order as updateUI, applied to the saved details. The values go
        // through getCustomString here whether or not they are alphanumeric.
        val position = stepAddressesPresenter.countryAdapter.findPosition(
            stepAddressesPresenter.getCustomString(addressDetails?.country)
        )
        stepAddressesPresenter.prepareStateAdapter(position)
        binding.step8StateMACT
            .isStringIsEmpty(stepAddressesPresenter.getCustomString(addressDetails?.state), false)
    }

    override fun onTextChanged(editText: EditText?, s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(editText: EditText?, s: CharSequence?, start: Int, count: Int,
                                   after: Int) { }

    // Shows a required-field error while a text field is empty
    override fun afterTextChanged(editText: EditText?, s: Editable?) {
        // A null view gives the string "null", but a null id matches no branch, so nothing
        // changes.
        val data = editText?.text.toString().trim()

        when(editText?.id){
            R.id.step8StreetTIET ->{
                if (data.isEmpty()){
                    // The icon is removed before the message is set, so only the text appears. In
                    // the else branch, clearing the error and disabling it also frees the space
                    // the message used.
                    binding.step8StreetTIL.errorIconDrawable = null
                    binding.step8StreetTIL.error = getString(R.string.err_txt_street_is_required)
                } else {
                    binding.step8StreetTIL.error = null
                    binding.step8StreetTIL.isErrorEnabled = false
                }
            }

            R.id.step8CityTIET ->{
                if (data.isEmpty()){
                    binding.step8CityTIL.errorIconDrawable = null
                    binding.step8CityTIL.error = getString(R.string.err_txt_town_city_is_required)
                } else {
                    binding.step8CityTIL.error = null
                    binding.step8CityTIL.isErrorEnabled = false
                }
            }

            R.id.step8ZipcodeTIET ->{
                if (data.isEmpty()){
                    binding.step8ZipcodeTIL.errorIconDrawable = null
                    binding.step8ZipcodeTIL.error = getString(R.string.err_txt_zip_code_is_required)
                } else {
                    binding.step8ZipcodeTIL.error = null
                    binding.step8ZipcodeTIL.isErrorEnabled = false
                }
            }

        }
    }

    override fun beforeTextChanged(editText: AutoCompleteTextView?, s: CharSequence?, start: Int,
        count: Int, after: Int) { }

    override fun onTextChanged(editText: AutoCompleteTextView?, s: CharSequence?, start: Int,
                               before: Int, count: Int) {
    }

    // Shows a required-field error while a dropdown field is empty
    override fun afterTextChanged(editText: AutoCompleteTextView?, s: Editable?) {
        // Same handling as the text-field overload, applied to the country and state dropdowns.
        val data = editText?.text.toString().trim()

        when(editText?.id){
            R.id.step8CountryMACTV ->{
                if (data.isEmpty()){
                    binding.step8CountryTIL.errorIconDrawable = null
                    binding.step8CountryTIL.error = getString(R.string.err_txt_country_is_required)
                }else{
                    binding.step8CountryTIL.error = null
                    binding.step8CountryTIL.isErrorEnabled = false
                }
            }

            R.id.step8StateMACT ->{
                if (data.isEmpty()){
                    binding.step8StateTIL.errorIconDrawable = null
                    binding.step8StateTIL.error = getString(R.string.err_txt_country_is_required)
                }else{
                    binding.step8StateTIL.error = null
                    binding.step8StateTIL.isErrorEnabled = false
                }
            }
        }
    }

    /**
     * Does not switch threads, so callers must already be on the main thread.
     */
    fun showProgressDialog(message: String) {
        customDialog().showProgressBar(message)
    }

    suspend fun hideProgressDialog() {
        // Switches to Main so it can be called from a background coroutine.
        withContext(Dispatchers.Main){ customDialog().hideDialog() }
    }

//    Moves on to the next step once processing has succeeded
    override suspend fun onSuccess() {
        // Hides the dialog and moves on to step 11 on the main thread, because this is called from
        // a coroutine.
        withContext(Dispatchers.Main){
            customDialog().hideDialog()
            addFragment(11)
        }
    }

    fun onFailed(message: String) {
        customDialog().hideDialog()
        // The dialog's retry hands control back to the presenter's prepareButtons.
        customDialog().showNoNetworkDialog(
            object: NetworkInterface {
            override fun retryAgain() {
                stepAddressesPresenter.prepareButtons()
            }
        })
    }

    private fun openCustomerAddressPageLog(){
        // Logs an event stamped with the current time in ISO 8601 each time the view is created.
        val fragmentData = FragmentDataClass.Event(
            created_at = DateUtilities.todayIso8601String(),
            event = "OPEN CUSTOMER ADDRESS PAGE"
        )
        stepAddressesPresenter.saveActivityLog(fragmentData)
    }

}
