/*
 * A review question whose nullable rating defaults to 0 rather than null.
 */
package com.zalmedex.app.data.kotlin

data class ReviewQuestion(
    var id: String? = null,
    var title: String? = null,
    var question: String? = null,
    var rating: Int? = 0
)
