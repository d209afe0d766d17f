package com.zalmedex.app.utilsKotlin

import android.content.Context
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.Country
import com.zalmedex.app.data.kotlin.CountryCodeItem

/**
 * Reads the bundled JSON assets. Names are passed without ".json", as in the Java
 * [com.zalmedex.app.utils.FileUtilities.getJSONFromAsset] this builds on.
 */
object FileUtilities {

    /**
     * The whole asset as text, or an empty string when the asset is missing or unreadable.
     */
    fun readFromAssets(fileName: String, context: Context): String {
        // A null from the Java reader becomes "", which the callers parse to an empty list.
        return com.zalmedex.app.utils.FileUtilities.getJSONFromAsset(context, fileName) ?: ""
    }

    /**
     * Countries with their states, e.g. from "Countries"; empty when the asset is missing.
     */
    fun getCountry(context: Context, fileName: String): List<Country> {
        // Gson returns null for empty input, hence the empty-list fallback; malformed JSON is not
        // caught here and throws.
        return Gson().fromJson(readFromAssets(fileName, context), Array<Country>::class.java)
            ?.toList() ?: emptyList()
    }

    /**
     * Phone codes, e.g. from "country_code"; empty when the asset is missing.
     */
    fun getCountryCode(context: Context, fileName: String): List<CountryCodeItem> {
        return Gson().fromJson(readFromAssets(fileName, context), Array<CountryCodeItem>::class.java)
            ?.toList() ?: emptyList()
    }
}
