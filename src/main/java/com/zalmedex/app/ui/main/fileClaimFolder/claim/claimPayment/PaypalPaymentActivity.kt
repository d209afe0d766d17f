/*
 * Collects a PayPal email for one claim, validates it and asks FileClaimViewModel to submit it.
 * onCreate binds the layout, reads the claim id, wires clicks, creates the view model, subscribes
 * to its LiveData and prefills the saved email. When the submitted flag turns true, the claim's
 * stored status becomes "PAYMENT" and the status screen opens. The loader flag shows or hides a
 * progress dialog.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.claimPayment

import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityPaypalPaymentBinding
import com.zalmedex.app.ui.main.fileClaimFolder.FileClaimViewModel
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus.ClaimStatusActivity
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.managers.SharePref

class PaypalPaymentActivity : AppCompatActivity() {
    private lateinit var mViewModel: FileClaimViewModel
    /**
     * Built lazily, so the dialog exists only once the loader first needs it.
     */
    private val mCustomDialogs by lazy {
        CustomDialogs(this)
    }

    private var vb: Vibrator? = null
    private var emailAddress: String? = null
    private var binding: ActivityPaypalPaymentBinding? = null
    private var claimID: String = ""
    private lateinit var sharePref: SharePref
    /**
     * Maps a claim id to its status text. It is reloaded from SharePref before each update, so
     * entries for other claims are kept.
     */
    private var claimResponseMap = HashMap<String, String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaypalPaymentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        sharePref = SharePref(this)
        // A missing extra becomes the text "null" here, because toString on a null String? returns
        // that.
        claimID = intent.getStringExtra("CLAIM-ID").toString()
        clickListeners()
        // Must run before observers(), which reads mViewModel, or an
        // UninitializedPropertyAccessException is thrown. Clicks can only fire after onCreate
        // returns, so clickListeners() may come first.
        prepareInitializer()
        observers()
        fillSavedText()
    }

    private fun fillSavedText() {
        // Editable.Factory wraps the stored string into the Editable that the field expects.
        binding!!.paypalEmail.text = Editable.Factory.getInstance().newEditable(sharePref.loadPaypalPaymentEmail())
    }

    private fun observers() {
        mViewModel.isClaimSubmitted().observe(this, Observer{ value ->
            value?.let {
                if (it) {
                    Log.wtf("app-claim", "Observer value ${it}")

                    // Read-modify-write: take the stored map, set only this claim's entry, then
                    // persist the whole map.
                    claimResponseMap=sharePref.loadHashMapStatus()
                    claimResponseMap[claimID] ="PAYMENT"
                    sharePref.saveHashMapStatus(claimResponseMap)
                    val intent = Intent(this, ClaimStatusActivity::class.java)
                    // An existing ClaimStatusActivity in the task is brought forward and the
                    // activities above it are cleared, instead of stacking a new copy.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    finish()

                    // finish() only schedules teardown, so this line still runs.
                    sharePref.savePaymentResponse(true)
                }
            }
        })

        mViewModel.isLoader().observe(this, Observer { value ->
            if (value) {
                customDialog().showProgressBar("Submitting...")

            } else {
                customDialog().hideDialog()

            }
        })
    }

    fun customDialog(): CustomDialogs {
        return mCustomDialogs
    }

    private fun prepareInitializer() {

        mViewModel = ViewModelProvider(this).get(FileClaimViewModel::class.java)
    }

    /**
     * Results come back through the LiveData watched in observers().
     */
    private fun requestPaypalPayment(email: String) {
        mViewModel.requestPaypal(email)
    }

    private fun clickListeners() {
        binding!!.accInfoBack.setOnClickListener {
            onBackPressed()
        }
        binding!!.accInfoClose.setOnClickListener {
            finish()
        }
        binding!!.submitBtn.setOnClickListener {

            // validate() fills emailAddress before returning true, so the !! calls below hold.
            if (validate()) {
                requestPaypalPayment(emailAddress!!)
                // Saved as soon as the request starts, whatever the submission's outcome.
                sharePref.savePaypalPaymentDetail(emailAddress!!)

            }
        }
    }

    /**
     * Trims the field into emailAddress; on failure it sets an error on the field and focuses it.
     */
    fun validate(): Boolean {
        emailAddress = binding!!.paypalEmail.text.toString().trim()
        return when {
            emailAddress!!.isNotEmpty() -> {
                if (emailAddress!!.matches(Regex("^\\w+([\\.+-]?\\w+)*@\\w+([\\.-]?\\w+)*(\\.\\w{2,})+$"))) {
                    true
                } else {
                    binding!!.paypalEmail.error = resources.getString(R.string.err_txt_email_is_invalid)
                    binding!!.paypalEmail.requestFocus()
                    false
                }
            }
            emailAddress!!.isEmpty() -> {
                binding!!.paypalEmail.error = resources.getString(R.string.err_txt_email_is_required)
                binding!!.paypalEmail.requestFocus()
                false
            }
            else -> {
                if (emailAddress!!.matches(Regex("^\\w+([\\.-]?\\w+)*@\\w+([\\.-]?\\w+)*(\\.\\w{2,3})+$"))) {
                    true
                } else {
                    binding!!.paypalEmail.error = resources.getString(R.string.err_txt_email_is_invalid)
                    binding!!.paypalEmail.requestFocus()
                    false
                }
            }
        }
    }

}
