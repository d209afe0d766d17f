/*
 * Review sharing state; its strings default to null and review_complete defaults to false.
 */
package com.zalmedex.app.data.kotlin

data class ReviewShare(
    var name: String? = null,
    var product_url: String? = null,
    var review_quality: String? = null,
    var review_feedback: String? = null,
    var review_complete: Boolean = false
)
