/*
 * Wraps the claim screen's network calls: submitting a claim, sending a release note, uploading a
 * broken-item image and a repair receipt, fetching uploaded images, choosing a payout by ACH,
 * check or PayPal, and loading claim statuses. Each request method has the same shape: it returns
 * at once if isRequesting is set, sets the flag, usually turns showLoader on, then builds a
 * request body from sharedPref and its arguments on the IO dispatcher. The call's Response, or any
 * thrown exception, is then handed to a matching handler on the main dispatcher. Results reach
 * observers through the four MutableLiveData fields, so callers must start requests from the main
 * thread.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.Claim
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Needs an Application because the preferences helper is given the application context, so it does
 * not hold on to an activity.
 */
class FileClaimRepository(application: Application) {

    companion object {
        const val phone = "phone"
        const val phoneCode = "phone_code"
        const val supportDetails = "support_details"
        const val message = "message"
        const val success = "success"
        const val isProductBarcodeExist = "is_product_barcode_exist"
    }

    /**
     * Visible within the module, not private, so code that receives this repository, such as the
     * handlers passed this@FileClaimRepository, can reach it.
     */
    internal val sharedPref = SharePref(application.applicationContext)

    /**
     * Both base URLs are read once, when the repository is built. Submit, release note, payout and
     * status calls use url; image and receipt calls use uploadUrl.
     */
    private val url = Config.zalmeDexAPI
    private val uploadUrl = Config.getUploadAPI

    /**
     * None of these is given an initial value, so observers receive nothing until the first update
     * is posted.
     */
    val isClaimSubmitted = MutableLiveData<Boolean>()
    val claimData = MutableLiveData<Claim>()
    val showLoader = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Shared guard for every request method. While it is true, any further request is dropped
     * silently, with no loader and no error. No method in this class sets it back to false.
     */
    internal var isRequesting = false

    /**
     * Kotlin's lazy runs the provider on the first call to customDialog() and returns the same
     * CustomDialogs instance after that.
     */
    private val mCustomDialogs: CustomDialogs by lazy(CustomDialogsProvider(application))

    fun customDialog(): CustomDialogs {
        return mCustomDialogs
    }

    fun saveActivityLogFirst(activity_logs: FragmentDataClass.ActivityLogs) {
        // Serializes the log with a new Gson instance and stores the resulting JSON string through
        // sharedPref, not the object itself.
        sharedPref.saveActivityLogs(Gson().toJson(activity_logs))
    }

    /**
     * Must be called on the main thread, because setting showLoader.value directly requires it.
     * On success the claim id is saved and the release note and claim photo uploads follow; the
     * result arrives through isClaimSubmitted once the photo is uploaded (see handleClaimResponse).
     */
    fun submitClaimRequest(registrationId: String) {
        // Checking and setting the flag both happen on the calling thread before the coroutine
        // starts. This is why two quick calls from the main thread start only one request.
        if (!isRequesting) {
            isRequesting = true
            showLoader.value = true
            // Each call creates its own scope on the IO dispatcher, so the blocking network call
            // stays off the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val requestApi = APIService.getApiServiceFragment(url)
                    val requestBody = RequestBodyObject.claimSubmit(sharedPref, registrationId)

                    val response = requestApi.requestSubmitClaim(requestBody)
                    // This logs the registration id, not the response.
                    Log.wtf("app-claim", " submit claim api registration id $registrationId")

                    // Switches back to Main because LiveData.value may only be set on the main
                    // thread, and the handler updates it.
                    withContext(Dispatchers.Main) {
                        // The raw Response is passed on without checking its status code here. An
                        // HTTP error response therefore goes to the handler; only thrown
                        // exceptions reach the catch block.
                        handleClaimResponse(this@FileClaimRepository, response)
                    }
                } catch (e: Exception) {
                    // Any thrown exception, including a network failure, ends up here.
                    withContext(Dispatchers.Main) {
                        handleClaimFailure(this@FileClaimRepository, e)
                    }
                }
            }
        }
    }

    /**
     * This method does not set showLoader to true. On success the stored claim photo is uploaded
     * next through brokenImageRequest (see handleReleaseNoteResponse).
     */
    fun releaseNoteRequest(entity_company_id: String) {
        if (!isRequesting) {
            isRequesting = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val requestApi = APIService.getApiServiceFragment(url)
                    val requestBody = RequestBodyObject.releaseNote(sharedPref, entity_company_id)

                    val response = requestApi.requestReleaseNoteClaim(requestBody)
                    Log.wtf("app-claim", "release note api ${response.body()}")

                    withContext(Dispatchers.Main) {
                        // entity_company_id is forwarded together with the response, so the
                        // handler knows which entity the note was sent for.
                        handleReleaseNoteResponse(response, entity_company_id)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        handleReleaseNoteException(e)
                    }
                }
            }
        }
    }

    /**
     * Uploads a broken-item image as a base64 string, with its file extension, for one file
     * entity. Like releaseNoteRequest, it leaves showLoader unchanged.
     */
    fun brokenImageRequest(file_entity_id: String, file_ext: String, base64: String) {
        if (!isRequesting) {
            isRequesting = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val requestApi = APIService.getApiServiceFragment(uploadUrl)
                    // The builder takes the arguments in a different order from this method:
                    // extension, then data, then entity id.
                    val requestBody = RequestBodyObject.uploadBrokenImage(file_ext, base64, file_entity_id)

                    val response = requestApi.requestUploadBrokenImage(requestBody)
                    Log.wtf("app-claim", "Broken Image ${response.body()}")

                    withContext(Dispatchers.Main) {
                        // A new handler object is built for every response and run right away on
                        // the main dispatcher.
                        BrokenImageResponseHandler(this@FileClaimRepository, response).run()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        BrokenImageFailureHandler(this@FileClaimRepository, e).run()
                    }
                }
            }
        }
    }

    /**
     * The first query argument is fixed to "claim_repair", so this only fetches images for that
     * category. The returned images are logged; success sets isClaimSubmitted.
     */
    fun getImageRequest(id: String, number: String) {
        if (!isRequesting) {
            isRequesting = true
            showLoader.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val requestApi = APIService.getApiServiceFragment(uploadUrl)
                    // Sends no request body. The category string, the id and the number are the
                    // only inputs.
                    val response = requestApi.requestGetImages("claim_repair", id, number)
                    Log.wtf("app-claim", "Uploaded Image ${response.body()}")

                    withContext(Dispatchers.Main) {
                        GetImageResponseHandler(this@FileClaimRepository, response).run()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        GetImageFailureHandler(this@FileClaimRepository, e).run()
                    }
                }
            }
        }
    }

    /**
     * Uses the upload endpoint. The outcome arrives through isClaimSubmitted.
     */
    fun repairReceiptImageRequest(file_entity_id: String, repair_date: String) {
        if (!isRequesting) {
            isRequesting = true
            showLoader.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val requestApi = APIService.getApiServiceFragment(uploadUrl)
                    // repair_date is passed through as given. No parsing or format check is done
                    // here.
                    val requestBody = RequestBodyObject.repairReceiptImage(sharedPref, file_entity_id, repair_date)

                    val response = requestApi.requestUploadReceiptImage(requestBody)
                    Log.wtf("app-claim", "Reciept Image ${response.body()}")

                    withContext(Dispatchers.Main) {
                        handleRepairReceiptResponse(response)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        handleRepairReceiptException(e)
                    }
                }
            }
        }
    }

    /**
     * Sends bank account and routing numbers, account type, a full address, name and email for an
     * ACH payout. Nothing is validated here, so blank values reach the request body as they are.
     */
    fun receiptAchTransferRequest(
        account_number: String,
        account_type: String,
        city: String,
        country: String,
        state: String,
        street: String,
        unit_number: String,
        zip_code: String,
        email: String,
        full_name: String,
        routing_number: String
    ) {
        if (!isRequesting) {
            isRequesting = true
            showLoader.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val requestApi = APIService.getApiServiceFragment(url)
                    // The arguments are passed in the same order as this method's parameters,
                    // after sharedPref.
                    val requestBody = RequestBodyObject.receiptAchTransfer(
                        sharedPref,
                        account_number,
                        account_type,
                        city,
                        country,
                        state,
                        street,
                        unit_number,
                        zip_code,
                        email,
                        full_name,
                        routing_number
                    )

                    val response = requestApi.requestAchTransfer(requestBody)
                    Log.wtf("app-claim", "Reciept ACH Transfer ${response.body()}")

                    withContext(Dispatchers.Main) {
                        ReceiptAchResponseHandler(this@FileClaimRepository, response).run()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        // Failures go to onAchTransferFailure. Successful responses go to a
                        // ReceiptAchResponseHandler object instead.
                        onAchTransferFailure(e)
                    }
                }
            }
        }
    }

    /**
     * Sends a mailing-address payout choice. As with the other receipt methods, the outcome arrives
     * through isClaimSubmitted.
     */
    fun receiptCheckRequest(
        city: String,
        country: String,
        state: String,
        street: String,
        unit_number: String,
        zip_code: String
    ) {
        if (!isRequesting) {
            isRequesting = true
            showLoader.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val requestApi = APIService.getApiServiceFragment(url)
                    // Takes only address fields. No name or email is added beyond what the builder
                    // reads from sharedPref.
                    val requestBody =
                        RequestBodyObject.receiptCheck(sharedPref, city, country, state, street, unit_number, zip_code)

                    val response = requestApi.requestCheck(requestBody)
                    Log.wtf("app-claim", "Reciept Check ${response.body()}")

                    withContext(Dispatchers.Main) {
                        onCheckRequestResult(response)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        onCheckRequestFailure(e)
                    }
                }
            }
        }
    }

    /**
     * Sends the email unchanged. The outcome arrives through isClaimSubmitted.
     */
    fun receiptPaypal(email: String) {
        if (!isRequesting) {
            isRequesting = true
            showLoader.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val requestApi = APIService.getApiServiceFragment(url)
                    // As in every payout request, sharedPref goes to the body builder, so stored
                    // values can be added alongside the email.
                    val requestBody = RequestBodyObject.receiptPaypal(sharedPref, email)

                    val response = requestApi.requestPaypal(requestBody)
                    Log.wtf("app-claim", "Reciept Paypal ${response.body()}")

                    withContext(Dispatchers.Main) {
                        onPaypalRequestResult(response)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        onPaypalRequestFailure(e)
                    }
                }
            }
        }
    }

    /**
     * The fetched claim, with its statuses, is published through claimData.
     */
    fun requestClaimStatuses(claim_id: String) {
        if (!isRequesting) {
            isRequesting = true
            showLoader.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val requestApi = APIService.getApiServiceFragment(url)
                    // Only claim_id is sent. There is no body and no sharedPref lookup, unlike the
                    // submit and payout calls.
                    val response = requestApi.requestClaimStatuses(claim_id)
                    Log.wtf("app-claim", "claim status api ${response.body()}")

                    withContext(Dispatchers.Main) {
                        // Unlike the other methods, this response is meant to end up in claimData
                        // rather than isClaimSubmitted.
                        handleClaimStatusesResponse(response)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        handleClaimStatusesException(e)
                    }
                }
            }
        }
    }

    /**
     * Passes the message, two null arguments, false, the labels "yes" and "No", and a new listener
     * on each call to the shared dialog helper. This method does not check isRequesting.
     */
    fun alertDialogMessage(message: String) {
        customDialog().alertDialog(
            message,
            null,
            null,
            false,
            "yes",
            "No",
            FileClaimRepositoryAlertDialogMessageListener()
        )
    }
}
