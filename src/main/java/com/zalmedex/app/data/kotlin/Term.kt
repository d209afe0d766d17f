/*
 * Pairs a string value with an integer offset in an immutable value type.
 */
package com.zalmedex.app.data.kotlin

data class Term(
    val offset: Int,
    val value: String
)
