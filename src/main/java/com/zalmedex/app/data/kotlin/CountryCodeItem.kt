/*
 * Holds a country's code, dialing code and name, with a combined label.
 */
package com.zalmedex.app.data.kotlin

data class CountryCodeItem(
    val code: String,
    val dial_code: String,
    val name: String
) {
    /**
     * For example, code "US" with dial_code "+1" gives "US (+1)".
     */
    val countryCode: String
        get() = "$code ($dial_code)"
}
