// Stand-in for Stripe's PaymentSheet (com.stripe:paymentsheet), which can't be used here. Payments are
// billing and are not rebuilt: presenting shows nothing and answers Canceled on the main looper. Only
// a test may set another outcome, through nextResultForTest (used by the next present, then cleared).
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class PaymentSheet(fragment: Fragment, private val callback: PaymentSheetResultCallback) {

    /**
     * Both arguments are ignored, though Stripe's sheet is driven by the secret and configuration.
     */
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        val result = nextResultForTest ?: PaymentSheetResult.Canceled
        nextResultForTest = null
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(result) }
    }

    class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null
    )

    class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    class GooglePayConfiguration(val environment: Environment, val countryCode: String) {
        enum class Environment { Production, Test }
    }

    companion object {
        /** Test hook: the outcome the next presentWithPaymentIntent delivers (consumed once). */
        @JvmStatic
        @Volatile
        var nextResultForTest: PaymentSheetResult? = null
    }
}
