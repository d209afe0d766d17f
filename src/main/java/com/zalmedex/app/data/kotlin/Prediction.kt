/*
 * Immutable record of one suggested place with its text, matched ranges, terms and types; every
 * field defaults to null.
 */
package com.zalmedex.app.data.kotlin

data class Prediction(
    val description: String? = null,
    val id: String? = null,
    val matched_substrings: List<MatchedSubstring>? = null,
    val place_id: String? = null,
    val reference: String? = null,
    val structured_formatting: StructuredFormatting? = null,
    val terms: List<Term>? = null,
    val types: List<String>? = null
)
