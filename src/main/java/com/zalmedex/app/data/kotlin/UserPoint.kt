/*
 * Carries nullable string identifiers that tie a user to a product barcode, pin, share and
 * registration.
 */
package com.zalmedex.app.data.kotlin

data class UserPoint(
    var node: String? = null,
    var product_barcode_id: String? = null,
    var share_id: String? = null,
    var user_id: String? = null,
    var registration_id: String? = null,
    var product_pin: String? = null

)
