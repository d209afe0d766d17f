/*
 * Collects a mailing address for a claim paid by check, filled in by hand or from an address
 * picker screen, and sends it through the shared claim view model. onCreate reads the claim id,
 * wires the listeners, gets the view model, starts observing it, then pre-fills the six fields
 * from preferences. Submitting runs validate, which copies the trimmed field text into the address
 * properties, and those values are both sent and saved. When the view model reports the claim as
 * submitted, the claim's status is stored as "PAYMENT" and the claim status screen replaces this
 * one.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.claimPayment

import com.zalmedex.app.utilsKotlin.Constant
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityCheckPaymentBinding
import com.zalmedex.app.ui.main.fileClaimFolder.FileClaimViewModel
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus.ClaimStatusActivity
import com.zalmedex.app.ui.main.zalmedexFolder.address.AddressMainActivity
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherEditText
import com.zalmedex.app.utilsKotlin.customFunctions.isEmptyString
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.tonyodev.fetch2.util.defaultNoError

class CheckPaymentActivity : AppCompatActivity(), GenericTextWatcherEditText.TextWatcherWithInstance {

    private lateinit var binding : ActivityCheckPaymentBinding
    private lateinit var mViewModel : FileClaimViewModel
    private var limitOpen: Boolean = false
    private val mCustomDialogs : CustomDialogs by lazy { CustomDialogs(this) }
    private lateinit var sharePref: SharePref
    /**
     * Replaced on each successful submit by the map loaded from preferences, so statuses already
     * stored for other claims are kept when it is written back.
     */
    private var claimResponseMap : HashMap<String, String> = HashMap()
    /**
     * If the extra is absent, toString turns the null into the text "null", and that text becomes
     * the key in the status map.
     */
    private var claimID: String = ""
    /**
     * These address values stay null until validate or a picked address sets them; the submit
     * handler's !! relies on validate having just assigned them.
     */
    private var street: String? = null
    private var unitNumber: String? = null
    private var city: String? = null
    private var state: String? = null
    private var postalCode: String? = null
    private var country: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharePref = SharePref(this)
        claimID = intent.getStringExtra("CLAIM-ID").toString()
        clickListeners()
        // The view model must exist before observers() reads it; the click handlers registered
        // just above only use it when tapped, so their earlier setup does not need it.
        prepareInitializer()
        observers()
        prepareButtons()
        prepareTextWatcher()
        // Runs after the watchers are registered, so each setText here fires beforeTextChanged,
        // which only clears error messages.
        fillSavedText()

    }

    private fun fillSavedText() {
        // Each field shows the value last stored by saveCheckPaymentDetail from a previous submit.
        binding.mailCity.setText(Editable.Factory.getInstance().newEditable(sharePref.loadCheckPaymentCity()))
        binding.mailCountry.setText(Editable.Factory.getInstance().newEditable(sharePref.loadCheckPaymentCountry()))
        binding.mailUnit.setText(Editable.Factory.getInstance().newEditable(sharePref.loadCheckPaymentUnitNum()))
        binding.mailState.setText(Editable.Factory.getInstance().newEditable(sharePref.loadCheckPaymentState()))
        binding.mailStreet.setText(Editable.Factory.getInstance().newEditable(sharePref.loadCheckPaymentStreet()))
        binding.mailZipCode.setText(Editable.Factory.getInstance().newEditable(sharePref.loadCheckPaymentPostalCode()))
    }

    private fun observers() {
        mViewModel.isClaimSubmitted().observe(this) {
            it?.let {
                // Only a true value acts; null and false are ignored.
                if (it){
                    sharePref.savePaymentResponse(true)
                    // The map is reloaded from preferences before this claim's entry is set, so
                    // the saved copy is the one updated.
                    claimResponseMap = sharePref.loadHashMapStatus()
                    claimResponseMap[claimID] = "PAYMENT"
                    sharePref.saveHashMapStatus(claimResponseMap)
                    Log.wtf("app-claim", "Observer value $it")
                    val intent = Intent(this, ClaimStatusActivity::class.java)
                    // With both flags, an existing ClaimStatusActivity in the back stack has the
                    // screens above it cleared and receives this intent instead of a new copy
                    // being created.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()

                }
            }
        }
        mViewModel.isLoader().observe(this) {
            if (it) customDialog().showProgressBar("Submitting...")
            else customDialog().hideDialog()
        }
    }

    /**
     * Returns the one lazily built instance, so the hide call closes the same progress dialog the
     * show call opened.
     */
    fun customDialog(): CustomDialogs = mCustomDialogs

    private fun prepareInitializer() {
        mViewModel = ViewModelProvider(this)[FileClaimViewModel::class.java]
    }


    private fun prepareTextWatcher() {
        // All six address fields, including the optional unit, report their edits to this
        // activity's callbacks.
        GenericTextWatcherEditText()
            .registerEditText(binding.mailStreet)
            .registerEditText(binding.mailUnit)
            .registerEditText(binding.mailCity)
            .registerEditText(binding.mailState)
            .registerEditText(binding.mailZipCode)
            .registerEditText(binding.mailCountry)
            .setCallback(this)
    }

    private fun clickListeners() {
        binding.accInfoBack.setOnClickListener {
            onBackPressed()
        }
        binding.accInfoClose.setOnClickListener {
            finish()
        }
        binding.submitBtn.setOnClickListener {
            if (validate()) {
                // unitNumber is re-read from the unit field in validate, so the typed unit is
                // sent. The unit is optional, so an
                // empty string passes through.
                requestCheckPayment(city!!, country!!, state!!, street!!, unitNumber?: binding.mailUnit.text.toString().trim(), postalCode!!)
                // The address is stored as soon as the request is made, whatever the observer
                // later receives.
                sharePref.saveCheckPaymentDetail(city!!, country!!, state!!, street!!, unitNumber?: binding.mailUnit.text.toString().trim(), postalCode!!)
            }
        }
    }

    private fun requestCheckPayment(city: String, country: String, state: String, street: String, unitNum: String, postalCode: String) {
        mViewModel.requestCheck(city, country, state, street, unitNum, postalCode)
    }

    /**
     * Whitespace-only input counts as empty because each value is trimmed first. The unit is read
     * but never required. When several fields are empty, only the first in the order street, city,
     * state, zip code, country gets the error and focus. For example, with city and country both
     * empty, only city is marked.
     */
    fun validate(): Boolean {
        street = binding.mailStreet.text.toString().trim()
        city = binding.mailCity.text.toString().trim()
        state = binding.mailState.text.toString().trim()
        postalCode = binding.mailZipCode.text.toString().trim()
        country = binding.mailCountry.text.toString().trim()
        unitNumber = binding.mailUnit.text.toString().trim()
        if (street!!.isNotEmpty() && city!!.isNotEmpty() && state!!.isNotEmpty() && postalCode!!.isNotEmpty() && country!!.isNotEmpty()) {
            return true
        }
        when {
            street!!.isEmpty() -> {
                binding.mailStreet.error = getString(R.string.street_required)
                binding.mailStreet.requestFocus()
            }
            city!!.isEmpty() -> {
                binding.mailCity.error = getString(R.string.city_required)
                binding.mailCity.requestFocus()
            }
            state!!.isEmpty() -> {
                binding.mailState.error = getString(R.string.state_required)
                binding.mailState.requestFocus()
            }
            postalCode!!.isEmpty() -> {
                binding.mailZipCode.error = getString(R.string.zipcode_required)
                binding.mailZipCode.requestFocus()
            }
            country!!.isEmpty() -> {
                binding.mailCountry.error = getString(R.string.country_required)
                binding.mailCountry.requestFocus()
            }
        }
        return false
    }

    private fun prepareButtons() {
        // Tapping the street field opens the address picker instead of relying only on typing.
        binding.mailStreet.setOnClickListener {
            openAutoComplete()
        }
    }

    private fun openAutoComplete() {
        limitOpen = true
        // The extra key here is the same key that onActivityResult reads the chosen Address from.
        val intent = Intent(this, AddressMainActivity::class.java).putExtra("places/selected_place", Constant.ADDRESS)
        startActivityForResult(intent, Constant.ADDRESS)
        overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked; a return with no data or no address changes nothing.
        if (requestCode == Constant.ADDRESS) {
            limitOpen = false
            data?.let {
                val address = it.getParcelableExtra<Address?>("places/selected_place")
                address?.let {
                    city = it.locality.isEmptyString().trim()
                    country = it.countryName.isEmptyString().trim()
                    state = it.adminArea.isEmptyString().trim()
                    // Street joins featureName and thoroughfare with a space, so "12" and "Oak St"
                    // give "12 Oak St"; if either part comes back empty, trim drops the leftover
                    // space.
                    street = (it.featureName.isEmptyString() + " " + it.thoroughfare.isEmptyString()).trim()
                    unitNumber = it.subThoroughfare.isEmptyString().trim()
                    postalCode = it.postalCode.isEmptyString().trim()
                    // Setting the text fires the field watchers, which clear any error shown from
                    // a failed validate.
                    binding.mailStreet.setText(street)
                    binding.mailUnit.setText(unitNumber)
                    binding.mailCity.setText(city)
                    binding.mailState.setText(state)
                    binding.mailZipCode.setText(postalCode)
                    binding.mailCountry.setText(country)
                }
            }
        }
    }

    /**
     * An edit in any registered field clears the errors on all five required fields at once, so a
     * validation message disappears on the next keystroke anywhere in the form.
     */
    override fun beforeTextChanged(editText: EditText?, s: CharSequence?, start: Int, count: Int, after: Int) {
        binding.mailStreet.error = null
        binding.mailCity.error = null
        binding.mailState.error = null
        binding.mailZipCode.error = null
        binding.mailCountry.error = null
        defaultNoError
    }

    override fun onTextChanged(editText: EditText?, s: CharSequence?, start: Int, before: Int, count: Int) {}


    override fun afterTextChanged(editText: EditText?, editable: Editable?) {
        editText?.text.toString().trim()
        editText?.id
    }


}
