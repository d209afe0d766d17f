/*
 * Shows the claim help screen using the shared file-claim layout, with no label switching.
 * onCreate assigns binding, calls the base blackNotification, then wires the toolbar and call
 * button. prepareButtons reads the lateinit binding, so it must stay after the assignment. The
 * dial number comes from two intent extras, or from a fixed string when AppUtilities.isJapanese()
 * is true.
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

class ClaimMainActivity : BaseActivity() {

    private lateinit var binding: ActivityFileClaimBinding

    /**
     * Both extras are read lazily when callPhone is built, and either may be null if the launching
     * intent omits it.
     */
    private val number by lazy { intent.getStringExtra("REGISTRATION_FILE_CLAIM") }
    private val phoneCodeIntent by lazy { intent.getStringExtra("REGISTRATION_FILE_CLAIM_PHONE_CODE") }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileClaimBinding.inflate(layoutInflater)
        setContentView(binding.root)
        blackNotification()
        prepareButtons()
    }

    private fun prepareButtons() {
        binding.welcomeToolbar.toolbarBack.apply {
            visibility = View.GONE
            backgroundTintList = ContextCompat.getColorStateList(this@ClaimMainActivity, R.color.colorPrimaryDark)
        }
        binding.welcomeToolbar.toolbarClose.apply {
            backgroundTintList = ContextCompat.getColorStateList(this@ClaimMainActivity, R.color.colorPrimaryDark)
            // Close ends the activity through debounceClick, while the call button below uses a
            // plain click listener.
            debounceClick { finish() }
        }
        binding.welcomeToolbar.toolbarSupport.apply {
            backgroundTintList = ContextCompat.getColorStateList(this@ClaimMainActivity, R.color.colorPrimaryDark)
            debounceClick { ActivityNavigation.goToWebView(this@ClaimMainActivity, "support") }
        }

        // Computed once at setup; if formatPhone returns null, clicks dial the lbl_call_number
        // resource instead.
        val callPhone = if(AppUtilities.isJapanese()) "<0120-000-000>" else StringUtilities.formatPhone(number, phoneCodeIntent)
        binding.btnCallSupport.setOnClickListener {
            StringUtilities.call(this, callPhone ?: getString(R.string.lbl_call_number))
        }

    }

}
