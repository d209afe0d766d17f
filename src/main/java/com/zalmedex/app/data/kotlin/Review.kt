/*
 * Holds one review record as a mutable data class whose properties are all nullable, so an
 * instance can be built with no arguments and filled in field by field.
 */
package com.zalmedex.app.data.kotlin

/**
 * Each property defaults to null except rating, which starts at 0 but still accepts null; equals,
 * hashCode and copy cover all fifteen properties.
 */
data class Review(
        var node: String? = null,
        var status: String? = null,
        var product_barcode: String? = null,
        var product_batch_id: String? = null,
        var product_pin: String? = null,
        var product_barcode_id: String? = null,
        var product_company_id: String? = null,
        var customer_id: String? = null,
        var customer_first_name: String? = null,
        var customer_last_name: String? = null,
        var rating: Int? = 0,
        var review_title: String? = null,
        var review_message: String? = null,
        var registration_id: String? = null,
        var review_questions: String? = null
)
