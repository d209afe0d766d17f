/*
 * Bottom sheet that asks the user for an IMEI or serial number, and picks its hint, input limits
 * and validation rule from the two id-type flags of the device stored in SharePref. On submit, the
 * raw text is first logged as an activity event and then validated. Accepted text goes to the
 * host's BottomSheetListener and the sheet dismisses; rejected text shows a retry alert. Text
 * typed before a pause is restored on resume, and binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.zalmedex.app.utilsKotlin.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass.ActivityLogs
import com.zalmedex.app.data.kotlin.FragmentDataClass.DeviceDataClass
import com.zalmedex.app.data.kotlin.FragmentDataClass.Event
import com.zalmedex.app.databinding.CustomImeiBottomDialogBinding
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

class BottomDialog : BottomSheetDialogFragment() {

    private var _binding: CustomImeiBottomDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!
    /**
     * Holds the typed text across pause and resume so it wins over the cached value that onStart
     * writes.
     */
    private var tempImei: String? = null
    /**
     * The host context must implement BottomSheetListener, or the cast throws on first use, which
     * is an accepted submit.
     */
    private val mSheetListener: BottomSheetListener by lazy { context as BottomSheetListener }

    private val sharePref: SharePref by lazy { SharePref(requireContext()) }
    /**
     * Parsed once on first access from the device JSON in SharePref and then reused for hints and
     * validation.
     */
    private val mDevice: DeviceDataClass by lazy {
        Gson().fromJson(sharePref.loadDevice(), DeviceDataClass::class.java)
    }
    private val customDialogs: CustomDialogs by lazy { CustomDialogs(requireContext()) }

    companion object {
        private const val NUMBER = "1234567890"
        private const val MAX_LENGTH = 16
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CustomImeiBottomDialogBinding.inflate(inflater, parent, false)

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Captured here because onStart will reload the cached IMEI before onResume runs.
        tempImei = binding.bottomSheetEditText.text.toString()
    }

    override fun onResume() {
        super.onResume()

        // onResume runs after onStart, so this replaces the cached value with what the user had
        // typed.
        tempImei?.let {
            binding.bottomSheetEditText.apply {
                setText(it)
                setSelection(it.length)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        tempImei = null
        binding.bottomSheetEditText.text = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        binding.bottomSheetEditText.apply {
            requestFocus()
            val cachedInputImei = sharePref.loadImei()

            //load cached data
            setText(cachedInputImei)
            // Puts the cursor at the end of the loaded text, or at 0 when it is empty.
            setSelection(binding.bottomSheetEditText.text?.length ?: 0)

            // The same flag order as in validation(), so the hint always matches the rule that
            // will be applied.
            if (mDevice.serial_number_device_id_type && mDevice.imei_device_id_type) {
                setHint(getString(R.string.lbl_enter_your_imei_serial_number))
            } else if (mDevice.serial_number_device_id_type) {
                setHint(getString(R.string.lbl_enter_your_serial_number))
            } else if (mDevice.imei_device_id_type) {
                setHint(getString(R.string.lbl_enter_your_imei_code))
                // Only the IMEI-only mode limits input to 16 digits, which is the upper bound that
                // validateIMEI checks.
                filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
                keyListener = DigitsKeyListener.getInstance(NUMBER)
            } else {
                setHint(getString(R.string.lbl_enter_your_imei_serial_number))
            }
        }

        binding.bottomSheetButton.setOnClickListener {
            sharePref.deleteScreenDeviceCapturedPhoto()
            validation()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        hiddenKeyboard()
    }

    private fun validation() {
        val inputText = binding.bottomSheetEditText.text.toString()
        // Logs every attempt, valid or not, before validation runs.
        imeiInputLog(inputText)

        when {
            mDevice.serial_number_device_id_type && mDevice.imei_device_id_type -> validateBOTH(inputText)
            mDevice.serial_number_device_id_type -> validateSERIAL(inputText)
            mDevice.imei_device_id_type -> validateIMEI(inputText)
            else -> validateBOTH(inputText)
        }
    }

    private fun validateIMEI(imei: String) {
        // Checks length only, e.g. a 15-digit input passes and an 11-digit one fails; digits are
        // already enforced by the key listener.
        if (imei.length in 12..16) {
            mSheetListener.saveSharedPreferencesFromImei(imei)
            dismiss()
        } else {
            callAlertErrorCreate(getString(R.string.err_invalid_imei_code))
        }
    }

    private fun validateSERIAL(serial: String) {
        if (serial.isNotEmpty()) {
            // Serials also go through the IMEI-named callback, so the host receives either kind of
            // id through one method.
            mSheetListener.saveSharedPreferencesFromImei(serial)
            dismiss()
        } else {
            callAlertErrorCreate(getString(R.string.err_invalid_serial_number))
        }
    }

    private fun validateBOTH(inputText: String) {
        if (inputText.isNotEmpty()) {
            mSheetListener.saveSharedPreferencesFromImei(inputText)
            dismiss()
        } else {
            callAlertErrorCreate(getString(R.string.err_invalid_imei_serial_number))
        }
    }

    private fun callAlertErrorCreate(errorMsg: String) {
        // The alert has a single "try again" button with no-op handlers; it only informs, and the
        // sheet stays open for correction.
        customDialogs.alertDialog(errorMsg, null, null, true,
            getString(R.string.btn_try_again), null, object : AlertDialogInterface {
                override fun onPositiveClicked() {}
                override fun onNegativeClicked() {}
            }
        )

    }

    private fun hiddenKeyboard() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    interface BottomSheetListener {
        fun saveSharedPreferencesFromImei(imei: String)
    }

    private fun imeiInputLog(imeiText: String) {

        val data = "IMEI - $imeiText"
        val time = DateUtilities.todayIso8601String()

        val event = Event(time, data)
        saveActivityLog(event)
    }

    private fun saveActivityLog(event: Event) {

        // Reads the whole stored log, appends one event and writes it all back as JSON.
        val logs: ActivityLogs = Gson().fromJson(sharePref.loadActivityLogs(), ActivityLogs::class.java)

        val events = logs.events.toMutableList()
        events.add(event)

        logs.events = events.toList()

        val data = Gson().toJson(logs)
        sharePref.saveActivityLogs(data)
    }
}
