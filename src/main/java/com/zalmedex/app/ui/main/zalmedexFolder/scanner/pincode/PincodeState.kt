/*
 * Drives the scanner screen's views in pincode mode, working through a Pincode host and the
 * screen's view binding. Construction posts setup to the main thread: titles, hint, image and
 * error text, plus the continue-button handler. updatePincodeUI and updatePincodeImageWithError
 * render the two outcomes: the data from pincodeObject with the button enabled, or an error image
 * and message with the button disabled. The continue handler compares the typed number with the
 * pin saved in shared preferences. It either asks the host for a new request or finishes the
 * screen with a result whose value depends on whether a receipt is saved.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.scanner.pincode

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.ActivityScannerBinding
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.setTextWithoutEndIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PincodeState(
    private val pincode: Pincode,
    private val binding: ActivityScannerBinding
){
    init {
        // Launching on Main posts the setup to run after the constructor returns, not inside it.
        CoroutineScope(Dispatchers.Main).launch {
            prepareButtons()
            checkData()
        }
    }

    private fun checkData() {
        pincode.errorImage = pincode.getDrawable(R.drawable.wizard_scanner_pincode_invalid)
        binding.activityScannerToolbar.activityToolbarTitle.text = pincode.getText(R.string.lbl_product_pincode)
        binding.activityScannerBarcodeImage.setImageResource(R.drawable.ic_pincode_image)
        binding.activityScannerBarcodeNumberTIL.hint = pincode.getText(R.string.txt_pincode)
        // This 12-character message matches the length checks in the continue handler.
        pincode.inputErrorString = pincode.getString(R.string.err_txt_pincode_requires_12_characters)
    }

    internal fun goToNextPage(int: Int) {
        pincode.setResult(19, Intent().putExtra("SCANNER", int))
        pincode.finish()
    }

    fun updatePincodeUI() {
        updatePincodeText()
        updatePincodeImage()
    }

    private fun updatePincodeImage() {
        pincode.loadImage(pincode.getDrawable(R.drawable.wizard_scanner_pincode_place_holder))
    }

    fun updatePincodeImageWithError() {
        pincode.loadImage(pincode.getDrawable(R.drawable.wizard_scanner_pincode_invalid))
        binding.activityScannerContinueButton.apply {
            // The button stays disabled and dimmed until updatePincodeText enables it again.
            isEnabled = false
            alpha = 0.5f
        }
        binding.activityScannerResult.apply{
            text = pincode.getText(R.string.err_invalid_pincode)
            setTextColor(Color.RED)
            visibility = View.VISIBLE
        }
    }

    private fun updatePincodeText() {
        // Reads pincode.pincodeObject, so that object must be set before updatePincodeUI is
        // called.
        binding.activityScannerBarcodeNumberTIET.setTextWithoutEndIcon(
            pincode.pincodeObject.pin,
            binding.activityScannerBarcodeNumberTIL
        )

        val continueButton = binding.activityScannerContinueButton
        continueButton.isEnabled = true
        continueButton.alpha = 1f


        binding.activityScannerResult.apply {
            visibility = View.VISIBLE
            setTextColor(Color.BLACK)
            text = pincode.pincodeObject.company_name
        }

        val costData = binding.activityScannerCost
        // A price equal to the localized n/a label hides the cost view; any other value is shown.
        if (pincode.pincodeObject.customPrice == costData.resources.getString(R.string.lbl_n_a))
            costData.visibility = View.GONE
         else {
             costData.visibility = View.VISIBLE
             costData.text = pincode.pincodeObject.customPrice
        }
    }

    private fun prepareButtons() {
        binding.activityScannerContinueButton.debounceClick {
            // The stored pincode is re-read on every click, so the comparison uses the latest
            // saved response.
            val data = pincode.sharedPref().loadPincode()
            val currentNumber = binding.activityScannerBarcodeNumberTIET.text.toString()

            pincode.pincodeInputLog(currentNumber)

            if (data!!.isNotEmpty()) {
                val pdc = Gson().fromJson(data, FragmentDataClass.PincodeDataClass::class.java)
                // Example: stored pin "A", typed 11 characters "B": the length test fails, the
                // inner comparison fails, and makeRequests still runs with the short number.
                if ((pdc.pin != currentNumber) && currentNumber.length == 12)
                    pincode.makeRequests(currentNumber)
                 else {
                    if (pdc.pin == binding.activityScannerBarcodeNumberTIET.text.toString()) {
                        val receiptData = pincode.sharedPref().loadReceipt()
                        // A saved, non-empty receipt gives 12; otherwise 93 is passed to
                        // goToNextPage, which returns it under the "SCANNER" extra with result
                        // code 19.
                        val req = if (receiptData != null && receiptData.isNotEmpty()) {
                            12
                        } else
                            93
                        goToNextPage(req)
                    }
                    else{
                        pincode.makeRequests(currentNumber)
                    }
                }

            }
            else{
                // When nothing non-empty is saved, only a 12-character number starts a request;
                // shorter input does nothing.
                if (currentNumber.length == 12) {
                    pincode.makeRequests(currentNumber)
                }
            }
        }
    }
}
