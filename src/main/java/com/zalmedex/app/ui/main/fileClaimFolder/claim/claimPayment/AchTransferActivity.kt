/*
 * Collects ACH bank transfer details (name, email, routing and account numbers, account type and
 * billing address), validates them and submits them through FileClaimViewModel.requestAchTransfer.
 * onCreate wires everything up, and prepareInitializer must run before observers because observers
 * reads mViewModel. Form values persist across visits through SharePref: fillSavedText restores
 * them, onPause saves them, and a successful submission deletes them. The address parts come back
 * from AddressMainActivity through launchForResult. The account-type card expands and collapses by
 * animating its layout height between minHeight, measured at first pre-draw, and 330.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.claimPayment

import com.zalmedex.app.utilsKotlin.Constant
import android.animation.ValueAnimator
import android.content.Intent
import android.location.Address
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityAchTransferBinding
import com.zalmedex.app.ui.main.fileClaimFolder.FileClaimViewModel
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus.ClaimStatusActivity
import com.zalmedex.app.ui.main.zalmedexFolder.address.AddressMainActivity
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherEditText
import com.zalmedex.app.utilsKotlin.customFunctions.isEmptyString
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.managers.SharePref
import java.util.Locale

class AchTransferActivity : AppCompatActivity(), GenericTextWatcherEditText.TextWatcherWithInstance {

    private lateinit var binding: ActivityAchTransferBinding
    /**
     * Lower-cased label of the checked account-type radio button, sent as account_type on submit.
     */
    private var radioText: String? = null
    /**
     * Collapsed pixel height of the account-type card, captured once by expandableView and used to
     * tell whether the card is collapsed.
     */
    private var minHeight = 0
    private lateinit var sharePref: SharePref
    private lateinit var mViewModel: FileClaimViewModel
    private val mCustomDialogs by lazy { CustomDialogs(this) }
    fun customDialog(): CustomDialogs = mCustomDialogs
    private var city: String? = null
    private var country: String? = null
    private var state: String? = null
    private var street: String? = null
    private var unitNumber: String? = null
    private var postalCode: String? = null
    /**
     * The form strings from userName down are assigned only by validate; city through postalCode
     * come from fillSavedText or the address picker.
     */
    private var userName: String? = null
    private var emailAddress: String? = null
    private var routingNum: String? = null
    private var accountNumber: String? = null
    private var billingAddress: String? = null
    private var limitOpen: Boolean = false
    /**
     * If the CLAIM-ID extra is absent, toString on null stores the text "null".
     */
    private var claimID: String = ""
    /**
     * Claim id to status map loaded from SharePref; on success the entry for claimID is set to
     * "PAYMENT".
     */
    private var claimResponseMap: HashMap<String, String> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAchTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharePref = SharePref(this)
        // An absent extra becomes the string "null" here rather than staying null.
        claimID = intent.getStringExtra("CLAIM-ID").toString()

        expandableView()
        clickListeners()
        prepareButtons()
        checkBoxListeners()
        prepareInitializer()
        observers()
        fillSavedText()
        prepareTextWatcher()
    }

    private fun fillSavedText() {
        binding.achUserName.text = Editable.Factory.getInstance().newEditable(sharePref.loadAchPaymentUser())
        binding.achEmail.text = Editable.Factory.getInstance().newEditable(sharePref.loadAchPaymentEmail())
        binding.achRoutingNumber.text = Editable.Factory.getInstance().newEditable(sharePref.loadAchPaymentRoutingNum())
        binding.achAccountNumber.text = Editable.Factory.getInstance().newEditable(sharePref.loadAchPaymentAccontNum())
        binding.achBillingAddress.text = Editable.Factory.getInstance().newEditable(sharePref.loadAchPaymentBillingAddress())
        city = sharePref.loadAchPaymentCity()
        country = sharePref.loadAchPaymentCountry()
        state = sharePref.loadAchPaymentState()
        street = sharePref.loadAchPaymentStreet()
        unitNumber = sharePref.loadAchPaymentUnitNum()
        postalCode = sharePref.loadAchPaymentPostalCode()
    }

    /**
     * Reacts to the view model's submit result and loading state; a null or false submit result
     * leaves the screen unchanged.
     */
    private fun observers() {
        mViewModel.isClaimSubmitted().observe(this, {
            if (it != null) {
                if (it) {
                    Log.wtf("app-claim", "Observer value $it")
                    // The stored map is reloaded before updating, so statuses saved for other
                    // claims are kept.
                    claimResponseMap = sharePref.loadHashMapStatus()
                    claimResponseMap[claimID] = "PAYMENT"
                    sharePref.saveHashMapStatus(claimResponseMap)
                    Intent(this, ClaimStatusActivity::class.java).also {
                        // CLEAR_TOP with SINGLE_TOP reuses an existing ClaimStatusActivity in the
                        // back stack instead of stacking a new one.
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(it)
                        // finish only schedules closing, so the two SharePref writes below still
                        // run.
                        finish()
                    }
                    sharePref.savePaymentResponse(true)
                    sharePref.deleteAchPaymentDetail()
                    Log.wtf("TRACK", "Passing Value Approve Review Button Check True")
                }
            }
        })

        mViewModel.isLoader().observe(this, {
            // Shows a blocking progress dialog while the request is in flight and hides it once
            // the loader flag turns false.
            if (it) customDialog().showProgressBar("Submitting...")
            else customDialog().hideDialog()
        })
    }

    private fun prepareInitializer() {
        mViewModel = ViewModelProvider(this).get(FileClaimViewModel::class.java)
    }

    private fun requestAchTransferPayment(
        account_number: String, account_type: String, city: String, country: String, state: String,
        street: String, unit_number: String, zip_code: String, email: String, full_name: String,
        routing_number: String
    ) {
        mViewModel.requestAchTransfer(
            account_number, account_type, city, country, state, street, unit_number, zip_code,
            email, full_name, routing_number
        )
    }

    private fun checkBoxListeners() {
        binding.accountRadio.setOnCheckedChangeListener { group, checkedId ->

            val radio: RadioButton? = findViewById(checkedId)
            // Example: a button labelled "Checking" gives "checking"; Locale.ROOT keeps the result
            // independent of the device language.
            radioText = radio?.text.toString().lowercase(Locale.ROOT)
        }
    }

    private fun prepareButtons() {
        // Focus opens the picker on the first tap; the click listener covers taps while the field
        // already holds focus.
        binding.achBillingAddress.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    openAutoComplete()
                }
            }

        binding.achBillingAddress.setOnClickListener {
            openAutoComplete()
        }
    }

    private fun openAutoComplete() {
        limitOpen = true
        val intent =
            Intent(this, AddressMainActivity::class.java)
                .putExtra("places/selected_place", Constant.ADDRESS)
        launchForResult.launch(intent)
        overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity is started, which registerForActivityResult requires.
     */
    private val launchForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a result whose code equals Constant.ADDRESS, the same value sent as the request
            // extra, is read; any other result code is ignored.
            if (it.resultCode == Constant.ADDRESS) {
                // From API 33 the typed getParcelableExtra overload is used; older versions fall
                // back to the deprecated untyped one.
                val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.data?.getParcelableExtra("places/selected_place", Address::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.data?.getParcelableExtra<Address>("places/selected_place")
                }
                extra?.let { address ->
                    Log.wtf("CITY", "address ${address.getAddressLine(0)} city ${address.locality}")
                    city = address.locality.isEmptyString().trim()
                    country = address.countryName.isEmptyString().trim()
                    state = address.adminArea.isEmptyString().trim()
                    // Joins feature name and thoroughfare, for example "12" and "Main St" give "12
                    // Main St"; trim drops the space when the first part is empty.
                    street = "${address.featureName.isEmptyString()} ${address.thoroughfare.isEmptyString()}".trim()
                    unitNumber = address.subThoroughfare.isEmptyString().trim()
                    postalCode = address.postalCode.isEmptyString().trim()


                    // The field shows the full first address line, while the separate parts above
                    // are what is submitted.
                    val dataString2: String = address.getAddressLine(0)
                    binding.achBillingAddress.setText(dataString2)
                }
            }
        }

    private fun prepareTextWatcher() {
        // Every registered field reports to this activity's beforeTextChanged, onTextChanged and
        // afterTextChanged, with the edited field passed in.
        GenericTextWatcherEditText()
            .registerEditText(binding.achUserName)
            .registerEditText(binding.achEmail)
            .registerEditText(binding.achRoutingNumber)
            .registerEditText(binding.achAccountNumber)
            .registerEditText(binding.achBillingAddress)
            .setCallback(this)
    }

    private fun clickListeners() {
        binding.accInfoBack.setOnClickListener {
            onBackPressed()
        }

        binding.accInfoClose.setOnClickListener {
            finish()
        }

        // The non-null assertions depend on validate having just assigned the five form strings;
        // city, state and the other address parts come from the picker or the saved values.
        binding.submitBtn.setOnClickListener {
            if (validate()) {
                Log.wtf("CITY", "from method $city")
                requestAchTransferPayment(
                    accountNumber!!, radioText!!, city!!, country!!, state!!, street!!, unitNumber!!,
                    postalCode!!, emailAddress!!, userName!!, routingNum!!
                )
            }
        }

        // Tapping the account-type header toggles the radio group open or closed.
        binding.accountType.setOnClickListener {
            toggleCardViewHeight()
        }
    }

    /**
     * Reads the current form into the fields, returns true if everything passes, and otherwise
     * marks and focuses only the first failing field in order: name, email, email format, routing
     * number, account number, account type, billing address.
     */
    fun validate(): Boolean {
        userName = binding.achUserName.text.toString().trim()
        emailAddress = binding.achEmail.text.toString().trim()
        routingNum = binding.achRoutingNumber.text.toString().trim()
        accountNumber = binding.achAccountNumber.text.toString().trim()
        val radioButton2 = binding.accountRadio.checkedRadioButtonId
        billingAddress = binding.achBillingAddress.text.toString().trim()
        return if (userName!!.isNotEmpty() && emailAddress!!.isNotEmpty() &&
            Regex("^\\w+([\\.+-]?\\w+)*@\\w+([\\.-]?\\w+)*(\\.\\w{2,})+\$").matches(emailAddress!!) &&
            routingNum!!.isNotEmpty() && accountNumber!!.isNotEmpty() && radioButton2 != -1 &&
            billingAddress!!.isNotEmpty()
        ) true
        else if (userName!!.isEmpty()) {
            binding.achUserName.error = getString(R.string.full_name_required)
            binding.achUserName.requestFocus()
            false
        } else if (emailAddress!!.isEmpty()) {
            binding.achEmail.error = getString(R.string.err_txt_email_is_required)
            binding.achEmail.requestFocus()
            false
        } else if (!Regex("^\\w+([\\.+-]?\\w+)*@\\w+([\\.-]?\\w+)*(\\.\\w{2,})+\$")
                .matches(emailAddress!!)
        ) {
            binding.achEmail.error = getString(R.string.err_txt_email_is_invalid)
            binding.achEmail.requestFocus()
            false
        } else if (routingNum!!.isEmpty()) {
            binding.achRoutingNumber.error = getString(R.string.rounting_num_required)
            binding.achRoutingNumber.requestFocus()
            false

        } else if (accountNumber!!.isEmpty()) {
            binding.achAccountNumber.error = getString(R.string.account_number_required)
            binding.achAccountNumber.requestFocus()
            false

        } else if (radioButton2 == -1) {
            // A missing account type opens the card if it is collapsed, so the choices become
            // visible alongside the toast.
            if (binding.accountType.height == minHeight && binding.accountRadio.visibility == View.GONE) {
                binding.accountRadio.visibility = View.VISIBLE
                binding.arrowExpand.animate().rotation(180f).setDuration(500).start()
                expandView(330)
            }

            Toast.makeText(this, "Please select account type", Toast.LENGTH_SHORT).show()
            false

        } else if (billingAddress!!.isEmpty()) {
            binding.achBillingAddress.error = getString(R.string.err_txt_billing_address_is_required)
            binding.achBillingAddress.requestFocus()
            false

        } else {
            false
        }
    }

    private fun toggleCardViewHeight() {
        // Animates the radio group appearing or disappearing, while the card height itself is
        // animated by expandView or collapseView.
        TransitionManager.beginDelayedTransition(binding.accountRadio, AutoTransition())
        // The card counts as collapsed only when its height still equals minHeight and the radio
        // group is hidden; any other state collapses it.
        if (binding.accountType.height == minHeight && binding.accountRadio.visibility == View.GONE) {
            binding.accountRadio.visibility = View.VISIBLE
            binding.arrowExpand.animate().rotation(180f).setDuration(500).start()
            // 330 is applied as a layout height in pixels, not dp.
            expandView(330)
        } else {
            collapseView()
            binding.accountRadio.visibility = View.GONE
            binding.arrowExpand.animate().rotation(0f).setDuration(500).start()
        }
    }

    /**
     * Animates the card's layout height each frame from its current measured height down to
     * minHeight.
     */
    private fun collapseView() {
        val cardViewHeight = binding.accountType.measuredHeightAndState
        val animator = ValueAnimator.ofInt(cardViewHeight, minHeight)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = binding.accountType.layoutParams
            layoutParams.height = value
            binding.accountType.layoutParams = layoutParams
        }
        animator.start()
    }

    /**
     * Same frame-by-frame height animation as collapseView, but up to the given pixel height.
     */
    private fun expandView(height: Int) {
        val cardViewHeight = binding.accountType.measuredHeightAndState
        val animator = ValueAnimator.ofInt(cardViewHeight, height)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = binding.accountType.layoutParams
            layoutParams.height = value
            binding.accountType.layoutParams = layoutParams
        }
        animator.start()
    }

    /**
     * The listener removes itself on its first call, so minHeight is captured once, after layout
     * and before the first draw.
     */
    private fun expandableView() {
        binding.accountType.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.accountType.viewTreeObserver.removeOnPreDrawListener(this)
                minHeight = binding.accountType.height

                // Set the initial height of the CardView to its minimum height
                val layoutParams = binding.accountType.layoutParams
                // Pinning the layout height to the measured value keeps later equality checks
                // against minHeight true while the card is collapsed.
                layoutParams.height = minHeight
                binding.accountType.layoutParams = layoutParams
                // Returning true lets the current draw pass go ahead.
                return true
            }
        })
    }

    override fun beforeTextChanged(
        editText: EditText?,
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // Any edit in any of the five fields clears all their error markers before
        // afterTextChanged re-checks the field being edited.
        binding.achUserName.error = null
        binding.achEmail.error = null
        binding.achRoutingNumber.error = null
        binding.achAccountNumber.error = null
        binding.achBillingAddress.error = null
    }

    override fun onTextChanged(
        editText: EditText?,
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    /**
     * Re-marks an emptied name, email, routing or account field at once; the billing address is
     * not checked here because it is filled by the picker.
     */
    override fun afterTextChanged(editText: EditText?, editable: Editable?) {
        val text = editText?.text.toString().trim()

        when (editText?.id) {
            R.id.achUserName -> {
                if (text.isEmpty()) binding.achUserName.error = getString(R.string.full_name_required)
                else binding.achUserName.error = null
            }

            R.id.achEmail -> {
                if (text.isEmpty()) binding.achEmail.error = getString(R.string.err_txt_email_is_required)
                else binding.achEmail.error = null
            }

            R.id.achRoutingNumber -> {
                if (text.isEmpty()) binding.achRoutingNumber.error = getString(R.string.rounting_num_required)
                else binding.achRoutingNumber.error = null
            }

            R.id.achAccountNumber -> {
                if (text.isEmpty()) binding.achAccountNumber.error = getString(R.string.account_number_required)
                else binding.achAccountNumber.error = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the current field values so fillSavedText can restore them the next time the
        // screen opens.
        sharePref.saveAchPaymentDetail(
            userName, emailAddress, routingNum, accountNumber, billingAddress, city, country, state,
            street, unitNumber, postalCode
        )
    }
}
