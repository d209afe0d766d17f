// Stand-in for Stripe's GooglePayConfig (com.stripe:payments-core), which can't be used here: builds
// the Google Pay tokenization specification that names Stripe as gateway with the publishable key.
package com.stripe.android

import org.json.JSONException
import org.json.JSONObject

class GooglePayConfig(private val publishableKey: String) {
    @Throws(JSONException::class)
    fun getTokenizationSpecification(): JSONObject = JSONObject()
        .put("type", "PAYMENT_GATEWAY")
        .put(
            "parameters", JSONObject()
                .put("gateway", "stripe")
                .put("stripe:version", API_VERSION)
                .put("stripe:publishableKey", publishableKey)
        )

    private companion object {
        // This version is fixed here, while Stripe sends its current API version.
        const val API_VERSION = "2020-03-02"
    }
}
