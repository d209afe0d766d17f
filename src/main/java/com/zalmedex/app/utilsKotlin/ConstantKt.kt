/*
 * Top-level country names, codes and phone defaults; Java sees them as static fields of the
 * ConstantKtKt class.
 */
package com.zalmedex.app.utilsKotlin

const val JAPAN = "Japan"
const val JP = "JP"

const val DEFAULT_PHONE_CODE = "US"

const val DEFAULT_PHONE_DIAL_CODE = "(+1)"
const val DEFAULT_SUPPORT_NUMBER = "(555) 010-0000"


const val UNITED_STATES = "United States"
const val CA = "CA"
const val CANADA = "Canada"
const val MEXICO = "Mexico"
const val MX = "MX"
