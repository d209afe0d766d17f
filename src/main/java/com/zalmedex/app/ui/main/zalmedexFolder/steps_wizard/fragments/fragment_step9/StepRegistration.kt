/*
 * Shows the last wizard step, where the user confirms a device registration built from barcode,
 * pin code, receipt, device and IMEI data that the view model holds. onViewCreated subscribes
 * observers that copy each LiveData value into a field, wires the submit button and the agreement
 * checkbox, and logs that the page opened. onResume asks the view model to refresh its data and
 * then fills the image and text fields from those fields. The lateinit fields must already be
 * assigned by the observers when updateImage and updateUI read them, or Kotlin throws
 * UninitializedPropertyAccessException. A successful registration opens the finish screen, clears
 * stored preferences and closes the parent activity.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step9

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.FragmentStep9Binding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.ImageUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.interfaces.NetworkInterface
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepRegistration : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    private var _binding: FragmentStep9Binding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy, because _binding
     * is null then.
     */
    val binding: FragmentStep9Binding get() = _binding!!
    private val mViewModel by lazy { ViewModelProvider(this)[StepRegistrationViewModel::class.java] }
    private lateinit var barcodeData: FragmentDataClass.BarcodeDataClass
    private lateinit var pinCodeData: FragmentDataClass.PincodeDataClass
    private lateinit var receiptData: FragmentDataClass.ReceiptDataClass
    private lateinit var deviceData: FragmentDataClass.DeviceDataClass
    /**
     * Starts as an empty string, but the observer may set it to null, so later checks use
     * isNullOrEmpty.
     */
    private var imeiData: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStep9Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareViewModel()
        prepareDialog()
        prepareButton()
        // Runs on every view creation, so returning to this fragment with a new view logs the
        // event again.
        openConfirmRegistrationPageLog()
    }

    override fun onDestroy() {
        this._binding = null
        super.onDestroy()
    }

    private fun prepareButton() {
        binding.step9SubmitButton.debounceClick { mViewModel.registerPhone() }
        binding.step9AgreeTerms.setOnCheckedChangeListener(this)
    }

    private fun prepareViewModel() {
        // These observers only store the latest values; the views are filled later, in onResume.
        mViewModel.barcodeData.observe(viewLifecycleOwner) { barcodeData = it }
        mViewModel.pinCodeData.observe(viewLifecycleOwner) { pinCodeData = it }
        mViewModel.receiptData.observe(viewLifecycleOwner) { receiptData = it }
        mViewModel.deviceData.observe(viewLifecycleOwner) { deviceData = it }
        mViewModel.imeiData.observe(viewLifecycleOwner) { imeiData = it }
        mViewModel.errorMessage.observe(viewLifecycleOwner, { message ->
            // Messages containing a known word trigger the connectivity check instead of the retry dialog
            val knownWord = message.lowercase(Locale.getDefault()).split(Regex("\\s+"))
                .firstOrNull { StringUtilities.listOfStrings.contains(it) }
            // Matching is per whole lowercased word split on whitespace, so a word with
            // punctuation attached, such as "timeout.", does not equal "timeout".
            if (knownWord != null)
                (activity() as BaseActivity).isConnected(false)
            else
                onFailed(message)
        })
        mViewModel.progressBar.observe(viewLifecycleOwner, {
            if (it) showProgressDialog()
            else hideProgressDialog()
        })
        mViewModel.isSuccessViewAccount.observe(viewLifecycleOwner, { response ->
            if (response.success) {
                // Number and country code follow the same check, so a blank barcode support number
                // gives the string resource number paired with "US".
                val supportNumber = if (!barcodeData.supportNumber.isNullOrEmpty())
                    barcodeData.supportNumber else requireContext().getString(R.string.lbl_call_number)
                val supportCode = if (!barcodeData.supportNumber.isNullOrEmpty())
                    barcodeData.countryCode else "US"
                ActivityNavigation.goToFinishParent(requireContext(), response.company_pin_status_id,
                    supportNumber, supportCode)
                // Preferences are cleared only after navigation to the finish screen has been
                // started, and then the parent activity is closed.
                mViewModel.clearSharedPref()
                finishParentActivity()
            }
        })
    }

    private fun prepareDialog() {
        binding.step9ReceiptImage.debounceClick { customDialog().showReceiptDialog() }
    }

    override fun onResume() {
        setDisableSwipe(false)

        // The data is refreshed before the image and text fields read the stored values.
        mViewModel.updateData()
        setGreenNavButtons()
        updateImage()
        updateUI()

        super.onResume()
    }

    private fun updateImage() {
        // The receipt is stored as base64 and decoded to a bitmap here; the placeholder shows
        // while Glide loads it.
        Glide.with(requireContext()).load(ImageUtilities.base64ToBitmap(receiptData.image_path))
            .placeholder(R.drawable.wizard_receipt_default_img)
            .dontAnimate()
            .fitCenter()
            .centerInside()
            .into(binding.step9ReceiptImage)
    }

    private fun updateUI() {
        // Runs on the main dispatcher because it touches views; this scope is not tied to the
        // fragment lifecycle.
        CoroutineScope(Dispatchers.Main).launch {

            val pinValue = pinCodeData.pin
            // Pin code data wins for amount, type and provider, and barcode data wins for product
            // name; e.g. a null pin amount with a barcode amount of "$500" shows "$500".
            val coverageAmount = pinCodeData.formatted_coverage_amount ?: barcodeData.formatted_coverage_amount
            val productName = barcodeData.product_barcode_name ?: pinCodeData.product_barcode_name
            val coverageType = pinCodeData.coverage_type ?: barcodeData.coverage_type
            val providerName = pinCodeData.company_name ?: barcodeData.company_name

            // The pin field is hidden when the barcode says pin code scanning was bypassed.
            binding.step9PinTIL.isVisible = !barcodeData.bypass_pincode_scanning
            binding.step9ProductNameTIL.isVisible = !barcodeData.product_barcode_name.isNullOrBlank()
            binding.step9CoverageTypeTIL.isVisible = !coverageType.isNullOrEmpty()

            binding.step9PinTIET.setText(pinValue)
            // The agreement text is taken first from the barcode data, then from the pin code
            // data, and falls back to the default label when both are null or empty.
            binding.step9RegistrationCheckboxDetails.text =
                if (!barcodeData.agreement.isNullOrEmpty()) barcodeData.agreement
                else if (!pinCodeData.agreement.isNullOrEmpty()) pinCodeData.agreement
                else getString(R.string.lbl_by_checking_this_box)
            binding.step9ProductNameTIET.setText(productName)
            binding.step9CoverageAmountTIET.setText(coverageAmount)
            binding.step9CoverageTypeTIET.setText(coverageType)
            binding.step9PlanTIET.setText(providerName)
            binding.step9PinTIET.setText(pinValue)
            binding.step9ImeiSerialNumberTIET.setText(imeiData)
            binding.step9DeviceTIET.setText(deviceData.name)
            binding.step9PurchaseDateTIET.setText(
                DateUtilities.originalDateFormat(receiptData.date)
            )
            binding.step9ProductBarcodeTIET.setText(barcodeData.barcode)

            // The field is hidden whenever there is no IMEI value, whatever hint is chosen below.
            binding.step9ImeiSerialNumberTIL.isVisible = !imeiData.isNullOrEmpty()

            // Both flags true, or both false, give the combined label; only the serial flag gives
            // the serial label; only the IMEI flag gives the IMEI label.
            if (deviceData.imei_device_id_type && deviceData.serial_number_device_id_type) {
                binding.step9ImeiSerialNumberTIL.hint = getString(R.string.lbl_imei_serial_number)
            } else {
                if (deviceData.serial_number_device_id_type && !deviceData.imei_device_id_type)
                    binding.step9ImeiSerialNumberTIL.hint = getString(R.string.lbl_serial_number)
                else if (deviceData.imei_device_id_type && !deviceData.serial_number_device_id_type)
                    binding.step9ImeiSerialNumberTIL.hint = getString(R.string.lbl_imei)
                else
                    binding.step9ImeiSerialNumberTIL.hint = getString(R.string.lbl_imei_serial_number)
            }
        }
    }

    private fun onFailed(message: String) {
        // Any open dialog is closed first so the retry dialog is not shown over a progress dialog.
        customDialog().hideDialog()
        customDialog().showNoNetworkDialog(object : NetworkInterface {
            override fun retryAgain() {
                // Retrying repeats the same registration call as the submit button.
                mViewModel.registerPhone()
            }
        })
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking disables the button and dims it to half opacity, so submission needs the
        // agreement box checked.
        binding.step9SubmitButton.isEnabled = isChecked
        binding.step9SubmitButton.alpha = if (isChecked) 1.0f else 0.5f
    }

    private fun showProgressDialog() =
        customDialog().showProgressBar(getString(R.string.lbl_registering_device))

    private fun hideProgressDialog() = customDialog().hideDialog()

    private fun openConfirmRegistrationPageLog() {
        // The event pairs an ISO 8601 timestamp of now with a fixed label and is handed to the
        // view model to save.
        val event = FragmentDataClass.Event(
            DateUtilities.todayIso8601String(),
            "OPEN CONFIRM REGISTRATION PAGE",
        )
        mViewModel.saveActivityLog(event)
    }
}
