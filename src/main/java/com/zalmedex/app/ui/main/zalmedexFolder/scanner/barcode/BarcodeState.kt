/*
 * Drives the barcode step of the scanner screen: it fills the toolbar title, hint, error text and
 * image on the Barcode activity, wires the continue button, and redraws the result views when the
 * activity calls its update methods. The init block runs button setup and then screen setup on the
 * main dispatcher, since both touch views. The continue handler reads the typed barcode, appends
 * it to the activity log in shared preferences, and then compares it with the barcode JSON saved
 * there. From that comparison it sends a new request, opens the review web view, shows an error
 * dialog, or finishes with a page code. The two update methods that take arguments store the
 * review flag that the handler reads later.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.scanner.barcode

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.ActivityScannerBinding
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.setTextWithoutEndIcon
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RequiresApi(Build.VERSION_CODES.O)
class BarcodeState(private val barcode: Barcode, private val binding: ActivityScannerBinding) {
    private var productBarcode: String? = null
    /**
     * Set by updateBarcodeUI and updateBarcodeNotBypass. When it is non-empty, the branch of the
     * continue handler that makes no new request opens the review web view instead of showing an
     * error or finishing.
     */
    private var isreview: String? = null
    init {
        CoroutineScope(Dispatchers.Main).launch {
            prepareButtons()
            checkData()

        }
    }

    /**
     * Configures the screen for barcode entry and stores the invalid-input image and the
     * 5/12/13-digit error string as properties on the activity.
     */
    private fun checkData() {
        // Use apply to chain multiple configurations to 'barcode'
        barcode.apply {

            binding.activityScannerToolbar.activityToolbarTitle.text =
                getText(R.string.lbl_product_barcode)
            binding.activityScannerBarcodeNumberTIL.hint = getText(R.string.txt_barcode)

            // Set the error image using the getDrawable() method
            errorImage = getDrawable(R.drawable.wizard_scanner_barcode_invalid)

            // Set the input error string using getString()
            inputErrorString = getString(R.string.err_txt_barcode_requires_5_12_13_digits)

            binding.activityScannerBarcodeImage.setImageResource(R.drawable.ic_barcode)
        }
    }

    /**
     * Adds one timestamped event to the activity-log JSON kept in shared preferences by loading
     * it, parsing it into ActivityLogs, adding the event, serializing it and saving it back. For
     * example, typing 12345 adds the log "BARCODE - 12345".
     */
    private fun barcodeInputLog(barcodeText : String) {

        val barcodeLog = "BARCODE - $barcodeText"
        val timestamp = DateUtilities.todayIso8601String()
        val event = FragmentDataClass.Event(timestamp =timestamp , log = barcodeLog )

        val oldd = Gson().fromJson(barcode.sharedPref().loadActivityLogs(),FragmentDataClass.ActivityLogs ::class.java)
        // The plus call returns a new list, so the result must be assigned back or the event is
        // lost.
        oldd.events = oldd.events.plus(event)
        val error = Gson().toJson(oldd)
        barcode.sharedPref().saveActivityLogs(error)
    }

    fun prepareButtons() {
        // Apply to chain multiple configurations to 'barcode' context

            barcode.apply {
                // Configure the continue button click listener
                binding.activityScannerContinueButton.debounceClick {
                    // Reads the field at click time, so it uses whatever the user edited, not the
                    // value written by the last update call.
                    val updatedBarcodeText = binding.activityScannerBarcodeNumberTIET.text.toString()
                    Log.wtf("barcode-scanner", " BarCode state +${updatedBarcodeText}")
                    barcodeInputLog(updatedBarcodeText)

                    // Check shared preferences for barcode
                    val savedBarcode = barcode.sharedPref().loadBarcode()

                    // Continue with your existing logic based on savedBarcode and updatedBarcodeText
                    if (!savedBarcode.isNullOrEmpty()){
                        val savedBarcodeText =
                            Gson().fromJson(barcode.sharedPref().loadBarcode(), FragmentDataClass.BarcodeDataClass::class.java)

                        Log.wtf("barcode-scanner", " else if (from shareprefs) +${barcode.requestBarcode} bar code text = ${updatedBarcodeText} and bar code data = ${savedBarcodeText.barcode}")

                        val isProductBarcodeExist = savedBarcodeText.is_product_barcode_exist
                        val bypassPincodeScanning = savedBarcodeText.bypass_pincode_scanning

                        // A request is sent only when the text differs from the saved barcode and
                        // has 5 to 13 characters. For example, a saved 7654321 and a typed 1234567
                        // send a request, while the same text or a 14-character text falls to the
                        // else branch.
                        if ((updatedBarcodeText != savedBarcodeText.barcode) && (updatedBarcodeText.length >= 5 && updatedBarcodeText.length < 14)) {
                            barcode.makeRequest(binding.activityScannerBarcodeNumberTIET.text.toString())
                            Log.wtf("barcode-scanner", "making request against text +${barcode.requestBarcode}")
                        }
                        else {
                            Log.wtf("barcode-scanner", "In else aaaaaaaaaaaaaaa")

                            // The review flag takes priority over the product-exists and bypass
                            // flags saved with the barcode.
                            if (!isreview.isNullOrEmpty()){
                                barcode.requestBarcode = updatedBarcodeText
                                ActivityNavigation.goToWebViewReview(it.context, barcode.requestBarcode)
                                Log.wtf("barcode-scanner", "In else Again making request against text +${barcode.requestBarcode}")
                            }
                           else if (isProductBarcodeExist) {
                                // Show error alert for invalid barcode
                                val errorMessage = getString(R.string.label_your_barcode_seems_incorrect)
                                // Taken when the saved lookup marked the product barcode as
                                // existing and no review flag is set.
                                barcode.alertDialogBarcode(errorMessage)
                                Log.wtf("barcode-scanner", "Error +${barcode.requestBarcode}")
                            } else {
                                // Log and navigate based on bypassPincodeScanning
                                Log.wtf("barcode-scanner", "else +${barcode.requestBarcode}")
                                // The page code comes from the saved flags: bypass with no saved
                                // receipt gives 92, bypass with a saved receipt gives 12, and no
                                // bypass gives 11.
                                val nextPage = if (bypassPincodeScanning) {
                                    // Navigate to the next page based on receipt information
                                    if (barcode.sharedPref().loadReceipt().isNullOrEmpty()) 92 else 12
                                } else {

                                    11
                                }
                                goToNextPage(nextPage)
                            }
                        }
                    }

                        else {
                        // Handle case where savedBarcode is null or empty
                        barcode.makeRequest(binding.activityScannerBarcodeNumberTIET.text.toString())
                        Log.wtf("barcode-scanner", "else")
                    }
                }
            }

    }

    /**
     * Returns the page code under the extra "SCANNER" with result code 19, then closes the
     * activity, so nothing after this call should touch the screen.
     */
    private fun goToNextPage(nextPage: Int) {
        barcode.setResult(19, Intent().putExtra("SCANNER", nextPage))

        with(barcode) { finish() }
    }


    /**
     * Used for a found product. It stores the review flag and barcode, then fills and shows the
     * product name, company and cost, enables continue, and loads the product image.
     */
    fun updateBarcodeUI(barcode: String?, isReview : String?) {
        isreview = isReview
        productBarcode = barcode
        updateBarcodeText()
        updateBarcodeImage()
    }

    /**
     * Same flow as updateBarcodeUI, but the result and cost views are filled and then kept
     * invisible, so only the product name shows.
     */
    fun updateBarcodeNotBypass(barcode: String?, isReview: String?) {
        isreview = isReview
        productBarcode = barcode
        updateBarcodeNotBypassText()
        updateBarcodeImage()
    }
    /**
     * The image URL is built from product_barcode_id on the activity's barcodeObject, so that
     * object must be set before either update method runs.
     */
    private fun updateBarcodeImage() {

        barcode.loadImage(
            Config.getImageBarcodeAPI(
                barcode.barcodeObject.product_barcode_id
            )
        )
    }

    private fun updateBarcodeText() {
        // Update input field with barcode value
        binding.activityScannerBarcodeNumberTIET.setTextWithoutEndIcon(
            barcode.barcodeObject.barcode,
            binding.activityScannerBarcodeNumberTIL
        )

        // Set text and make all views visible
        binding.activityScannerProductName.apply {
            text = barcode.barcodeObject.product_barcode_name
            visibility = View.VISIBLE
        }

        binding.activityScannerResult.apply {
            // The result view shows the company name here, while the not-bypass variant puts the
            // product name into it and hides it.
            text = barcode.barcodeObject.company_name
            visibility = View.VISIBLE
        }

        binding.activityScannerCost.apply {
            text = barcode.barcodeObject.customAmount
            visibility = View.VISIBLE
        }

        binding.activityScannerContinueButton.apply {
            // Enable the button
            isEnabled = true
            alpha = 1f  // Fully opaque
        }
    }

    private fun updateBarcodeNotBypassText() {
        // Update input field with barcode value
        binding.activityScannerBarcodeNumberTIET.setTextWithoutEndIcon(
            barcode.barcodeObject.barcode,
            binding.activityScannerBarcodeNumberTIL
        )

        // Set text and adjust visibility of views as needed
        binding.activityScannerProductName.apply {
            text = barcode.barcodeObject.product_barcode_name
            visibility = View.VISIBLE
        }

        binding.activityScannerResult.apply {
            text = barcode.barcodeObject.product_barcode_name
            visibility = View.INVISIBLE
        }

        binding.activityScannerCost.apply {
            text = barcode.barcodeObject.customAmount
            visibility = View.INVISIBLE
        }

        binding.activityScannerContinueButton.apply {
            // Enable the button
            isEnabled = true
            alpha = 1f  // Fully opaque
        }
    }

    /**
     * Reads the barcode from the JSON saved in shared preferences, not from the activity's
     * barcodeObject. Gson returns null for null input, so the !! throws when no barcode has been
     * saved.
     */
    fun updateBarcodeImageWithEmpty() {
        val barcodeObject = Gson().fromJson(
            barcode.sharedPref().loadBarcode(),
            FragmentDataClass.BarcodeDataClass::class.java
        )!!

        // Shows the empty-barcode image but still enables continue, so the click handler decides
        // what happens next.
        with(barcode) {
            // Set text for barcode input
            binding.activityScannerBarcodeNumberTIET.setTextWithoutEndIcon(
                barcodeObject.barcode,
                binding.activityScannerBarcodeNumberTIL
            )

            // Update barcode image
            loadImage(getDrawable(R.drawable.wizard_scanner_barcode_empty))

            // Set button attributes
            binding.activityScannerContinueButton.apply {
                isEnabled = true
                alpha = 1f  // Fully opaque
            }
        }
    }

    /**
     * Keeps the typed text but replaces the result line with the no-longer-available message and
     * disables continue, so the user cannot proceed.
     */
    fun updateBarcodeImageNoProduct() {
        // Set text
        binding.activityScannerResult.text = barcode.getString(R.string.err_sorry_this_product_is_no_longer_available)

        // Update barcode image
        barcode.loadImage(barcode.getDrawable(R.drawable.wizard_scanner_barcode_empty))

        // Set button attributes
        binding.activityScannerContinueButton.apply {
            isEnabled = false  // Disable the button
            alpha = 0.5f      // Make the button slightly transparent
        }
    }
    /**
     * Shows the repository's error text together with the support phone and phone code. The
     * positive button closes the scanner activity, and the negative callback does nothing.
     */
    fun isProductExist(model : FragmentDataClass.SupportDetails){
        val is_product_exist = model
        Log.wtf("Api-responsee","is Product exist called and error = ${is_product_exist.error}")


        barcode.customDialog().productIsNotExist(
            is_product_exist.error,
            is_product_exist.phone,
            is_product_exist.phone_code,  object : AlertDialogInterface {
                override fun onPositiveClicked() {
                   barcode.finish()
                }

                override fun onNegativeClicked() {
                }
            })


    }
}
