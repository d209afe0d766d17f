/*
 * Shows the screen-claim help page, where the label line switches on the IMEI_TYPE extra between
 * screen-specific IMEI and serial-number strings. The toolbar and call button are set up in
 * prepareButtons. onCreate assigns binding before setLabel and prepareButtons, because both touch
 * the lateinit binding and would throw if it were unset. The dial number is fixed at setup from
 * the registration extras, or from a fixed string when AppUtilities.isJapanese() is true.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.file_claim

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityFileClaimBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

class ScreenMainActivity : BaseActivity() {

    private lateinit var binding: ActivityFileClaimBinding

    private val number by lazy { intent.getStringExtra("REGISTRATION_FILE_CLAIM") }
    private val phoneCodeIntent by lazy { intent.getStringExtra("REGISTRATION_FILE_CLAIM_PHONE_CODE") }
    /**
     * Read lazily inside setLabel; a missing extra is null.
     */
    private val imeiType by lazy { intent.getStringExtra("IMEI_TYPE") }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileClaimBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLabel()
        blackNotification()
        prepareButtons()
    }

    private fun setLabel() {
        binding.fileClaimText11.setText(
            getString(
                if (imeiType == "imei") R.string.lbl_file_claim_screen_imei_11
                else  R.string.lbl_file_claim_screen_serial_number_11
            )
        )
    }

    private fun prepareButtons() {
        binding.welcomeToolbar.toolbarBack.apply {
            visibility = View.GONE
            backgroundTintList = ContextCompat.getColorStateList(this@ScreenMainActivity, R.color.colorPrimaryDark)
        }
        binding.welcomeToolbar.toolbarClose.apply {
            backgroundTintList = ContextCompat.getColorStateList(this@ScreenMainActivity, R.color.colorPrimaryDark)
            // Close ends the activity through debounceClick, whereas the call button below uses a
            // plain listener.
            debounceClick { finish() }
        }
        binding.welcomeToolbar.toolbarSupport.apply {
            backgroundTintList = ContextCompat.getColorStateList(this@ScreenMainActivity, R.color.colorPrimaryDark)
            debounceClick { ActivityNavigation.goToWebView(this@ScreenMainActivity, "support") }
        }

        val callPhone = if(AppUtilities.isJapanese()) "<0120-000-000>" else StringUtilities.formatPhone(number, phoneCodeIntent)
        binding.btnCallSupport.setOnClickListener {
            // callPhone is captured at setup, so a change in locale does not affect later clicks.
            // The lbl_call_number fallback is used only when formatPhone gave null outside the
            // Japanese branch.
            StringUtilities.call(this, callPhone ?: getString(R.string.lbl_call_number))
        }

    }

}
