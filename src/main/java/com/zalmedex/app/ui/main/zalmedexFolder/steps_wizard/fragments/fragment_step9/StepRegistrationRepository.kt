/*
 * Runs the registration step of the wizard. updateData copies the saved barcode, pincode, receipt,
 * device and IMEI data from SharePref into LiveData and private fields. registerDevice then uses
 * the cached barcode in one coroutine chain that uploads the receipt image, generates a pincode
 * when needed, uploads the device photo, registers the phone and uploads the activity log. The UI
 * learns results only through LiveData: progressBar, isSuccess and errorMessage here, and finally
 * isSuccessAccountFirstIndex, which requestFirstIndexAccount sets after fetching protections.
 * Activity events are stored as one JSON log in SharePref, with an event added when registration
 * starts and another when it ends.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step9

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.RegisterPhoneModel
import com.zalmedex.app.data.kotlin.ReviewInfo
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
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
import kotlinx.coroutines.sync.Mutex

/**
 * Talks to the registration API for the registration step of the wizard.
 */
class StepRegistrationRepository(
    application: Application,
) : SafeApiRequest() {

    /**
     * Lazy because context is declared below; an eager initializer would read context before it is
     * assigned, while lazy reads it on first access after construction.
     */
    private val mCustomDialogs: CustomDialogs by lazy { CustomDialogs(context) }
    private val application = application
    private val context = application.applicationContext

    /**
     * Holds only the latest Job; each call to registerDevice or requestFirstIndexAccount replaces
     * it with a new one.
     */
    private var job: CompletableJob? = null
    private var isAlreadyShown = false

    private var receiptObject: FragmentDataClass.ReceiptDataClass? = null
    private var deviceObject: FragmentDataClass.DeviceDataClass? = null

    /**
     * Base URL for the receipt upload, the device-photo upload and getProtections.
     */
    private val url: String = Config.registrationAPI

    /**
     * Base URL for pincode generation and the activity-log upload.
     */
    private val generatePinUrl: String = Config.zalmeDexAPI

    /**
     * Base URL used only for registerPhone.
     */
    private val requestUrl: String = Config.mobileAPI

    /**
     * These are assigned with .value in updateData and in the Main-context blocks, so any caller
     * of updateData must be on the main thread.
     */
    var barcodeData: MutableLiveData<FragmentDataClass.BarcodeDataClass> = MutableLiveData()
    var pinCodeData: MutableLiveData<FragmentDataClass.PincodeDataClass> = MutableLiveData()
    var receiptData: MutableLiveData<FragmentDataClass.ReceiptDataClass> = MutableLiveData()
    var deviceData: MutableLiveData<FragmentDataClass.DeviceDataClass> = MutableLiveData()
    var imeiData: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to true when registerDevice starts and set to false only by requestFirstIndexAccount or
     * by an ApiException handler.
     */
    var progressBar: MutableLiveData<Boolean> = MutableLiveData()
    var isSuccess: MutableLiveData<RegisterPhoneModel> = MutableLiveData()
    /**
     * Receives the same RegisterPhoneModel as isSuccess, not the fetched account.
     */
    var isSuccessAccountFirstIndex: MutableLiveData<RegisterPhoneModel> = MutableLiveData()
    var errorMessage: MutableLiveData<String> = MutableLiveData()

    val sharedPref = SharePref(context)

    // Prevents a second registration from starting while one is being launched
    private val registrationLock = Mutex()

    /**
     * Assigned only by updateData; registerDevice dereferences it with !!, so updateData must run
     * before registration.
     */
    private var barcodeObject: FragmentDataClass.BarcodeDataClass? = null
    private var pincodeObject: FragmentDataClass.PincodeDataClass? = null

    /**
     * Reads the saved barcode + pincode + receipt + device blobs out
     * of [SharePref] and pushes them into the corresponding LiveData
     * subjects.
     */
    fun updateData() {
        // Gson returns null for a null or empty string, so the elvis operator falls back to a
        // default BarcodeDataClass instead of publishing null.
        barcodeData.value =
            Gson().fromJson<FragmentDataClass.BarcodeDataClass>(
                sharedPref.loadBarcode(), FragmentDataClass.BarcodeDataClass::class.java
            ) ?: FragmentDataClass.BarcodeDataClass()
        barcodeObject = barcodeData.value

        // A null or empty saved pincode uses SharePref's default object directly, without any JSON
        // parsing.
        if (sharedPref.loadPincode().isNullOrEmpty()) {
            pinCodeData.value = sharedPref.loadDefaultPincode()
            pincodeObject = pinCodeData.value
        } else {
            pinCodeData.value =
                Gson().fromJson<FragmentDataClass.PincodeDataClass>(
                    sharedPref.loadPincode(), FragmentDataClass.PincodeDataClass::class.java
                )
            pincodeObject = pinCodeData.value
        }

        // Unlike the barcode, the receipt and device data have no fallback, so their LiveData can
        // hold null when nothing is saved.
        receiptData.value = Gson().fromJson<FragmentDataClass.ReceiptDataClass>(
            sharedPref.loadReceipt(), FragmentDataClass.ReceiptDataClass::class.java
        )
        receiptObject = receiptData.value

        deviceData.value = Gson().fromJson<FragmentDataClass.DeviceDataClass>(
            sharedPref.loadDevice(), FragmentDataClass.DeviceDataClass::class.java
        )
        deviceObject = deviceData.value

        imeiData.value = sharedPref.loadImei()
    }

    /**
     * Registration flow.
     *
     * 1. Upload the receipt image
     * 2. Generate a pincode when pincode scanning is bypassed
     * 3. Upload the device photo, if any, and register the phone
     * 4. Upload the activity logs
     * 5. Update corresponding LiveData subjects
     */
    fun registerDevice() {
        // tryLock returns false while another call holds the lock; that call returns without
        // touching any LiveData. The lock is held only until the coroutine is launched, not while
        // it runs.
        if (!registrationLock.tryLock()) {
            return
        }
        try {
            // The REGISTERING event is written to the stored log before any network call, so it is
            // also included in the later log upload.
            registeringLog()

            progressBar.value = true
            job = Job()
            job?.let { currentJob ->
                CoroutineScope(Dispatchers.IO + currentJob).launch {
                    try {
                        // This local receiptObject hides the field of the same name; it holds the
                        // upload response that is passed into uploadRegistration.
                        val receiptObject = withContext(Dispatchers.IO) {
                            apiResponse {
                                APIService.getApiServiceFragment(url)
                                    .uploadImage(RequestBodyObject.uploadImage(application))
                            }
                        }

                        // When pincode scanning is bypassed, the generated pincode is saved as
                        // JSON in SharePref, replacing the stored one, before the registration
                        // body is built from sharedPref.
                        if (barcodeObject!!.bypass_pincode_scanning) {
                            val pinData = apiResponse {
                                APIService.getApiServiceFragment(generatePinUrl)
                                    .generatePincode(barcodeObject!!.barcode)
                            }
                            sharedPref.savePincode(Gson().toJson(pinData))
                        }

                        // Photo of the device screen; null when there is nothing to upload
                        val devicePhoto = withContext(Dispatchers.IO) {
                            // When requestDevicePhotoUpload returns null, the block returns null
                            // and skips the upload; uploadRegistration then gets a null
                            // devicePhoto.
                            val part = RequestBodyObject.requestDevicePhotoUpload(sharedPref)
                                ?: return@withContext null
                            apiResponse {
                                APIService.getApiServiceFragment(url, true)
                                    .requestUploadDevicePhoto(part)
                            }
                        }

                        // Runs only after the pincode step, because the request body is read from
                        // sharedPref at this point.
                        val registerObject = apiResponse {
                            APIService.getApiServiceFragment(requestUrl).registerPhone(
                                RequestBodyObject.uploadRegistration(
                                    sharedPref, receiptObject, devicePhoto
                                )
                            )
                        }

                        // Mark that we're done registering
                        doneRegistering(registerObject.company_pin_status_id!!)

                        // Upload activity logs
                        apiResponse {
                            // Runs after the DONE REGISTERING event and registration id are saved,
                            // so the uploaded log includes them. An ApiException here goes to the
                            // catch below, so isSuccess is not set.
                            APIService.getApiServiceFragment(generatePinUrl).uploadActivityLogs(
                                RequestBodyObject.sendActivityLogs(sharedPref)
                            )
                        }

                        // isSuccess is published before the protections fetch starts; progressBar
                        // stays true until requestFirstIndexAccount finishes.
                        withContext(Dispatchers.Main) {
                            isSuccess.value = registerObject
                            requestFirstIndexAccount()
                        }
                    } catch (e: ApiException) {
                        // Only ApiException is caught; progressBar is turned off and errorMessage
                        // is set only when the exception has a message.
                        withContext(Dispatchers.Main) {
                            progressBar.value = false
                            e.message?.let { errorMessage.value = it }
                            currentJob.complete()
                        }
                    }
                }
            }
        } finally {
            // Runs as soon as launch returns, while the coroutine may still be running.
            registrationLock.unlock()
        }
    }

    /**
     * Fetches the user's protections and saves the review information
     * of the first one.
     */
    fun requestFirstIndexAccount() {
        // Replaces the job created by registerDevice; this request runs in its own scope.
        job = Job()
        job?.let { currentJob ->
            CoroutineScope(Dispatchers.IO + currentJob).launch {
                try {
                    // Uses the saved user's id, so user details must already be in SharePref.
                    val accounts = apiResponse {
                        APIService.getApiServiceFragment(url, false)
                            .getProtections(sharedPref.loadUserDetails().id!!)
                    }
                    // The review information comes only from the first protection returned.
                    val viewAccountModel: ViewAccountModel = accounts[0]
                    sharedPref.saveIsRegisterReview(true)
                    // review_questions is stored as a JSON string inside ReviewInfo, and the
                    // numeric ids are converted to strings.
                    sharedPref.saveProductReviewInfo(
                        ReviewInfo(
                            viewAccountModel.barcode.toString(),
                            viewAccountModel.batch_id.toString(),
                            viewAccountModel.pin.toString(),
                            viewAccountModel.product_barcode_id.toString(),
                            viewAccountModel.company_id.toString(),
                            viewAccountModel.user_id.toString(),
                            viewAccountModel.product_points.toString(),
                            viewAccountModel.id.toString(),
                            viewAccountModel.is_product_review_allowed,
                            Gson().toJson(viewAccountModel.review_questions).toString()
                        )
                    )
                    // shares is saved separately as JSON, and the review-allowed flag is saved
                    // both inside ReviewInfo and on its own.
                    sharedPref.saveShare(Gson().toJson(viewAccountModel.shares).toString())
                    sharedPref.saveIsProductReviewAllowed(viewAccountModel.is_product_review_allowed)
                    Log.d(
                        "Review Allowed",
                        "requestFirstIndexAccount: ${viewAccountModel.is_product_review_allowed}"
                    )

                    withContext(Dispatchers.Main) {
                        progressBar.value = false
                        // This fires only on success and republishes the RegisterPhoneModel from
                        // isSuccess, not the fetched account. On an ApiException the catch below
                        // does the same without saving the review information.
                        isSuccessAccountFirstIndex.value = isSuccess.value
                        currentJob.complete()
                    }
                } catch (e: ApiException) {
                    withContext(Dispatchers.Main) {
                        progressBar.value = false
                        isSuccessAccountFirstIndex.value = isSuccess.value
                        currentJob.complete()
                    }
                }
            }
        }
    }

    /**
     * Clears every value SharePref manages, including the activity log and the saved pincode.
     */
    fun clearSharedPref() {
        sharedPref.deleteEverything()
    }

    /**
     * Timestamps the event with today's ISO 8601 string from DateUtilities.
     */
    private fun registeringLog() {
        val event = FragmentDataClass.Event(
            DateUtilities.todayIso8601String(), "REGISTERING"
        )
        saveActivityLog(event)
    }

    /**
     * Passes the id to the two-argument overload so it is stored with the log.
     */
    private fun doneRegistering(company_pin_status_id: String) {
        val event = FragmentDataClass.Event(
            DateUtilities.todayIso8601String(), "DONE REGISTERING"
        )
        saveActivityLog(event, company_pin_status_id)
    }

    /**
     * Reads the whole stored log, appends to a new list built with +, and writes the whole log
     * back, so events accumulate across calls.
     */
    fun saveActivityLog(event: FragmentDataClass.Event) {
        // Save event log to SharedPref
        val activityLogObject =
            Gson().fromJson<FragmentDataClass.ActivityLogs>(
                sharedPref.loadActivityLogs(), FragmentDataClass.ActivityLogs::class.java
            )
        activityLogObject.events = activityLogObject.events + event
        val logs = Gson().toJson(activityLogObject)
        sharedPref.saveActivityLogs(logs)
    }

    /**
     * Same read-append-write as above, but also overwrites registration_id, so only the latest id
     * is kept.
     */
    fun saveActivityLog(event: FragmentDataClass.Event, company_pin_status_id: String) {
        // Save event log to SharedPref
        val activityLogObject =
            Gson().fromJson<FragmentDataClass.ActivityLogs>(
                sharedPref.loadActivityLogs(), FragmentDataClass.ActivityLogs::class.java
            )
        activityLogObject.events = activityLogObject.events + event
        activityLogObject.registration_id = company_pin_status_id
        val logs = Gson().toJson(activityLogObject)
        sharedPref.saveActivityLogs(logs)
    }
}
