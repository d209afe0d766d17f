/*
 * A parcelable currency code and symbol, both optional and defaulting to null.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyData(
    val code: String? = null,
    val symbol: String? = null
) : Parcelable
