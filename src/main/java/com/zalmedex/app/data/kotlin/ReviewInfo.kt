/*
 * Carries product, customer and registration identifiers, a points string and review settings, all
 * as nullable mutable properties.
 */
package com.zalmedex.app.data.kotlin

/**
 * isProductReviewAllowed defaults to false rather than null, while the other nine properties
 * default to null.
 */
data class ReviewInfo(
        var product_barcode: String? = null,
        var product_batch_id: String? = null,
        var product_product_pin: String? = null,
        var product_barcode_id: String? = null,
        var product_company_id: String? = null,
        var product_customer_id: String? = null,
        var product_points: String? = null,
        var registration_id: String? = null,
        var isProductReviewAllowed: Boolean? = false,
        var productReviewQuestions: String? = null
)
