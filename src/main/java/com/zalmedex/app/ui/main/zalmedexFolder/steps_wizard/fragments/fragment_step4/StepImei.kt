/*
 * Runs the wizard step where the user supplies a device IMEI, serial number or both. On each
 * resume the fragment asks the view model to reload the stored device. When the device arrives,
 * the observer fills the step list and sets the title and button text from the device's two
 * identifier flags. The enter button opens a bottom sheet dialog. Each time the view is created,
 * an "OPEN IMEI PAGE" event is appended to the stored activity log.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.model.ImeiModel
import com.zalmedex.app.databinding.FragmentStep4Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.Step4RecyclerAdapter
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.dialogs.BottomDialog

class StepImei : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; code reads it through binding, which throws
     * while it is null.
     */
    private var _binding: FragmentStep4Binding? = null

    private val viewModel: StepImeiViewModel by lazy { ViewModelProvider(this).get(StepImeiViewModel::class.java) }
    private val adapter: Step4RecyclerAdapter by lazy { Step4RecyclerAdapter() }
    /**
     * Assigned in preparePresenter and read by the click handler from prepareWidgets, so
     * preparePresenter has to run first.
     */
    private lateinit var bottomDialog: BottomDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStep4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareViewModelObserver() // подписка на данные устройства и обновление интерфейса
        prepareRecyclerView() // настройка списка шагов
        preparePresenter() // создание BottomDialog
        // Runs after preparePresenter because the click listener reads the lateinit bottomDialog.
        prepareWidgets()
        // Runs on every view creation, so a view rebuilt from the back stack logs the event again.
        openImeiPageLog()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun prepareViewModelObserver() {
        // Bound to viewLifecycleOwner so the observer goes away with the view; a null device is
        // skipped and leaves the previous list and texts in place.
        viewModel.imeiWatcher.observe(viewLifecycleOwner) { device ->
            if (device != null) {
                // The last argument is true for every parent_order other than 1, for example 0 or
                // 2.
                adapter.updateData(
                    ImeiModel.getSteps(
                        requireContext(),
                        device.imei_device_id_type,
                        device.serial_number_device_id_type,
                        device.parent_order != 1
                    )
                )

                updateUI(device)
            }
        }
    }

    private fun prepareRecyclerView() {
        binding.step4RecyclerView.adapter = adapter
        binding.step4RecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun prepareWidgets() {
        binding.step4EnterImeiButton.debounceClick {
            // The isVisible check avoids a second showNow while the sheet is already shown;
            // showNow commits synchronously under the tag "bottomSheet".
            if (!bottomDialog.isVisible) bottomDialog.showNow(parentFragmentManager, "bottomSheet")
        }
    }

    private fun preparePresenter() {
        bottomDialog = BottomDialog()
    }

    override fun onResume() {
        // A new trigger value on every resume makes the view model read the stored device again,
        // so data saved while the step was hidden shows up on return.
        viewModel.update()
        customDialog().hideDialog()
        setDisableSwipe(false)
        setNavyNavButtons()
        super.onResume()
    }

    private fun updateUI(device: FragmentDataClass.DeviceDataClass) {
        // Both flags true gives the combined label, exactly one gives its own label, and neither
        // falls back to the combined label; for example, imei false and serial true gives
        // lbl_serial_number.
        binding.step4Title.text = when {
            device.imei_device_id_type && device.serial_number_device_id_type -> {
                getString(R.string.lbl_imei_serial_number)
            }

            device.imei_device_id_type -> {
                getString(R.string.lbl_imei)
            }

            device.serial_number_device_id_type -> {
                getString(R.string.lbl_serial_number)
            }

            else -> {
                getString(R.string.lbl_imei_serial_number)
            }
        }

        // Uses the same four-way choice as the title, so the button wording always matches it.
        binding.step4EnterImeiButton.text = when {
            device.imei_device_id_type && device.serial_number_device_id_type -> {
                getString(R.string.btn_enter_your_imei_serial_number)
            }

            device.imei_device_id_type -> {
                getString(R.string.btn_enter_your_imei_code)
            }

            device.serial_number_device_id_type -> {
                getString(R.string.btn_enter_your_serial_number)
            }

            else -> {
                getString(R.string.btn_enter_your_imei_serial_number)
            }
        }
    }

    private fun openImeiPageLog() {
        val time = DateUtilities.todayIso8601String()
        val result = "OPEN IMEI PAGE"
        val newEvent = FragmentDataClass.Event(time, result)
        viewModel.saveActivityLog(newEvent)
    }

    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroy.
     */
    val binding get() = checkNotNull(_binding)
}
