// Stand-in for Stripe's PaymentSheetResultCallback (com.stripe:paymentsheet), which can't be used
// here: receives the outcome of a presented sheet.
package com.stripe.android.paymentsheet

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
