/*
 * Holds one review-share record as mutable properties, mostly nullable strings, each with a
 * default value.
 */
package com.zalmedex.app.data.kotlin

/**
 * With every parameter defaulted, a no-argument instance is possible; is_store_check then starts
 * true, the other flags false, and bypass_product_review is false but may be set to null.
 */
data class ReviewShareResponse(
    var affiliate_id: String? = null,
    var created_date: String? = null,
    var bypass_product_review: Boolean? = false,
    var file_name: String? = null,
    var file_path: String? = null,
    var id: String? = null,
    var mobile_script: String? = null,
    var name:String? = null,
    var product_url: String? = null,
    var review_quality: String? = null,
    var sync_date: String? = null,
    var thumbnail_path: String? = null,
    var updated_date: String? = null,
    var review_feedback: String? = null,
    var review_complete: Boolean = false,
    var is_show_done_button: Boolean = false,
    var is_default_share: Boolean = false,
    var is_store_check: Boolean = true,
    var button_done_title: String? = null,
)
