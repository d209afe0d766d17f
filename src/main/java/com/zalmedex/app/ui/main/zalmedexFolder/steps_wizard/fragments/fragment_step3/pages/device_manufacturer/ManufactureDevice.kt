/*
 * Shows a brand's device list with a debounced search and lets the user pick a device. When the
 * view is created, the fragment wires up the list, its observers, the support phone details and
 * the search box, then hands the brand and product ids to the view model. The view model's loader
 * and deviceList LiveData drive the refresh spinner and the adapter. Typing in the box or pulling
 * to refresh sends a new query back to the view model. A tap either blocks an unsupported device
 * with a dialog or saves the device and leaves the device host.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.device_manufacturer

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.ProductData
import com.zalmedex.app.databinding.FragmentStep3ManufacturerDeviceBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.ManufacturerDeviceAdapter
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

/**
 * Both constructor arguments are dereferenced with !! in onViewCreated, so passing null crashes as
 * soon as the view is created.
 */
class ManufactureDevice(private val productData: ProductData?, private val productId: String?) :
    BaseFragment(),
    ManufacturerDeviceAdapter.ManufacturerDeviceInterface, TextWatcher,
    SwipeRefreshLayout.OnRefreshListener {
    private var _binding: FragmentStep3ManufacturerDeviceBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, where _binding is set and then cleared;
     * reading it outside that window throws.
     */
    val binding get() = _binding!!
    private val adapterManufacturer by lazy { ManufacturerDeviceAdapter(this) }
    internal val viewModel by lazy { ViewModelProvider(this)[ManufactureDeviceViewModel::class.java] }

    /**
     * Replaced on every keystroke, because a cancelled Timer cannot schedule new tasks.
     */
    private var timer: Timer = Timer()
    companion object {
        private const val SHORT: Long = 500 // search delay in milliseconds after typing stops
    }
    /**
     * Read by isEmptyList to build the clickable support number, so initSupport must have run
     * before the empty-list message is drawn.
     */
    private var _productSupportNumber: String? = null
    private var _countryCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStep3ManufacturerDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initObservers()
        initSupport()
        initWidgets()
        // Triggers the first load. A null productData or productId fails here.
        viewModel.setBrandId(productData!!.id, productId!!)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
        // Dismisses any dialog still open, such as the unsupported-device dialog, so it does not
        // outlive the fragment.
        customDialog().hideDialog()
    }

    private fun initSupport() {
        // Either value is null when nothing is stored or parsing yields nothing. The null checks
        // below then fall through to the pincode data or the defaults.
        val code = Gson().fromJson(sharedPref()?.loadBarcode(), FragmentDataClass.BarcodeDataClass::class.java)
        val pin = Gson().fromJson(sharedPref()?.loadPincode(), FragmentDataClass.PincodeDataClass::class.java)
        // Priority is barcode, then pincode, then the string resource. For example, a barcode with
        // an empty supportNumber and a pincode holding one gives the pincode's number.
        _productSupportNumber = if (code != null && code.supportNumber.isNullOrEmpty().not()) {
            code.supportNumber
        } else {
            if (pin != null) {
                if (pin.supportNumber.isNullOrEmpty().not()){
                    pin.supportNumber
                } else {
                    getString(R.string.lbl_call_number)
                }
            } else {
                getString(R.string.lbl_call_number)
            }
        }
        // Uses the same barcode-then-pincode order as the number, falling back to "US" when
        // neither has a country code.
        _countryCode = if (code != null && code.countryCode.isNullOrEmpty().not()) {
            code.countryCode
        } else {
            if (pin != null) {
                if (pin.countryCode.isNullOrEmpty().not()){
                    pin.countryCode
                } else {
                    "US"
                }
            } else {
                "US"
            }
        }
    }

    private fun initRecyclerView() {
        binding.step3ManufacturerDeviceSwipeToRefresh.setOnRefreshListener(this)
        binding.step3ManufacturerDeviceRecyclerview.apply {
            adapter = adapterManufacturer
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Re-checks emptiness after every adapter change, so the placeholder follows itemCount
        // whichever path changed the data.
        adapterManufacturer.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                isEmptyList(adapterManufacturer.itemCount == 0)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                isEmptyList(adapterManufacturer.itemCount == 0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                isEmptyList(adapterManufacturer.itemCount == 0)
            }
        })
    }

    private fun initObservers() {
        viewModel.showLoader.observe(viewLifecycleOwner) { binding.step3ManufacturerDeviceSwipeToRefresh.isRefreshing = it }
        // Shows the placeholder from the response's count and also from a null response. The
        // adapter observer then re-checks against the items actually loaded.
        viewModel.deviceList.observe(viewLifecycleOwner) { if (it != null) {
            isEmptyList(it.count == 0)
            adapterManufacturer.updateUI(it.data)
        }else isEmptyList(true) }
    }

    private fun initWidgets(){
        binding.apply {
            step3ManufacturerDeviceNameTV.text = productData?.name
            step3ManufacturerSearchDeviceTIEL.apply { addTextChangedListener(this@ManufactureDevice) }
        }
    }

    private fun nextPage() {
        proceedSelectedDevice()
        activityDeviceHost().exitDeviceHost()
    }

    override fun onClickedDevice(position: Int) {
        val deviceData = adapterManufacturer.getData(position)
        // An unsupported device is never saved. Its dialog's negative button ends the flow through
        // DeviceHost, and the positive button only closes the dialog and leaves the list as it
        // was.
        if (deviceData.protection_not_supported) {
            customDialog().showDeviceNotSupportedDialog(object : AlertDialogInterface {
                override fun onNegativeClicked() {
                    (requireActivity() as DeviceHost).finishAllActiveActivity()
                }

                override fun onPositiveClicked() {
                }
            })
        } else {
            // The chosen device is stored as JSON before nextPage exits the device host.
            sharedPref()?.saveDevice(Gson().toJson(deviceData))
            nextPage()
        }
    }

    private fun isEmptyList(isEmpty: Boolean) {
        binding.apply {
            step3ManufacturerDeviceRecyclerview.visibility = if (isEmpty) View.GONE else View.VISIBLE
            step3ManufacturerDeviceNoDeviceLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE

            // The support number becomes the clickable part of the message, so the same string is
            // passed to the message, to makeLinks and to the call action.
            val scaCall: String = if (AppUtilities.isJapanese()) "<0120-000-000>" else StringUtilities.formatPhone(_productSupportNumber, _countryCode)!!

            step3ManufacturerDeviceNoDeviceDescriptionMTV.setLinkTextColor(Color.BLUE)
            // The message quotes whatever is currently typed in the search box, so it names the
            // term that found nothing.
            step3ManufacturerDeviceNoDeviceDescriptionMTV.text = getString(R.string.lbl_is_not_in_our_device_list, step3ManufacturerSearchDeviceTIEL.text.toString(), scaCall)
            step3ManufacturerDeviceNoDeviceDescriptionMTV.makeLinks(Pair(scaCall, View.OnClickListener {
                StringUtilities.call(requireContext(),scaCall)
            }))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Debounces typing. For example, "abc" typed within 500 ms cancels the first two tasks, so
        // only one search for "abc" runs.
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread, so the view changes and the
                // query are sent to the main thread through the fragment's lifecycle scope.
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        // An empty query shows the brand logo and name again, and any text hides
                        // both.
                        binding.step3ManufacturerDeviceLogoIMV?.visibility = if (s!!.isEmpty()) View.VISIBLE else View.GONE
                        binding.step3ManufacturerDeviceNameTV?.visibility = if (s!!.isNotEmpty()) View.GONE else View.VISIBLE
                        viewModel.searchQuery(s.toString())
                    }
                }
            }
        }, SHORT)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onRefresh() {
        binding.apply {
            ViewUtilities.hiddenKeyboard(step3ManufacturerSearchDeviceTIEL)
            // Clearing text that is not empty also fires onTextChanged, which schedules one more
            // debounced search half a second later.
            step3ManufacturerSearchDeviceTIEL.text?.clear()
            step3ManufacturerSearchDeviceTIEL.clearFocus()
            // Called with no argument, so the query comes from the view model's default parameter.
            viewModel.searchQuery()
        }
    }
}
