/*
 * Backs a wizard page about the selected device's manufacturer, reading barcode, pincode and
 * saved-device JSON from SharePref when it is built. It passes through the repository's product
 * and loader LiveData and adds a detectionState for the UI to observe. updateUi picks the
 * navigation state, and every branch also starts the product request using the id from
 * getProductId. updateDevice refreshes the saved device only once it has been proceeded.
 * saveActivityLog appends an event to the stored log JSON.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.selected_device_manufacturer

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.ProductDataClass
import com.zalmedex.app.utilsKotlin.managers.SharePref

class StepSelectedDeviceManufacturerViewModel(application: Application) :
    AndroidViewModel(application) {

    enum class DetectionState { GOTO_SELECTED_DEVICE, GOTO_DETECTED_DEVICE }

    private val _sharedPref = SharePref(application)
    private val _repository: StepSelectedDeviceManufacturerRepository =
        StepSelectedDeviceManufacturerRepository()
    private val _isDeviceAvailable: MutableLiveData<FragmentDataClass.DeviceDataClass> =
        MutableLiveData()

    private val barcode: FragmentDataClass.BarcodeDataClass
    private val pincode: FragmentDataClass.PincodeDataClass

    val productList: LiveData<ProductDataClass>

    private val _showLoader: LiveData<Boolean>

    val detectionState: MutableLiveData<DetectionState>

    init {
        // Barcode and pincode are parsed once here, so later changes to the stored values are not
        // seen by this instance.
        barcode = Gson().fromJson(
            _sharedPref.loadBarcode(),
            FragmentDataClass.BarcodeDataClass::class.java
        )
        pincode = Gson().fromJson(
            _sharedPref.loadPincode(),
            FragmentDataClass.PincodeDataClass::class.java
        )
        // The starting value ignores isDeviceProceeded, unlike updateDevice, so a stored device
        // shows up even before it is proceeded.
        _isDeviceAvailable.value =
            getDevice()
        // These are the repository's own LiveData objects, so observers see each response and
        // loader change directly.
        productList = _repository.productList
        _showLoader = _repository.loader
        detectionState = MutableLiveData()
    }

    private fun getDevice(): FragmentDataClass.DeviceDataClass? {
        return if (!_sharedPref.loadDevice().isNullOrEmpty())
            Gson().fromJson(
                _sharedPref.loadDevice(),
                FragmentDataClass.DeviceDataClass::class.java
            )
        else
            null
    }

    fun updateUi() {
        // Example: detected true, proceeded false and a stored device gives GOTO_DETECTED_DEVICE;
        // every other combination gives GOTO_SELECTED_DEVICE. Each call therefore issues a new
        // product request.
        detectionState.value =
            when {
                /**
                 * Device detected, not yet proceeded, and a saved device exists
                 */
                _sharedPref.isDeviceDetected && !_sharedPref.isDeviceProceeded && getDevice() != null -> {
                    setProductId()
                    DetectionState.GOTO_DETECTED_DEVICE
                }

                /**
                 * Device neither detected nor proceeded
                 */
                !_sharedPref.isDeviceDetected && !_sharedPref.isDeviceProceeded -> {
                    setProductId()
                    DetectionState.GOTO_SELECTED_DEVICE
                }

                else -> {
                    setProductId()
                    DetectionState.GOTO_SELECTED_DEVICE
                }
            }

    }

    private fun setProductId() {
        _repository.getProductById(productId = getProductId())
    }

    fun updateDevice() {
        _isDeviceAvailable.value =
            if (!_sharedPref.loadDevice().isNullOrEmpty() && _sharedPref.isDeviceProceeded)
                Gson().fromJson(
                    _sharedPref.loadDevice(),
                    FragmentDataClass.DeviceDataClass::class.java
                )
            else
                null
    }

    fun getProductId(): String {
        // The barcode id wins whenever it is non-empty; otherwise the pincode id is used, and the
        // !! throws if that one is null.
        return if (!barcode.product_barcode_id.isNullOrEmpty()) {
            barcode.product_barcode_id
        } else {
            pincode.product_barcode_id
        }!!
    }

    fun isDeviceSaved(): LiveData<FragmentDataClass.DeviceDataClass> {
        return _isDeviceAvailable
    }

    fun showLoader(): LiveData<Boolean> {
        return _showLoader
    }

    fun cancelRequest() {
        _repository.cancelJob()
    }

    fun saveActivityLog(event: FragmentDataClass.Event) {
        // The whole log is read, extended and written back, so two writers interleaving could drop
        // an event.
        val activityLogs = Gson().fromJson(
            _sharedPref.loadActivityLogs(),
            FragmentDataClass.ActivityLogs::class.java
        )

        activityLogs.events += event

        val json = Gson().toJson(activityLogs)
        _sharedPref.saveActivityLogs(json)
    }
}
