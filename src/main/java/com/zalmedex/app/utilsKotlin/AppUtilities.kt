/*
 * Reduces the default locale's language to ja, fr or es, else en, and compares against that code;
 * each check rereads the locale, so runtime locale changes show.
 */
package com.zalmedex.app.utilsKotlin

import java.util.Locale

object AppUtilities {
    fun isLanguageMatched(lang: String = "ja"): Boolean {
        return getLanguage() == lang
    }

    fun isJapanese(): Boolean {
        return getLanguage() == "ja"
    }

    /**
     * German, de, therefore comes back as en.
     */
    fun getLanguage(): String {
        return if (Locale.getDefault().language == "ja" || Locale.getDefault().language=="fr" || Locale.getDefault().language=="es") {
            Locale.getDefault().language
        } else {
            "en"
        }
    }

    fun isEnglish(): Boolean {
        return getLanguage() != "ja" && getLanguage() != "fr" && getLanguage() != "es" && getLanguage() != "mx"
    }

    val getDeviceVersion: String
        get() = "Version 4.0.4"
}
