/*
 * Connects the warranty order summary screen to its repository. Each request method starts a
 * coroutine in viewModelScope on the main dispatcher and returns its Job, which carries no result.
 * Outcomes and errors are read from LiveData that the repository owns and the getters forward.
 * Because the coroutines belong to viewModelScope, they are cancelled when the view model is
 * cleared.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmedex.app.data.kotlin.PaymentSheet
import com.zalmedex.app.utilsKotlin.managers.SharePref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WarrantyOrderSummaryViewModel(application: Application) : AndroidViewModel(application) {

    //region Variable Declaration
    val context = application
    /**
     * Because this is a var it can be replaced; the getters read it on every access, but observers
     * that are already attached keep the previous repository's LiveData.
     */
    var repository: WarrantyOrderSummaryRepo = WarrantyOrderSummaryRepo()
    /**
     * Built from the application and passed to both payment sheet calls; checkout instead uses the
     * SharePref that its caller supplies.
     */
    private val sharePref = SharePref(application)
    //endregion Variable Declaration

    //region PaymentSheetInterface
    fun requestPaymentSheet(coverageTypeAmount: Double): Job = viewModelScope.launch(Dispatchers.Main) {
        repository.getPaymentSheet(sharePref, coverageTypeAmount)
    }

    /**
     * Returns the repository's own instance on each access, so whatever the repository posts there
     * reaches observers of this property.
     */
    val paymentSheet: MutableLiveData<PaymentSheet>
        get() = repository.paymentSheet

    fun requestPaymentSheetStatus(
        paymentIntentId: String,
        coverageTypeAmount: Double
    ): Job = viewModelScope.launch(Dispatchers.Main) {
        repository.getPaymentSheetStatus(sharePref, paymentIntentId, coverageTypeAmount)
    }

    val paymentSheetStatus: MutableLiveData<PaymentSheet>
        get() = repository.paymentSheetStatus
    //endregion PaymentSheetInterface

    //region CheckoutInterface
    fun requestPaymentCheckout(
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
    ): Job = viewModelScope.launch(Dispatchers.Main) {
        repository.requestCheckout(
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
    }

    val checkoutSuccess: MutableLiveData<Boolean>
        get() = repository.checkoutSuccess
    //endregion CheckoutInterface

    //region CheckoutErrors
    val apiException: MutableLiveData<String>
        get() = repository.apiException

    val apiPaymentSheetError: MutableLiveData<Boolean>
        get() = repository.apiPaymentSheetError

    val apiRequestCheckoutError: MutableLiveData<Boolean>
        get() = repository.apiRequestCheckoutError
    //endregion CheckoutErrors
}
