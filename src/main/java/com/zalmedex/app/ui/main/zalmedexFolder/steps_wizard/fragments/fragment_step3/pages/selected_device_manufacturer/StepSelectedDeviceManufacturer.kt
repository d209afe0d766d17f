/*
 * Shows the devices a manufacturer offers for the product picked earlier in the wizard, and lets
 * the user confirm one to move on. onViewCreated wires the host listener, list, observers, buttons
 * and support number, then logs the screen opening. The ViewModel's LiveData drive the screen: the
 * loading flag, the product list or an empty state with a dial link, the saved device with its
 * Next button, and a detection state that can open a dialog. The flag isTriggered stops that
 * dialog unless updateTrigger has cleared it since the last onResume or dialog.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.selected_device_manufacturer

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.FragmentStep3SelectedManufacturerDeviceBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.SelectedDeviceManufacturerAdapter
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.StepDeviceImpl
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.makeLinks
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface

class StepSelectedDeviceManufacturer :
    BaseFragment(),
    SelectedDeviceManufacturerAdapter.DeviceManufacturerInterface,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created on first use and scoped to this fragment, so it survives configuration changes.
     */
    private val _viewModel: StepSelectedDeviceManufacturerViewModel by lazy {
        ViewModelProvider(this).get(StepSelectedDeviceManufacturerViewModel::class.java)
    }

    /**
     * Gets this fragment as its click callback, so row taps come back through
     * onClickedManufacturer.
     */
    private val _adapterSearch: SelectedDeviceManufacturerAdapter by lazy {
        SelectedDeviceManufacturerAdapter(this)
    }

    private var _binding: FragmentStep3SelectedManufacturerDeviceBinding? = null
    /**
     * Valid only from onCreateView until onDestroy nulls _binding; reading it outside that span
     * throws.
     */
    val binding get() = _binding!!

    private lateinit var mDialogs: CustomDialogs
    /**
     * Set in initDeviceInterface by casting the host context; a host that does not implement the
     * interface throws ClassCastException there.
     */
    private lateinit var onClickedDeviceListener: StepDeviceImpl.NewDeviceClicked
    private var _productSupportNumber: String? = null
    private var _countryCode: String? = null
    /**
     * When true, GOTO_DETECTED_DEVICE emissions are ignored; only updateTrigger sets it false.
     */
    private var isTriggered: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStep3SelectedManufacturerDeviceBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDeviceInterface()
        initRecyclerView()
        initObservers()
        initButtons()
        initSupport()
        openSelectDeviceLog()
    }

    // Support number and country come from the barcode data first, then the pincode data, then defaults
    private fun initSupport() {
        // Gson returns null for a null JSON string, so a missing saved barcode or pincode gives a
        // null object here rather than an exception.
        val bdc = Gson().fromJson(
            sharedPref()?.loadBarcode(),
            FragmentDataClass.BarcodeDataClass::class.java
        )

        val pdc = Gson().fromJson(
            sharedPref()?.loadPincode(),
            FragmentDataClass.PincodeDataClass::class.java
        )

        // Each field is chosen on its own: if the barcode support number is empty but the pincode
        // one is set, the pincode number is used; if both are null or empty, the string resource
        // is used.
        _productSupportNumber = if (bdc != null && !bdc.supportNumber.isNullOrEmpty()) {
            bdc.supportNumber
        } else {
            if (pdc != null) {
                if (!pdc.supportNumber.isNullOrEmpty()) {
                    pdc.supportNumber
                } else {
                    getString(R.string.lbl_call_number)
                }
            } else {
                getString(R.string.lbl_call_number)
            }
        }

        // Same order as the support number, ending in "US" when neither source has a country code.
        _countryCode = if (bdc != null && !bdc.countryCode.isNullOrEmpty()) {
            bdc.countryCode
        } else {
            if (pdc != null) {
                if (!pdc.countryCode.isNullOrEmpty()) {
                    pdc.countryCode
                } else {
                    "US"
                }
            } else {
                "US"
            }
        }
    }

    private fun initDeviceInterface() {
        mDialogs = CustomDialogs(requireContext())
        onClickedDeviceListener = requireContext() as StepDeviceImpl.NewDeviceClicked
    }

    override fun onResume() {
        setGreenNavButtons()
        setDisableSwipe(true)
        // isTriggered is set after asking for the update, so detection results that arrive while
        // resumed do not open the dialog.
        _viewModel.updateDevice()
        isTriggered = true
        super.onResume()
    }

    /**
     * Lets the next GOTO_DETECTED_DEVICE open the dialog, then asks the ViewModel to reload.
     */
    fun updateTrigger() {
        isTriggered = false
        _viewModel.updateUi()
    }

    private fun initObservers() {
        // While loading, both buttons are disabled and drawn at half opacity, and the swipe
        // spinner shows.
        _viewModel.showLoader().observe(viewLifecycleOwner) { isLoading ->
            binding.step3SelectedDeviceSwipeToRefresh.isRefreshing = isLoading
            binding.step3SelectedManufacturerDeviceNextBTN.isEnabled = isLoading.not()
            binding.step3SelectedManufacturerDeviceNextBTN.alpha = if (isLoading) 0.5f else 1f
            binding.step3SelectedDeviceSearchBTN.isEnabled = isLoading.not()
            binding.step3SelectedDeviceSearchBTN.alpha = if (isLoading.not()) 1f else 0.5f
        }

        _viewModel.detectionState.observe(viewLifecycleOwner) {
            when (it) {
                StepSelectedDeviceManufacturerViewModel.DetectionState.GOTO_DETECTED_DEVICE -> {
                    // Without this check the dialog would open again on each matching emission,
                    // including a redelivery after the view is re-created.
                    if (!isTriggered) {
                        showDetectedDevice()
                    }
                }

                else -> {}
            }
        }

        // A null result counts as empty; a count of zero shows the empty layout but still passes
        // the data to the adapter.
        _viewModel.productList.observe(viewLifecycleOwner) {
            if (it != null) {
                isEmptyList(it.count == 0)
                _adapterSearch.updateUI(it.data)
            } else {
                isEmptyList(true)
            }
        }

        // A saved device shows its image, name and the Next button; none hides them and restores
        // the manufacturer title.
        _viewModel.isDeviceSaved().observe(viewLifecycleOwner) {
            if (it != null) {
                Glide.with(requireContext())
                    .load(it.image)
                    .placeholder(R.drawable.wizard_device_phone_placeholder)
                    .centerInside()
                    .dontAnimate()
                    .fitCenter()
                    .into(binding.step3SelectedDeviceImageIMV)

                binding.step3SelectedDeviceName.text = it.name
                binding.step3SelectedDeviceContainer.visibility = View.VISIBLE
                binding.step3SelectedManufacturerDeviceNextBTN.visibility = View.VISIBLE
                binding.step3SelectedDeviceTitle.text = getString(R.string.lbl_selected_device)
            } else {
                binding.step3SelectedDeviceContainer.visibility = View.GONE
                binding.step3SelectedManufacturerDeviceNextBTN.visibility = View.GONE
                binding.step3SelectedDeviceTitle.text =
                    getString(R.string.lbl_selected_device_manufacturer)
            }
        }
    }

    private fun initRecyclerView() {
        binding.step3SelectedDeviceSwipeToRefresh.setOnRefreshListener(this)
        binding.step3SelectedDeviceRecyclerview.adapter = _adapterSearch
        binding.step3SelectedDeviceRecyclerview.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initButtons() {
        // Next passes true to the host, while the detected-device dialog calls newDeviceClicked
        // with no argument.
        binding.step3SelectedManufacturerDeviceNextBTN.debounceClick {
            proceedSelectedDevice()
            onClickedDeviceListener.newDeviceClicked(true)
        }

        // Opens the device screen in search mode with the product id and no manufacturer id.
        binding.step3SelectedDeviceSearchBTN.debounceClick {
            ActivityNavigation.goToDevice(
                requireActivity(),
                true,
                _viewModel.getProductId(),
                null
            )
        }
    }

    private fun isEmptyList(isEmpty: Boolean) {
        binding.step3SelectedDeviceManufacturerNoDeviceLayout.visibility =
            if (isEmpty) View.VISIBLE else View.GONE
        binding.step3SelectedDeviceSearchBTN.visibility =
            if (isEmpty) View.GONE else View.VISIBLE
        binding.step3SelectedDeviceRecyclerview.visibility =
            if (isEmpty.not()) View.VISIBLE else View.GONE

        // Observers run only once the view lifecycle has started, after onViewCreated returns, so
        // initSupport has already set the number and country read here. The !! throws if
        // formatPhone returns null.
        val phone = if (AppUtilities.isJapanese()) {
            "<0120-000-000>"
        } else {
            StringUtilities.formatPhone(_productSupportNumber, _countryCode)!!
        }

        binding.step3SelectedDeviceManufacturerNoDeviceDescriptionMTV.setLinkTextColor(Color.BLUE)
        binding.step3SelectedDeviceManufacturerNoDeviceDescriptionMTV.text = getString(
            R.string.lbl_selected_device_manufacturer_empty,
            phone
        )

        // makeLinks finds the phone text in the message, so the same string is used for both the
        // message and the link; tapping it dials that number.
        binding.step3SelectedDeviceManufacturerNoDeviceDescriptionMTV.makeLinks(
            Pair(
                phone,
                View.OnClickListener {
                    StringUtilities.call(requireContext(), phone)
                }
            ))
    }

    /**
     * Row position is mapped to the adapter's data id, which is sent as the manufacturer id with
     * search mode off.
     */
    override fun onClickedManufacturer(position: Int) {
        ActivityNavigation.goToDevice(
            requireActivity(),
            false,
            _viewModel.getProductId(),
            _adapterSearch.getDataId(position)
        )
    }

    private fun showDetectedDevice() {
        // Set before the dialog shows, so further detection emissions cannot open a second one.
        isTriggered = true
        mDialogs.showDetectedDeviceDialog(
            object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    proceedSelectedDevice()
                    onClickedDeviceListener.newDeviceClicked()
                }

                // Dismissing does nothing; isTriggered stays true, so the dialog will not return
                // until updateTrigger runs.
                override fun onNegativeClicked() {}

            }
        )
    }

    /**
     * Pull-to-refresh reloads the data without touching isTriggered.
     */
    override fun onRefresh() {
        _viewModel.updateUi()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
        // The dialog is hidden after super.onDestroy, using the CustomDialogs made in
        // initDeviceInterface.
        mDialogs.hideDialog()
    }

    /**
     * Records the screen opening with the current time as an ISO 8601 string.
     */
    private fun openSelectDeviceLog() {
        _viewModel.saveActivityLog(
            FragmentDataClass.Event(
                DateUtilities.todayIso8601String(),
                "OPEN SELECT DEVICE"
            )
        )
    }
}
