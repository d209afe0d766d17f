/*
 * Pairs a required integer offset and length describing a text span.
 */
package com.zalmedex.app.data.kotlin

data class MainTextMatchedSubstring(
    val length: Int,
    val offset: Int
)
