// Stand-in for Stripe's PaymentConfiguration (com.stripe:payments-core), which can't be used here:
// it only keeps the publishable key the app passes in.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor() {
    companion object {
        /** The key last given to init. */
        @Volatile
        var publishableKey: String? = null
            private set

        // The caller passes Fragment.activity, which is nullable; the context is not needed here.
        @JvmStatic
        fun init(context: Context?, publishableKey: String) {
            this.publishableKey = publishableKey
        }
    }
}
