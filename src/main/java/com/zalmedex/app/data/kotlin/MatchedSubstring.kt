/*
 * Holds a non-null integer offset and length marking a matched span.
 */
package com.zalmedex.app.data.kotlin

data class MatchedSubstring(
    val length: Int,
    val offset: Int
)
