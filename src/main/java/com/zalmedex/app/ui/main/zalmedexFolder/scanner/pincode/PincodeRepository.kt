/*
 * Looks up a pincode record from the API, using the pincode and the barcode stored in shared
 * preferences, and reports each outcome through LiveData fields. On construction it restores any
 * saved pincode record and raises updatePincodeUI when that record has a pin. pincodeRequest runs
 * the network call on the IO dispatcher, then switches to Main to set the flags. A response whose
 * body has a non-empty pin is published, saved as JSON and flagged for the UI; any other response
 * raises updatePincodeImageWithError. isRequesting makes a call ignored while an earlier one is
 * still running.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.scanner.pincode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PincodeRepository(application: Application) {

    private val sharedPref = SharePref(application.applicationContext)
    private val url = Config.zalmeDexAPI
    /**
     * Set before launch and cleared on Main in both the success and exception paths, so a call
     * arriving meanwhile is dropped rather than queued.
     */
    private var isRequesting = false
    val pincodeObject = MutableLiveData<FragmentDataClass.PincodeDataClass>()
    val updatePincodeUI = MutableLiveData<Boolean>()
    val updatePincodeImageWithError = MutableLiveData<Boolean>()
    val closeCamera = MutableLiveData<Boolean>()
    val showLoader = MutableLiveData<Boolean>()

    init {
        // Restoring in init fills pincodeObject before any observer attaches; LiveData delivers
        // the latest value when one does.
        checkBarcodeData()
    }

    fun pincodeRequest(pincode: String) {
        if (!isRequesting) {
            isRequesting = true
            // Setting LiveData.value directly requires the main thread, so pincodeRequest must be
            // called from it.
            showLoader.value = true

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // An exception here or in the network call goes to the catch below.
                    val bdc = Gson().fromJson(
                        sharedPref.loadBarcode(),
                        FragmentDataClass.BarcodeDataClass::class.java
                    )
                    val response = APIService.getApiServiceFragment(url)
                        .getPincode(pincode, bdc.barcode)

                    // Switching back to Main is needed because LiveData.value may only be assigned
                    // on the main thread.
                    withContext(Dispatchers.Main) {
                        isRequesting = false
                        showLoader.value = false
                        closeCamera.value = true

                        if (response.isSuccessful) {
                            if (response.isSuccessful) {
                                // A missing body, or one without a pin such as an empty object, is
                                // treated as no match and shown as an error.
                                if (!response.body()?.pin.isNullOrEmpty()) {
                                    pincodeObject.value = response.body()
                                    val pdc = Gson().toJson(response.body())
                                    // The saved JSON is what checkBarcodeData restores on the next
                                    // construction.
                                    sharedPref.savePincode(pdc)
                                    updatePincodeUI.value = true
                                }
                                else
                                    updatePincodeImageWithError.value = true
                            }
                            else{
                                when (response.code()){
                                    in 400..599 ->{
                                        updatePincodeImageWithError.value = true
                                    }
                                    else ->{
                                        updatePincodeImageWithError.value = true
                                    }
                                }
                            }
                        }
                        else
                            updatePincodeImageWithError.value = true


                    }
                }catch (t: Exception) {
                    // On failure the loader hides and the camera closes, but neither result flag
                    // is set, so the UI shows no error.
                    withContext(Dispatchers.Main) {
                        isRequesting = false
                        showLoader.value = false
                        closeCamera.value = true
                    }
                }
            }
        }
    }

    private fun checkBarcodeData() {
        val pincodeData = sharedPref.loadPincode()
        if (pincodeData != null) {
            // If the stored text parses to null, pincodeObject stays unset.
            val pdc = Gson().fromJson(pincodeData, FragmentDataClass.PincodeDataClass::class.java)
                ?: return
            pincodeObject.value = pdc
            // A record without a pin is still published, but it does not trigger the UI update.
            if (pdc.pin.isNullOrEmpty()) return
            updatePincodeUI.value = true
        }
    }

    fun saveActivityLog(event: FragmentDataClass.Event) {
        // The whole stored log is read, the event appended, and the full JSON written back.
        val logs = Gson().fromJson(sharedPref.loadActivityLogs(), FragmentDataClass.ActivityLogs::class.java)
        logs.events += event
        sharedPref.saveActivityLogs(Gson().toJson(logs))
    }
}
