/*
 * Helpers held in a companion object. They build web links that depend on the environment
 * (privacy, support, terms) and PDF links from Config. They also look up string resources by name,
 * open the dialer, and format or validate phone numbers with libphonenumber. env is read once,
 * when the companion is first used, so every URL getter picks its base URL from that single value.
 * The current language is read again on each access.
 */
package com.zalmedex.app.utilsKotlin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil

class StringUtilities {
    companion object{
        private const val prodUrl = "https://www.main-site.example"
        private const val qaUrl   = "https://web.staging-site.example/"
        private val localUrl = com.zalmedex.app.Config.Request.LOCAL_URL + "site"
        val listOfStrings: List<String> = listOf(
            "ssl",
            "failed",
            "software",
            "failed to connect",
            "handshake",
            "aborted"
        )
        /**
         * One PhoneNumberUtil instance, shared by formatPhone and isValidMobileNumber.
         */
        private var pnu: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        /**
         * The getters compare this value with "QA", "Production" and "Local". It is read once, so
         * a later change to the environment is not seen here.
         */
        private val env: String = com.zalmedex.app.Config.Request.getEnvironment()

        fun numberOnly(text:String?): String? {
           // Removes every non-digit. For example, "(555) 123-4567" becomes "5551234567". A null
           // input returns null.
           return text?.replace("[^0-9]".toRegex(),"")
        }

        val privacyPolicyUrl: String
            get() {
                // Any environment other than "QA" or "Local" falls back to the production URL.
                return when {
                    env == "QA" -> qaUrl + "/" + AppUtilities.getLanguage() + "/privacy"
                    env == "Production" -> prodUrl + "/" + AppUtilities.getLanguage() + "/privacy"
                    env == "Local" -> localUrl + "/" + AppUtilities.getLanguage() + "/privacy"
                    else -> prodUrl + "/" + AppUtilities.getLanguage() + "/privacy"
                }
            }


        /**
         * Uses the same selection as privacyPolicyUrl. For example, in Production with language
         * "en" it returns prodUrl + "/en/support".
         */
        val supportUrl: String
            get() {
                return when {
                    env == "QA" -> qaUrl + "/" + AppUtilities.getLanguage() + "/support"
                    env == "Production" -> prodUrl + "/" + AppUtilities.getLanguage() + "/support"
                    env == "Local" -> localUrl + "/" + AppUtilities.getLanguage() + "/support"
                    else -> prodUrl + "/" + AppUtilities.getLanguage() + "/support"
                }
            }

        /**
         * Unlike the other two links, this one has no language segment and always ends with the
         * same page anchor.
         */
        val termsAndConditionUrl: String
            get() = when {
                env == "QA" -> qaUrl + "/terms#device-protection-limited-guarantee"
                env == "Production" -> prodUrl + "/terms#device-protection-limited-guarantee"
                env == "Local" -> localUrl + "/terms#device-protection-limited-guarantee"
                else -> prodUrl + "/terms#device-protection-limited-guarantee"
            }

        fun registrationPDF(id: String?): String {
            // The id is inserted by a string template, so a null id appears as the text "null".
            return "${Config.getNewPdf}receipt/pdf?protection_id=$id"
        }

        /**
         * Returns the text of the string resource with this name, or the name itself when no such
         * resource exists. A null or empty name is returned unchanged.
         */
        fun getString(stringName:String?,context: Context):String?{
            var stringId = stringName
            if (!stringName.isNullOrEmpty()){
                val id = context.resources.getIdentifier(
                        stringName, "string",
                        context.packageName
                )
                // getIdentifier returns 0 when no resource matches, so the name is kept as the
                // result.
                stringId = if (id != 0) context.getString(id) else stringName
            }

            return stringId
        }


        fun call(context: Context, phone: String?) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            context.startActivity(intent)
        }

        fun termsAndConditionPDF(
            id: String?,
            registrationPeriod: String?
        ): String {
            var uri = ""
            // Kotlin's equals on a null String? returns false, so the separate null check is what
            // sends null to the company_plan link. Only "0" or null select company_plan; any other
            // value selects product_barcode.
            uri = if (registrationPeriod.equals("0") || registrationPeriod == null) {
                "${Config.getUploadAPI}file?entity=company_plan&type=terms&id=$id"
            } else {
                "${Config.getUploadAPI}file?entity=product_barcode&type=terms&id=$id"
            }
            return uri
        }

        fun formatPhone(phone: String?,countryISO: String?,isNational:Boolean = false): String? {
            val pFormat = if (isNational) PhoneNumberUtil.PhoneNumberFormat.NATIONAL else PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            // A null or empty country code falls back to "US".
            val iso = countryISO?.ifEmpty { "US" } ?: "US"
            // libphonenumber's parse throws NumberParseException on input it cannot read. This
            // method does not catch it, so the caller receives the exception.
            val p = pnu.parse(phone, iso)
            return pnu.format(p, pFormat) ?: phone
        }

        fun asYouFormat(phone: String?,countryISO: String?):String?{
            // formatNumber returns null when it cannot format the number, and then the original
            // text is returned.
            return PhoneNumberUtils.formatNumber(phone,countryISO) ?: phone
        }

        fun isValidMobileNumber(
            phone: String?,
            countryCode: String?
        ): Boolean {
            // Null or empty input is rejected before any parsing.
            if (TextUtils.isEmpty(phone)) {
                return false
            }

            try {
                // Any exception thrown while parsing falls through to the final false, so input
                // that cannot be parsed counts as invalid.
                val p = pnu.parse(phone, countryCode)
                return pnu.isValidNumber(p)
            } catch (e: Exception) {
            }

            return false

        }
    }
}
