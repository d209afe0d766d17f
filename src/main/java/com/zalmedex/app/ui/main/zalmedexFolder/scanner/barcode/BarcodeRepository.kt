/*
 * Looks up a scanned barcode through a remote API and turns each outcome into LiveData signals
 * that the scanner UI observes. barcodeRequest runs the network call on an IO coroutine, then
 * moves to the main thread. There it resets the loader, closes the camera, reconciles the barcode
 * JSON kept in SharePref and posts one flag chosen by status code and body. The JSON it stores is
 * what checkBarcodeData reads during construction, so a repository created later shows the same
 * screen again. Because LiveData values are set directly, barcodeRequest and the constructor must
 * run on the main thread.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.scanner.barcode

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalmedex.app.utilsKotlin.services.APIService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Property initializers run in declaration order before init, so sharedPref and every LiveData
 * exist by the time checkBarcodeData posts to them.
 */
class BarcodeRepository(application: Application) {
    // share preference variable
    private val sharedPref = com.zalmedex.app.utilsKotlin.managers.SharePref(application.applicationContext)

    // request state and API base url
    private var isRequesting = false
    private val url: String = com.zalmedex.app.utilsKotlin.Config.zalmeDexAPI

    // Mutable Live Data
    val barcodeObjectData = MutableLiveData<com.zalmedex.app.data.kotlin.FragmentDataClass.BarcodeDataClass>()
    val updateBarcodeUI = MutableLiveData<Boolean>()
    val updateBarcodeImageNoProduct = MutableLiveData<Boolean>()
    val updateBarcodeInactive = MutableLiveData<Boolean>()
    val updateBarcodeNotBypassUI = MutableLiveData<Boolean>()

    /**
     * Carries support contact details rather than a flag, built from a 400 body whose product
     * barcode exists.
     */
    val isProductExist = MutableLiveData<com.zalmedex.app.data.kotlin.FragmentDataClass.SupportDetails>()
    val updateBarcodeImageWithEmpty = MutableLiveData<Boolean>()

    val closeCamera = MutableLiveData<Boolean>()
    val showLoader = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    init {
        checkBarcodeData()
    }

    /**
     * autoLoad only changes what a successful response clears first: true removes just the stored
     * barcode, false calls deleteAll.
     */
    fun barcodeRequest(barcode: String, autoLoad: Boolean = false) {
        if (!isRequesting){
            isRequesting = true
            // Setting value, not postValue, happens synchronously on the calling thread, which
            // LiveData requires to be the main thread.
            showLoader.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val service = APIService.getApiServiceFragment(url)
                    val response = service.getBarcode(barcode)
                    Log.wtf("barcode-scanner", " barcode request api +$barcode")

                    // Every LiveData write below needs the main thread, so all response handling
                    // happens inside this block.
                    withContext(Dispatchers.Main) {
                        isRequesting = false
                        showLoader.value = false
                        closeCamera.value = true

                        // clear stored data if it belongs to a different barcode
                        if (sharedPref.loadBarcode().isNullOrEmpty().not()) {
                            Log.wtf("barcode-scanner", " shared pref loadBarCode = ${sharedPref.loadBarcode()}")
                            val bdc = Gson().fromJson(sharedPref.loadBarcode(), com.zalmedex.app.data.kotlin.FragmentDataClass.BarcodeDataClass::class.java)
                            if (bdc?.barcode != barcode){
                                sharedPref.deleteAll()
                                Log.wtf("barcode-scanner", " shared pref clear + ${bdc.barcode} and barcode = $barcode")
                            }
                        }

                        // A 2xx response with a null body posts nothing beyond the loader and
                        // camera updates above.
                        if (response.isSuccessful) {
                            Log.wtf("Api-responsee", "Success")
                            //Success
                            if (autoLoad){
                                sharedPref.deleteBarcode()
                            }else{
                                sharedPref.deleteAll()
                            }

                            response.body()?.let { responseData: com.zalmedex.app.data.kotlin.FragmentDataClass.BarcodeDataClass ->
                                println("HOI: $responseData")

                                if (responseData.isBarcodeActive) {
                                    Log.wtf("SharedPrefs", sharedPref.loadBarcode())

                                    // Store barcode data locally
                                    val barcodeString = Gson().toJson(responseData)
                                    sharedPref.saveBarcode(barcodeString)
                                    // The posted object is read back from storage after the save,
                                    // so observers see exactly what a later checkBarcodeData would
                                    // replay.
                                    barcodeObjectData.value = Gson().fromJson(sharedPref.loadBarcode(), com.zalmedex.app.data.kotlin.FragmentDataClass.BarcodeDataClass::class.java)

                                    // If the barcode has been set to exclude from bypass GUI
                                    if (responseData.isBarcodeBypass.not()){
                                        updateBarcodeNotBypassUI.value = true  // Show Activity "No Bypass Button" page
                                    }else{
                                        updateBarcodeUI.value = true  // Show Activity Page with Bypass
                                    }
                                } else {
                                    // An inactive barcode is not stored, so a new repository will
                                    // not replay it.
                                    updateBarcodeInactive.value = true
                                }

                            }
                            //ERROR REQUEST
                        } else if (response.code() == 400) {
                            Log.wtf("Api-responsee", "400")

                            sharedPref.deleteAll()
                            sharedPref.deleteBarcode()
                            // Reading the error body is blocking I/O, so it moves back to IO and
                            // returns to Main only to post results.
                            withContext(Dispatchers.IO) {
                                val body = response.errorBody()!!
                                val bodyString = body.string()
                                val errorBodyObject = JSONObject(bodyString)

                                // support_details is optional; without it the message-only branch
                                // below is taken.
                                val supportBodyObject = try {
                                    errorBodyObject.getJSONObject("support_details")
                                } catch (e: JSONException) {
                                    null
                                }
                                val success = errorBodyObject.getBoolean(success)
                                val isBarcodeExist = errorBodyObject.getBoolean(isProductBarcodeExist)

                                withContext(Dispatchers.Main) {
                                    // When "success" is true in a 400 body, nothing is posted. The
                                    // caller gets only the loader reset above.
                                    if (!success) {
                                        Log.wtf("Api-responsee", "is not success if block")
                                        // to check if product barcode exist or not
                                        if (isBarcodeExist) {
                                            Log.wtf("Api-responsee", "isBarCode exist if block")
                                            if (supportBodyObject != null) {
                                                // phone and phone_code come from the nested object
                                                // and message from the top level. If any key is
                                                // missing, an empty SupportDetails() is posted
                                                // instead.
                                                val supportBody = try {
                                                    Log.wtf("Api-responsee", "Support Body try block")
                                                    val phoneValue = supportBodyObject.getString(phone)
                                                    val messageValue = errorBodyObject.getString(message)
                                                    val phoneCodeValue = supportBodyObject.getString(phoneCode)
                                                    com.zalmedex.app.data.kotlin.FragmentDataClass.SupportDetails(
                                                        phone = phoneValue,
                                                        message = messageValue,
                                                        phoneCode = phoneCodeValue
                                                    )
                                                } catch (e: Exception) {
                                                    Log.wtf("Api-responsee", "Support Body catch block")
                                                    com.zalmedex.app.data.kotlin.FragmentDataClass.SupportDetails()
                                                }
                                                isProductExist.value = supportBody
                                            } else {
                                                val supportBody = try {
                                                    Log.wtf("Api-responsee", "Error Body try block")
                                                    com.zalmedex.app.data.kotlin.FragmentDataClass.SupportDetails(
                                                        message = errorBodyObject.getString(message)
                                                    )
                                                } catch (e: Exception) {
                                                    Log.wtf("Api-responsee", "Error Body catch block")
                                                    com.zalmedex.app.data.kotlin.FragmentDataClass.SupportDetails()
                                                }
                                                isProductExist.value = supportBody
                                            }
                                        } else {
                                            // When the 400 body reports the product barcode as not
                                            // existing, a placeholder record is stored with
                                            // is_product_barcode_exist = true. On replay
                                            // checkBarcodeData maps that to
                                            // updateBarcodeImageWithEmpty.
                                            Log.wtf("Api-responsee", "isBarCode exist else-block")
                                            val barcodeString = Gson().toJson(
                                                com.zalmedex.app.data.kotlin.FragmentDataClass.BarcodeDataClass(
                                                    barcode = barcode,
                                                    is_product_barcode_exist = true
                                                )
                                            )
                                            sharedPref.saveBarcode(barcodeString)
                                            updateBarcodeImageWithEmpty.value = true
                                            showLoader.value = false
                                        }
                                    }
                                }
                            }

                        } else if (response.code() in 500..599) {
                            Log.wtf("Api-responsee", "500 - 599")
                            val barcodeString = Gson().toJson(
                                com.zalmedex.app.data.kotlin.FragmentDataClass.BarcodeDataClass(
                                    barcode = barcode,
                                    is_product_barcode_exist = true
                                )
                            )
                            sharedPref.saveBarcode(barcodeString)
                            updateBarcodeImageWithEmpty.value = true
                        }

                    }
                }  catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        isRequesting = false
                        showLoader.value = false
                        closeCamera.value = true
                        errorMessage.value = e.message
                    }
                }
            }
        }

    }

    /**
     * Replays the stored barcode at construction. A placeholder flagged is_product_barcode_exist
     * shows the empty-image screen, and any other record shows the bypass or no-bypass page.
     * Nothing is posted when storage is empty.
     */
    private fun checkBarcodeData(){
        if (!sharedPref.loadBarcode().isNullOrEmpty()) {
            val bdc = Gson().fromJson(sharedPref.loadBarcode(), com.zalmedex.app.data.kotlin.FragmentDataClass.BarcodeDataClass::class.java)
            bdc?.let {
                barcodeObjectData.value = it
                if (it.is_product_barcode_exist) {
                    updateBarcodeImageWithEmpty.value = true
                } else {
                    if (it.isBarcodeBypass.not()){
                        updateBarcodeNotBypassUI.value = true
                    }else{
                        updateBarcodeUI.value = true
                    }
                }
            }

        }
    }

    // save activity logs in local
    fun saveActivityLogFirst (activity_logs: com.zalmedex.app.data.kotlin.FragmentDataClass.ActivityLogs){
        // Serializes the logs to JSON with Gson and passes the string to saveActivityLogs.
        val activityLogsJson = Gson().toJson(activity_logs)
        sharedPref.saveActivityLogs(activityLogsJson)
    }

    /**
     * Key names looked up in the 400 error body, either at its top level or inside its
     * support_details object.
     */
    companion object {
        const val success = "success"
        const val message = "message"
        const val phone = "phone"
        const val phoneCode = "phone_code"
        const val isProductBarcodeExist = "is_product_barcode_exist"
        const val supportDetails = "support_details"

    }
}
