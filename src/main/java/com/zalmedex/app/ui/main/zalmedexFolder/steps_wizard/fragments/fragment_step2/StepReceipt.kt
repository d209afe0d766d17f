/*
 * Shows a wizard step for a receipt, with a purchase-date field filled from a date picker and an
 * image loaded from the view model's receipt data. The fragment keeps the latest receipt in
 * mReceipt. Each receiptData emission replaces it and redraws the date and image. It is written as
 * JSON to shared preferences both when a date is picked and whenever the loader flag turns false.
 * Confirm needs a non-empty date; it logs that date and calls getDevice. A false loader value then
 * saves the receipt and moves on with addFragment(3).
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.FragmentStep2Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.ImageUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.DatePicker
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.interfaces.DatePickerInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepReceipt : BaseFragment() {

    private var _binding: FragmentStep2Binding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!
    private lateinit var mViewModel: StepReceiptViewModel
    /**
     * Set by receiptData emissions or created in the date picker callback. Read by updateUI,
     * updateImage and the loader observer.
     */
    lateinit var mReceipt: FragmentDataClass.ReceiptDataClass
    private var mDatePicker: DatePicker? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model must exist before observers attach to its LiveData and
        // before the open-page log uses it.
        prepareViewModel()
        prepareObservers()
        prepareButtons()
        prepareWidgets()
        openViewReceiptPageLog()
    }

    private fun prepareButtons() {
        binding.step2ConfirmButton.setOnClickListener {
            // Only the field's text is checked, not mReceipt, so any non-empty text passes.
            if (binding.step2ReceiptDatePickerTIET.text.toString().isNotEmpty()) {
                receiptDateLog(binding.step2ReceiptDatePickerTIET.text.toString())
                binding.step2ReceiptDatePickerTIL.isErrorEnabled = false
                binding.step2ReceiptDatePickerTIL.error = null
                mViewModel.getDevice()
            } else binding.step2ReceiptDatePickerTIL.error = getString(R.string.err_txt_purchase_date_is_required)
        }
        // Clears the error on any text change, including the setText calls made by updateUI and
        // the picker.
        binding.step2ReceiptDatePickerTIET.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.step2ReceiptDatePickerTIL.error = null
                    binding.step2ReceiptDatePickerTIL.isErrorEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.step2ReceiptDatePickerTIET.debounceClick {
            showDatePicker()
        }
        binding.step2ReceiptImageButton.debounceClick {
            customDialog().showReceiptDialog()
        }

        binding.receiptTakeStorageImageButton.setOnClickListener {
            ActivityNavigation.goToFormWizardActivity(requireActivity(), 5)
        }
    }

    private fun prepareObservers() {
        // Every false value is treated as completion: it hides the dialog, saves mReceipt and
        // advances the wizard, not only the false that follows getDevice.
        mViewModel.isLoaderShown.observe(viewLifecycleOwner) { value ->
            CoroutineScope(Dispatchers.Main).launch {
                if (value) customDialog().showProgressBar(getString(R.string.lbl_loading))
                else {
                    customDialog().hideDialog()
                    val gson = Gson()
                    val json = gson.toJson(mReceipt)
                    sharedPref()?.saveReceipt(json)
                    success()
                }
            }
        }
        // Null emissions are ignored, so mReceipt keeps its previous value.
        mViewModel.receiptData.observe(viewLifecycleOwner) { rdc ->
            rdc?.let {
                mReceipt = it
                updateUI()
                updateImage()
            }
        }
    }

    private fun prepareViewModel() {
        mViewModel = ViewModelProvider(this)[StepReceiptViewModel::class.java]
    }

    private fun prepareWidgets() {
        mDatePicker = DatePicker(requireContext())
    }

    override fun onResume() {
        setDisableSwipe(false)
        setGreenNavButtons()
        // Runs on every resume; any receipt the view model then emits overwrites the date field,
        // including a date the user picked but did not save through the view model.
        mViewModel.updateUI()
        super.onResume()
    }

    private fun updateUI(){
        // The stored date is in the picker's raw format and is converted only for display.
        binding.step2ReceiptDatePickerTIET.setText(DateUtilities.originalDateFormat(mReceipt.date))
    }

    private fun updateImage() {
        // image_path holds base64 data, decoded to a bitmap here before Glide loads it into the
        // button.
        Glide.with(requireContext())
            .load(ImageUtilities.base64ToBitmap(mReceipt.image_path))
            .placeholder(R.drawable.wizard_receipt_default_img)
            .fitCenter()
            .into(binding.step2ReceiptImageButton)
    }

    fun success() {
        addFragment(3)
    }

    private fun showDatePicker() {
        mDatePicker?.showDatePicker(object : DatePickerInterface {
            override fun getDate(date: String) {
                binding.step2ReceiptDatePickerTIET.setText(DateUtilities.originalDateFormat(date))
                // With no receipt from the view model yet, a receipt holding only the date is
                // started, since mReceipt is lateinit.
                if (!::mReceipt.isInitialized) mReceipt = FragmentDataClass.ReceiptDataClass()
                // Stores the picker's raw string; only the text field gets the formatted version.
                mReceipt.date = date
                val gson = Gson()
                val json = gson.toJson(mReceipt)
                // Saved at once, so a picked date persists even if Confirm is never pressed.
                sharedPref()?.saveReceipt(json)
            }
        })
    }

    private fun openViewReceiptPageLog(){
        // Each log event pairs an ISO 8601 timestamp with a fixed label, sent through the view
        // model.
        val time = DateUtilities.todayIso8601String()
        val event = FragmentDataClass.Event(time, "OPEN VIEW RECEIPT PAGE")
        mViewModel.saveActivityLog(event)
    }

    private fun receiptDateLog(receipt_date:String){
        // The logged value is the displayed, formatted date text rather than mReceipt.date.
        val message = "RECEIPT DATE - $receipt_date"
        val time = DateUtilities.todayIso8601String()
        val event = FragmentDataClass.Event(time, message)
        mViewModel.saveActivityLog(event)
    }
}
