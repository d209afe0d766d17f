/*
 * Shows the warranty claim status for one product registration, using IDs and a name passed in the
 * launching intent. After the view model is created, the screen loads the product image, requests
 * the status once and then keeps requesting it on a timer. Each status the view model publishes is
 * shown as a status image, and for two of the statuses a tracking number the user can copy by long
 * press. The timer lives from onCreate until onDestroy cancels it.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.claim_status

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zalmedex.app.R
import com.zalmedex.app.databinding.FragmentClaimStatusBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.WarrantyActivityViewModel
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.isTextEmpty
import java.util.Timer
import java.util.TimerTask

class ClaimStatusFragment : BaseActivity() {

    /**
     * Set in onCreate before any other prepare step, because all of them read views through it.
     */
    private lateinit var binding: FragmentClaimStatusBinding
    private lateinit var viewModel: WarrantyActivityViewModel
    private var timer: Timer? = null

    /**
     * Lazy, so the intent is read on first use; the value is null when the extra is absent.
     */
    val productRegistrationId: String? by lazy { intent.getStringExtra("PRODUCT_REGISTRATION_ID") }
    val productBarcodeName: String? by lazy { intent.getStringExtra("PRODUCT_BARCODE_NAME") }
    val productBarcodeId: String? by lazy { intent.getStringExtra("PRODUCT_BARCODE_ID") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentClaimStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run first: prepareUI and the polling task both use the lateinit viewModel.
        prepareViewModel()
        prepareUI()
        prepareMaterialButton()
        prepareButtons()
        requestIntervalClaimStatus()
    }

    private fun prepareViewModel() {
        viewModel = ViewModelProvider(this)[WarrantyActivityViewModel::class.java]
    }

    override fun onDestroy() {
        // Stops the polling thread so it no longer calls the view model after the screen is gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    // Polls the claim status every five seconds
    private fun requestIntervalClaimStatus() {
        timer = Timer()
        // Starts with a zero delay, so the first run overlaps the request already sent in
        // prepareUI. It then repeats every 5000 ms on the timer's own thread until cancelled.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // A missing registration ID becomes the text "null" through toString on a nullable
                // value.
                viewModel.requestClaimStatus(productRegistrationId.toString())
            }
        }, 0, 5000)
    }

    private fun prepareUI() {
        viewModel.requestClaimStatus(productRegistrationId.toString())

        Glide.with(binding.warrantyCircleImage)
            .load(Config.getImageBarcodeAPI(productBarcodeId.toString()))
            .placeholder(R.drawable.wizard_device_phone_placeholder)
            .centerInside()
            .fitCenter()
            .into(binding.warrantyCircleImage)

        binding.activityWarrantyResult.isTextEmpty(productBarcodeName)

        // Runs for every status update while this screen is active, so the views and listeners
        // below are reset on each poll.
        viewModel.claimStatus.observe(this) {

            val trackingNumber = it.tracking_number
            val claimStatus = it.claim_status

            // Unknown or null status strings fall back to the submitted image. Example:
            // "Processing" gives status_processing and leaves the tracking number hidden.
            val value = when (claimStatus) {
                "Submitted" -> R.drawable.status_submitted
                "Processing" -> R.drawable.status_processing
                "Shipped" -> {
                    // The tracking label is only made visible here and for "Completed", never
                    // hidden again by a later update.
                    binding.lblClaimStatusTrackingNumber.visibility = View.VISIBLE
                    binding.claimStatusTrackingNumber.text = trackingNumber
                    R.drawable.status_shipped
                }
                "Completed" -> {
                    binding.lblClaimStatusTrackingNumber.visibility = View.VISIBLE
                    binding.claimStatusTrackingNumber.text = trackingNumber
                    R.drawable.status_shipped
                }
                else -> R.drawable.status_submitted
            }

            Glide.with(binding.claimStatusImage)
                .load(value)
                .centerInside()
                .fitCenter()
                .into(binding.claimStatusImage)

            binding.claimStatusImage.visibility = View.VISIBLE
            binding.statusLabel.visibility = View.VISIBLE

            // Both the label and the number copy the tracking number from the latest update.
            // Returning true marks the long press as handled.
            binding.lblClaimStatusTrackingNumber.setOnLongClickListener {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Tracking Number", trackingNumber)
                clipboard.setPrimaryClip(clip)
                true
            }

            binding.claimStatusTrackingNumber.setOnLongClickListener {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Tracking Number", trackingNumber)
                clipboard.setPrimaryClip(clip)
                true
            }

            // Closes the progress dialog once a status has arrived.
            customDialog().hideDialog()
        }
    }

    private fun prepareMaterialButton() {
        binding.fragmentClaimStatusButton.debounceClick {
            // Closing this screen triggers onDestroy, which stops the polling.
            finish()
        }
    }

    private fun prepareButtons() {
        binding.viewAccountToolbar.toolbarClose.visibility = View.GONE

        binding.viewAccountToolbar.toolbarSupport.debounceClick {
            ActivityNavigation.goToWebView(this, "support")
        }

        binding.viewAccountToolbar.toolbarBack.debounceClick {
            finish()
        }
    }
}
