/*
 * Pairs a url string with a product_points string, both nullable and null by default.
 */
package com.zalmedex.app.data.kotlin

data class ReviewDoneData(
    var url: String? = null,
    var product_points: String? = null
)
