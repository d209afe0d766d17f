/*
 * Lets the user pick how a claim is paid out and then opens the matching payment screen. onCreate
 * stores the incoming CLAIM-ID and then wires the listeners. Checking any radio button restyles
 * the pay button and makes it clickable. Pressing it branches on the checked id. For check and ACH
 * transfer, it first copies address details (and, for ACH, name, email and a joined address) from
 * the launching intent into SharePref. It then calls nextToScreen, which starts the chosen
 * activity with only the claim id attached.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.claimPayment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Pair
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.Claim
import com.zalmedex.app.databinding.ActivityClaimPaymentBinding
import com.zalmedex.app.utilsKotlin.managers.SharePref

class ClaimPaymentActivity : AppCompatActivity() {
    private lateinit var binding: ActivityClaimPaymentBinding
    private var claimData: Claim? = null
    private var claimID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClaimPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing, calling toString() on null gives the text "null", so claimID is
        // never null.
        claimID = intent.getStringExtra("CLAIM-ID").toString()
        clickListeners()

    }

    private fun clickListeners() {
        binding.accInfoBack.setOnClickListener {
            onBackPressed()
        }
        binding.accInfoClose.setOnClickListener {
            finish()
        }
        // The listener ignores which button was checked. Any selection turns the pay button on,
        // and nothing here turns it off again.
        binding.radioGroup.setOnCheckedChangeListener { _, _ ->
            binding.claimPaymentBtn.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green))
            binding.claimPaymentBtnText.setBackgroundResource(R.drawable.custom_button_ripplewhite)
            binding.claimPaymentBtn.isClickable = true
            binding.claimPaymentBtn.isFocusable = true
            val value = TypedValue()
            // Resolving selectableItemBackground from the theme with resolveRefs set to true puts
            // a drawable id in value.resourceId. That drawable becomes the button's ripple
            // foreground.
            this.applicationContext.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
            binding.claimPaymentBtn.foreground = ContextCompat.getDrawable(this, value.resourceId)
        }
        binding.claimPaymentBtn.setOnClickListener {
            // If no radio button is checked, this is -1. The when has no else branch, so the click
            // then does nothing.
            val selectedPaymentMethod = binding.radioGroup.checkedRadioButtonId
            val share= SharePref(this)
            when (selectedPaymentMethod) {
                R.id.paypal -> {
                    nextToScreen(PaypalPaymentActivity::class.java)
                }
                R.id.check -> {
                    // The address extras are saved before navigating, so they are already stored
                    // when CheckPaymentActivity starts.
                    share.saveCheckPaymentDetail(
                        city = intent.getStringExtra("CITY"),
                        country = intent.getStringExtra("COUNTRY"),
                        state = intent.getStringExtra("STATE"),
                        street = intent.getStringExtra("STREET"),
                        unitNum = intent.getStringExtra("UNIT_NUMBER"),
                        zipCode = intent.getStringExtra("ZIP_CODE"),
                    )
                    nextToScreen(CheckPaymentActivity::class.java)
                }
                R.id.achTransfer -> {
                    val fullName = intent.getStringExtra("FIRST_NAME") +" "+  intent.getStringExtra("LAST_NAME")
                    val email = intent.getStringExtra("EMAIL")
                    val mobile = ""
                    val phone = ""
                    // The order of this list sets the address order. For example, null, Main St,
                    // Austin, an empty string, US and 73301 reduce to "Main St, Austin, US,
                    // 73301".
                    val claimDetails: List<String?> = listOf(
                        intent.getStringExtra("UNIT_NUMBER"),
                        intent.getStringExtra("STREET"),
                        intent.getStringExtra("CITY"),
                        intent.getStringExtra("STATE"),
                        intent.getStringExtra("COUNTRY"),
                        intent.getStringExtra("ZIP_CODE")
                    )
                    // Join the non-empty address parts with ", "
                    val fullAddress = claimDetails.reduce { acc, s ->
                        if (!s.isNullOrEmpty()) {
                            // Because acc is checked for emptiness, a null or empty first part
                            // adds no leading comma. If every part is empty, the result is simply
                            // the first element.
                            if (!acc.isNullOrEmpty()) "$acc, $s" else s
                        } else acc
                    }
                    share.saveAchPaymentDetail(
                        userName = fullName,
                        emailAddress = email,
                        routingNum = mobile,
                        accountNum = phone,
                        billingAddress = fullAddress,
                        city = intent.getStringExtra("CITY"),
                        country = intent.getStringExtra("COUNTRY"),
                        state = intent.getStringExtra("STATE"),
                        street = intent.getStringExtra("STREET"),
                        unitNum = intent.getStringExtra("UNIT_NUMBER"),
                        zipCode = intent.getStringExtra("ZIP_CODE"),
                    )
                    nextToScreen(AchTransferActivity::class.java)
                }
            }
        }

    }

    private fun showBottomDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.support_alert_dialog)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.findViewById<MaterialButton>(R.id.okBtn).setOnClickListener {
            onBackPressedDispatcher.onBackPressed();
            dialog.dismiss()

        }

        dialog.show()

    }


    private fun nextToScreen(nextActivity: Class<*>) {
        // This local val hides the activity's own intent property. The new intent carries only
        // CLAIM-ID, and none of the address or contact extras are copied onto it.
        val intent = Intent(this@ClaimPaymentActivity, nextActivity)
        val backPair = Pair(binding.accInfoBack, "BACK")
        val closePair = Pair(binding.accInfoClose, "CLOSE")
        val nextPair = Pair(binding.claimPaymentBtn, "CLAIM")
        intent.putExtra("CLAIM-ID", claimID)
        startActivity(intent )
    }
}
