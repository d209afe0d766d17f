/*
 * Lets the user pick a device for the current product by searching a list. Each keystroke restarts
 * a 700 ms timer, and only the last text typed is sent to the view model together with the product
 * id. The view model's device and loader data then drive the list, an empty-state message and the
 * swipe-refresh spinner. A support number and country code are read once from saved barcode or
 * pincode JSON and shown as a dialable link in the empty-state text. Tapping a device either shows
 * a not-supported dialog or saves the device as JSON and leaves the device host.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.device_search

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.FragmentStep3SearchDeviceBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.SearchDeviceAdapter
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.modal_page.DeviceHost
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.ViewUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.makeLinks
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * product_id defaults to an empty string and is passed to every view model query, with or without
 * search text.
 */
class SearchDevice(
    val product_id: String = ""
) : BaseFragment(),
    SearchDeviceAdapter.DeviceSearchInterface,
    SwipeRefreshLayout.OnRefreshListener {

    private val viewModel : SearchDeviceViewModel by lazy { ViewModelProvider(this).get(SearchDeviceViewModel::class.java) }

    private var _binding: FragmentStep3SearchDeviceBinding? = null

    /**
     * Throws a NullPointerException before onCreateView or after onDestroy, because _binding is
     * null then.
     */
    val binding get() = _binding!!

    /**
     * Both fields are set by initSupport and read by isEmptyList when it builds the phone link.
     */
    private var _countryCode : String? = null
    private var _productSupportNumber : String? = null

    companion object{
        // Debounce delay before searching after the user stops typing
        private const val SHORT = 700L
    }

    /**
     * The adapter gets this fragment as its DeviceSearchInterface, so taps on a row arrive in
     * onClickedDevice.
     */
    private val adapterSearch : SearchDeviceAdapter  by lazy { SearchDeviceAdapter(this) }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStep3SearchDeviceBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initObserver()
        initSupport()
        initWatcher()
    }

    private fun initSupport() {
        // Either saved value may be missing, and a null result falls through to the defaults
        // below.
        val barcodeDataClass = Gson().fromJson<FragmentDataClass.BarcodeDataClass?>(sharedPref()?.loadBarcode(), FragmentDataClass.BarcodeDataClass::class.java)
        val pincodeDataClass = Gson().fromJson<FragmentDataClass.PincodeDataClass?>(sharedPref()?.loadPincode(), FragmentDataClass.PincodeDataClass::class.java)

        // A barcode number wins if it is non-empty, then a non-empty pincode number, then the
        // string resource. For example, a barcode with an empty number and a pincode with a number
        // gives the pincode's number.
        val supportNumber =
            if(barcodeDataClass != null && barcodeDataClass.supportNumber.isNullOrEmpty().not()){
                barcodeDataClass.supportNumber
            }else if(pincodeDataClass != null){
                if(pincodeDataClass.supportNumber.isNullOrEmpty().not()){
                    pincodeDataClass.supportNumber
                }else{
                    getString(R.string.lbl_call_number)
                }
            }else{
                getString(R.string.lbl_call_number)
            }
        _productSupportNumber = supportNumber

        // Uses the same priority as the support number, with "US" as the last fallback.
        val countryCode =
            if(barcodeDataClass != null && barcodeDataClass.countryCode.isNullOrEmpty().not()){
                barcodeDataClass.countryCode
            }else if(pincodeDataClass != null){
                if(pincodeDataClass.countryCode.isNullOrEmpty().not()){
                    pincodeDataClass.countryCode
                }else{
                    "US"
                }
            }else{
                "US"
            }
        _countryCode = countryCode
    }

    override fun onResume() {
        // Each resume queries with only the product id and no search text.
        viewModel.setProductId(product_id)
        super.onResume()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
        customDialog().hideDialog()
    }

    /**
     * Replaced on every keystroke, so at most one search is pending at a time.
     */
    private var timer : Timer = Timer()

    private val textWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A cancelled Timer cannot schedule again, so a new one is made. For example, typing
            // "a" then "b" within 700 ms cancels the "a" task, and only "ab" is searched.
            timer.cancel()
            timer = Timer()

            timer.schedule(object : TimerTask(){
                override fun run() {
                    // TimerTask runs on the timer's own thread, so the call is moved to the main
                    // thread before it reaches the view model.
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main){
                            viewModel.setProductId(product_id,s.toString())
                        }
                    }
                }
            }, SHORT)
        }
        override fun afterTextChanged(s: Editable?) { }
    }

    private fun initWatcher(){
        binding.step3SearchDeviceTIET.addTextChangedListener(textWatcher)
    }

    private fun initRecyclerView() {
        binding.step3SearchDeviceSwipeToRefresh.setOnRefreshListener(this)
        binding.step3SearchDeviceRecyclerview.apply {
            adapter = adapterSearch
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initObserver() {
        viewModel.device.observe(this.viewLifecycleOwner) { dataFromServer ->
            if(dataFromServer != null) {
                // A count of 0 shows the empty layout but still passes the data to the adapter. A
                // null result shows only the empty layout.
                isEmptyList(isEmpty = dataFromServer.count == 0)
                adapterSearch.updateUI(dataFromServer.data)
            }else{
                isEmptyList(isEmpty = true)
            }
        }
        viewModel.showLoader.observe(this.viewLifecycleOwner){
            // The refresh spinner follows the view model's loading state.
            binding.step3SearchDeviceSwipeToRefresh.isRefreshing = it
        }
    }

    private fun isEmptyList(isEmpty : Boolean){
        binding.step3SearchDeviceRecyclerview.isVisible = isEmpty.not()
        binding.step3SearchDeviceNoDeviceLayout.isVisible = isEmpty
        binding.step3SearchDeviceNoDeviceDescriptionMTV.apply {
            // Japanese uses a fixed literal. Otherwise the formatted number is unwrapped with !!,
            // so formatPhone must not return null here.
            val phone = if(AppUtilities.isJapanese()) "<0120-000-000>" else StringUtilities.formatPhone(_productSupportNumber, _countryCode)!!

            setLinkTextColor(Color.BLUE)
            // The message embeds the current search text and the phone, and makeLinks then makes
            // the phone text dial it on tap.
            text = getString(R.string.lbl_is_not_in_our_device_list, binding.step3SearchDeviceTIET.text.toString(), phone)
            makeLinks(
                Pair(phone, View.OnClickListener {
                StringUtilities.call(requireContext(),phone)
            }))
        }
    }

    override fun onClickedDevice(position: Int) {
        val device = adapterSearch.getData(position)

            // For unsupported devices, the negative button closes all activities through
            // DeviceHost, and the positive button does nothing.
            if(device.protection_not_supported){
                customDialog().showDeviceNotSupportedDialog(object : AlertDialogInterface{
                    override fun onNegativeClicked() {
                        (requireActivity() as DeviceHost).finishAllActiveActivity()
                    }

                    override fun onPositiveClicked() {
                    }
                })
            }else{
                // The device is stored as JSON before nextPage runs.
                sharedPref()?.saveDevice(Gson().toJson(device))
                nextPage()
            }
    }

    private fun nextPage() {
        proceedSelectedDevice()
        activityDeviceHost().exitDeviceHost()
    }

    override fun onRefresh() {
        // Clearing non-empty text also fires onTextChanged, so a debounced empty-text search
        // follows 700 ms after the immediate query below.
        binding.step3SearchDeviceTIET.text?.clear()
        binding.step3SearchDeviceTIET.clearFocus()
        ViewUtilities.hiddenKeyboard(binding.step3SearchDeviceTIET)
        // Shows the list and hides the empty layout until the new result arrives.
        isEmptyList(false)
        viewModel.setProductId(product_id)
    }
}
