// Stand-in for Stripe's PaymentSheetResult (com.stripe:paymentsheet), which can't be used here: the
// three outcomes the app's callback tells apart.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}
