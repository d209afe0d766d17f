/*
 * Extension-function versions of phone validation and as-you-type formatting, using their own
 * PhoneNumberUtil instance. Validation returns false for null, empty or unparseable input.
 * asYouType calls the listener exactly once, with the formatted text or, when formatting fails,
 * with the original text.
 */
@file:JvmName("StringUtilitiesKt")

package com.zalmedex.app.utilsKotlin

import android.telephony.PhoneNumberUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil

private var pnu: PhoneNumberUtil = PhoneNumberUtil.getInstance()

fun String?.isValidMobileNumber(
    countryCode: String?
): Boolean {
    if (isNullOrEmpty()) {
        return false
    }

    try {
        val p = pnu.parse(this, countryCode)
        return pnu.isValidNumber(p)
    } catch (e: Exception) {
    }

    return false

}

fun String?.asYouType(countryISO: String?,listener:(String?)->Unit){
    PhoneNumberUtils.formatNumber(this,countryISO)?.let {
        listener(it)
    } ?: listener(this)
}
