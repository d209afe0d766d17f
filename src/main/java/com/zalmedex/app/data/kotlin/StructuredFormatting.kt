/*
 * Holds main text, its list of matched substrings and secondary text as one value.
 */
package com.zalmedex.app.data.kotlin

data class StructuredFormatting(
    val main_text: String,
    val main_text_matched_substrings: List<MainTextMatchedSubstring>,
    val secondary_text: String
)
