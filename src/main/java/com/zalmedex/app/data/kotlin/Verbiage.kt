/*
 * Holds four nullable review and product strings, each defaulting to null.
 */
package com.zalmedex.app.data.kotlin

data class Verbiage(
        val product_review_title: String? = null,
        val product_review_message: String? = null,
        val product_reg_id: String? = null,
        val product_plan_id: String? = null)
