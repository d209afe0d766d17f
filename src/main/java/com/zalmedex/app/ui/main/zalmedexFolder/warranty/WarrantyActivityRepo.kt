/*
 * Fetches warranty data from remote APIs inside suspend functions and publishes each result
 * through LiveData for observers. Every fetch runs its network call on the IO dispatcher through
 * the inherited apiResponse wrapper and posts the result. After a successful fetch, the matching
 * error LiveData is set to an empty string; on an ApiException, the trimmed message is set on the
 * main thread. Claims and claim status share one error LiveData, barcode details has its own, and
 * the protection lookup reports no error. Two Boolean flags gate the claim-status and barcode
 * requests.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty

import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.data.kotlin.ClaimStatus
import com.zalmedex.app.data.kotlin.ProductBarcodeDetails
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WarrantyActivityRepo: SafeApiRequest() {

    /**
     * Base URL for the claim, claim-status and barcode requests; getProtection uses a local value
     * of the same name pointing at the registration API instead.
     */
    val url: String = Config.zalmeDexAPI

    var apiException = MutableLiveData<String>()
    var apiExceptionClaimStatus = MutableLiveData<String>()
    var apiExceptionBarcodeDetails = MutableLiveData<String>()

    val productBarcodePlan = MutableLiveData<ProductBarcodeDetails>()
    val protection = MutableLiveData<ViewAccountModel>()
    val claimStatuses = MutableLiveData<ClaimStatus>()
    /**
     * Each posted map carries the "is_warranty" Boolean next to the "claims" response, so an
     * observer can tell which category the list belongs to.
     */
    val claims = MutableLiveData<HashMap<String,Any>>()

    var apiRetryRequestClaimStatus: Boolean = true
    /**
     * Once a barcode fetch succeeds, this becomes false and stays false for this repo instance, so
     * later getBarcodeDetails calls make no request.
     */
    var apiRetryRequestBarcodeDetails: Boolean = true

    suspend fun getClaimStatus(registrationId: String) {
        // Asks once per call (each poll fetches again); an ApiException posts its message and
        // the next poll asks again.
        apiRetryRequestClaimStatus = true
        if (apiRetryRequestClaimStatus) {
            try {
                withContext(Dispatchers.IO) {
                    val statuses = apiResponse {
                        APIService
                            .getApiServiceFragment(url, true)
                            .getClaimStatuses(registrationId)
                    }
                    // Only the first status in the list is posted; an empty list posts null.
                    claimStatuses.postValue(statuses.getOrNull(0))
                    apiRetryRequestClaimStatus = false
                    apiExceptionClaimStatus.postValue("")
                }
            } catch (e: ApiException) {
                // Error text is set on the main thread with setValue so observers see it before
                // the next poll starts.
                withContext(Dispatchers.Main) {
                    e.message?.let {
                        apiExceptionClaimStatus.value = it.trim()
                    }
                }
            }
        }
    }

    suspend fun getClaims(registrationId: String, isWarranty: Boolean) {
        try {
            withContext(Dispatchers.IO) {
                val response = apiResponse {
                    // A true isWarranty sends "is_warranty" and a false one sends "is_guarantee";
                    // the same flag is stored in the result map below.
                    val category = if (isWarranty) "is_warranty" else "is_guarantee"
                    APIService
                        .getApiServiceFragment(url, true)
                        .getClaims(registrationId,category)
                }
                val claimResult = HashMap<String,Any>()
                claimResult["is_warranty"] = isWarranty
                claimResult["claims"] = response
                claims.postValue(claimResult)
                // This writes to the claim-status error LiveData, so a successful claims fetch
                // also replaces any claim-status error, and either call's failure shows there.
                apiExceptionClaimStatus.postValue("")
            }
        } catch (e: ApiException) {
            withContext(Dispatchers.Main){
                e.message?.let {
                    apiExceptionClaimStatus.value = it.trim()
                }
            }
        }

    }

    suspend fun getBarcodeDetails(productBarcodeId: String) {
        // Asks once per call until one succeeds, driven by its own flag: a failure posts its
        // message and lets the protection request that follows run.
        if (apiRetryRequestBarcodeDetails) {
            try {
                withContext(Dispatchers.IO) {
                    val details = apiResponse {
                        APIService
                            .getApiServiceFragment(url, true)
                            .getBarcodeDetails(productBarcodeId)
                    }
                    productBarcodePlan.postValue(details)
                    // The flag is lowered only here, after a successful response, so a failed
                    // fetch leaves it true for the next call.
                    apiRetryRequestBarcodeDetails = false
                    apiExceptionBarcodeDetails.postValue("")
                }
            } catch (e: ApiException) {
                withContext(Dispatchers.Main) {
                    e.message?.let {
                        // A null message leaves the previous error text in place.
                        apiExceptionBarcodeDetails.value = it.trim()
                    }
                }
            }
        }
    }

    suspend fun getProtection(userID: String, productRegistrationID: String) {
        try {
            val url: String = Config.registrationAPI
            withContext(Dispatchers.IO) {
                var response: List<ViewAccountModel>
                response = apiResponse {
                    APIService
                        .getApiServiceFragment(url, false)
                        .getProtections(userID)
                }
                // Setting value directly needs the main thread, hence the nested switch from IO.
                withContext(Dispatchers.Main) {
                    for (item in response) {
                        // Every matching id sets the value, so if several items match, the last
                        // one wins; if none match, protection keeps its earlier value.
                        if (item.id == productRegistrationID) {
                            protection.value = item
                        }
                    }
                }
            }
        } catch (e: ApiException) {
        }
    }

}
