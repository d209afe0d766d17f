/*
 * Pairs a country name and code with its list of state names.
 */
package com.zalmedex.app.data.kotlin

data class Country(var country: String, val code: String, var states: List<String>)
