/*
 * Runs the payment steps of a warranty order: fetching a payment sheet for a coverage amount,
 * fetching that sheet's status for a payment intent, and posting the checkout. Each request runs
 * on the IO dispatcher inside apiResponse, whose failures arrive here as ApiException. Results and
 * errors are published through MutableLiveData fields for observers to read. The requestRetry
 * flags are shared state: getPaymentSheet clears its flag on success but no code here reads it,
 * while requestCheckout reads its flag and sends only until one checkout succeeds.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_3

import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.data.kotlin.PaymentSheet
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extends SafeApiRequest to get apiResponse, which all three requests go through.
 */
class WarrantyOrderSummaryRepo : SafeApiRequest() {

    private val url: String = Config.zalmeDexAPI

    /**
     * Holds the last trimmed error message from any of the three calls, so a later failure
     * overwrites an earlier one.
     */
    var apiException: MutableLiveData<String> = MutableLiveData()

    /**
     * Both error flags start false, are posted false on success and true on a failure whose
     * message is non-null.
     */
    var apiPaymentSheetError: MutableLiveData<Boolean> = MutableLiveData(false)
    var apiRequestCheckoutError: MutableLiveData<Boolean> = MutableLiveData(false)

    var paymentSheet: MutableLiveData<PaymentSheet> = MutableLiveData()
    var paymentSheetStatus: MutableLiveData<PaymentSheet> = MutableLiveData()

    var checkoutSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set false after the first successful payment sheet, but not read anywhere in this class.
     */
    var requestRetryPaymentSheet: Boolean = true
    var requestRetryCheckout: Boolean = true

    suspend fun getPaymentSheet(sharePref: SharePref, coverageTypeAmount: Double) {

        try {

            withContext(Dispatchers.IO) {

                val getPaymentSheet = apiResponse {

                    APIService.getApiServiceFragment(url, true)
                        .getPaymentSheet(
                            RequestBodyObject.requestPaymentSheet(
                                coverageTypeAmount,
                                sharePref
                            )
                        )
                }

                // The error flag is cleared before the sheet is posted, so an observer that reacts
                // to the sheet does not see a stale error.
                apiPaymentSheetError.postValue(false)

                paymentSheet.postValue(getPaymentSheet)

                requestRetryPaymentSheet = false
            }


        } catch (apiException: ApiException) {

            // setValue must run on the main thread, hence the switch. The message is set at once,
            // while the flag's postValue is delivered later, so an observer of the flag finds the
            // message already in place.
            withContext(Dispatchers.Main) {
                apiException.localizedMessage?.let {
                    this@WarrantyOrderSummaryRepo.apiException.value = it.trim()
                    this@WarrantyOrderSummaryRepo.apiPaymentSheetError.postValue(true)
                }
            }
        }

    }


    // Keeps polling until a status response arrives; failures only report the message.
    suspend fun getPaymentSheetStatus(
        sharePref: SharePref,
        paymentIntentId: String?,
        coverageTypeAmount: Double
    ) {

        // A local flag that only a successful response clears. After an ApiException the loop
        // sends again straight away, with no delay or limit. Any other exception type leaves the
        // method.
        var retryGetPaymentSheet: Boolean = true

        while (retryGetPaymentSheet) {

            try {

                withContext(Dispatchers.IO) {

                    val getPaymentSheetStatus = apiResponse {

                        // Calls the same endpoint as getPaymentSheet, adding paymentIntentId,
                        // which may be null.
                        APIService.getApiServiceFragment(url, true)
                            .getPaymentSheet(
                                RequestBodyObject.requestPaymentSheet(
                                    coverageTypeAmount,
                                    sharePref,
                                    paymentIntentId
                                )
                            )
                    }

                    // The result goes to paymentSheetStatus rather than paymentSheet, so observers
                    // of the first sheet are not triggered again.
                    paymentSheetStatus.postValue(getPaymentSheetStatus)

                    retryGetPaymentSheet = false
                }

            } catch (apiException: ApiException) {

                withContext(Dispatchers.Main) {
                    apiException.localizedMessage?.let {
                        this@WarrantyOrderSummaryRepo.apiException.value = it.trim()
                    }
                }
            }
        }

    }


    suspend fun requestCheckout(
        customerId: String,
        paymentIntentId: String,
        paymentIntentClientSecret: String,
        ephemeralKeySecret: String,
        order_summary_name: String,
        order_summary_email: String,
        order_summary_mobile_number: String,
        shipping_address_street: String,
        shipping_address_unit_number: String,
        shipping_address_city: String,
        shipping_address_state: String,
        shipping_address_country: String,
        shipping_address_zip_code: String,
        productRegistrationId: String,
        sharedPref: SharePref
    ) {

        // Sends once per call while the shared requestRetryCheckout flag is true. A failure leaves
        // it true, so a later call can send again; once a checkout has succeeded, later calls on
        // this repo return at once without posting a request.
        if (requestRetryCheckout) {

            try {

                withContext(Dispatchers.IO) {

                    val postRequestCheckOut = apiResponse {
                        // Every order and shipping field is passed through unchanged. Empty
                        // strings are sent as they are, with no check here.
                        APIService
                            .getApiServiceFragment(url, true)
                            .requestPaymentCheckout(
                                RequestBodyObject.requestWarrantyCheckout(
                                    customerId,
                                    paymentIntentId,
                                    paymentIntentClientSecret,
                                    ephemeralKeySecret,
                                    order_summary_name,
                                    order_summary_email,
                                    order_summary_mobile_number,
                                    shipping_address_street,
                                    shipping_address_unit_number,
                                    shipping_address_city,
                                    shipping_address_state,
                                    shipping_address_country,
                                    shipping_address_zip_code,
                                    productRegistrationId,
                                    sharedPref
                                )
                            )
                    }

                    // The error flag is cleared before success is signalled, matching the order
                    // used in getPaymentSheet.
                    apiRequestCheckoutError.postValue(false)

                    checkoutSuccess.postValue(true)

                    // Cleared only after both posts, so a failure thrown inside apiResponse leaves
                    // the checkout open to another call.
                    requestRetryCheckout = false
                }


            } catch (apiException: ApiException) {

                withContext(Dispatchers.Main) {

                    // With a null message the error flag stays unchanged, so observers get no
                    // signal.
                    apiException.localizedMessage?.let {
                        this@WarrantyOrderSummaryRepo.apiException.value = it.trim()
                        this@WarrantyOrderSummaryRepo.apiRequestCheckoutError.postValue(true)
                    }
                }
            }
        }
    }
}
