/*
 * Backs the receipt step with values kept in shared preferences and one network lookup. On
 * construction it parses the stored barcode and pincode and publishes the stored receipt through
 * receiptData. getDeviceByName then queries the API on an IO coroutine, using a product id taken
 * from those parsed values and the saved device name. Depending on the response it saves the
 * device or clears the stored device and IMEI. showLoader is set true before the launch and false
 * on the main thread once the lookup ends.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step2

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepReceiptRepository(application: Application): SafeApiRequest() {

    private var job: CompletableJob? = null
    internal val sharedPref: SharePref = SharePref(application.applicationContext)

    /**
     * Parsed once at construction, so later changes to the stored barcode or pincode are not seen
     * by getProductId.
     */
    private val barcode = Gson().fromJson(this.sharedPref.loadBarcode(), FragmentDataClass.BarcodeDataClass::class.java)
    private val pincode = Gson().fromJson(this.sharedPref.loadPincode(), FragmentDataClass.PincodeDataClass::class.java)

    internal val url = Config.zalmeDexAPI

    val showLoader = MutableLiveData<Boolean>()

    fun getDeviceByName(){
        val mJob = Job().also {
            job = it
        }

        // LiveData.setValue must run on the main thread, so callers must invoke this from the main
        // thread.
        showLoader.value = true

        CoroutineScope(Dispatchers.IO + mJob).launch {
            try {
                val ddc = apiResponse {
                    APIService
                        .getApiServiceFragment(url)
                        .getDeviceByName(productId = getProductId(), deviceName = getDeviceName())
                }

                // Every successful response marks the device as detected, whatever its protection
                // flag says.
                sharedPref.saveDeviceDetected(true)
                // A supported device is stored only while isDeviceProceeded is false, so an
                // already proceeded device is not overwritten.
                if (!ddc.protection_not_supported) {
                    if (!sharedPref.isDeviceProceeded) {
                        saveDevice(ddc)
                    }
                } else {
                    // For an unsupported device, the device and IMEI are cleared only when a
                    // stored device parses to a non-null value.
                    if (getLoadDevice() != null) {
                        sharedPref.apply {
                            deleteDevice()
                            deleteImei()
                        }
                    }
                }
                // The loader is cleared back on the main thread, because setValue is not allowed
                // from the IO dispatcher.
                withContext(Dispatchers.Main){
                    showLoader.value = false
                    mJob.complete()
                }
            } catch (e: ApiException) {
                // Lookup failed: forget any stored device
                withContext(Dispatchers.Main){
                    showLoader.value = false
                    sharedPref.apply {
                        deleteDevice()
                        saveDeviceDetected(false)
                    }
                    mJob.complete()
                }
            }
        }
    }

    private fun saveDevice(device: FragmentDataClass.DeviceDataClass) {
        sharedPref.apply {
            saveDevice(Gson().toJson(device))
        }
    }

    private fun getLoadDevice(): FragmentDataClass.DeviceDataClass? {
        val device = Gson().fromJson(sharedPref.loadDevice(), FragmentDataClass.DeviceDataClass::class.java)
        // Null when the stored JSON parses to nothing.
        return device?:null
    }

    internal fun getProductId(): String {
        // Falls back to the pincode's product id when the barcode has none; both are read from
        // values parsed at construction, and a null result throws.
        return (barcode?.product_barcode_id?:pincode.product_barcode_id)!!
    }

    internal fun getDeviceName(): String {
        // A missing saved name is sent to the API as an empty string.
        return sharedPref.loadOriginalDevice().orEmpty()
    }

    val receiptData = MutableLiveData<FragmentDataClass.ReceiptDataClass>()

    /**
     * This block sits below receiptData because initializers run in order, so receiptData exists
     * before it is set, and the repository must be built on the main thread.
     */
    init {
        getReceiptData_2()
    }

    fun getReceiptData_2() {
        receiptData.value = Gson().fromJson(this.sharedPref.loadReceipt(), FragmentDataClass.ReceiptDataClass::class.java)
    }

    fun saveActivityLog(event: FragmentDataClass.Event) {
        // The whole stored log is parsed, extended by one event and written back as JSON.
        val logs = Gson().fromJson(this.sharedPref.loadActivityLogs(), FragmentDataClass.ActivityLogs::class.java)

        logs.events += event

        this.sharedPref.saveActivityLogs(Gson().toJson(logs))
    }
}
