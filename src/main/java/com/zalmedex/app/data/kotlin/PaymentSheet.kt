/*
 * Holds the mutable, all-nullable values needed for one payment sheet: intent, keys, customer and
 * status.
 */
package com.zalmedex.app.data.kotlin

data class PaymentSheet(
    var payment_intent: String? = null,
    var ephemeral_key: String? = null,
    var customer_id: String? = null,
    var publish_key: String? = null,
    var payment_intent_id: String? = null,
    var payment_intent_status: String? = null
)
