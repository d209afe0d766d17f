package com.zalmedex.app.data.kotlin

import com.google.gson.annotations.SerializedName
import com.zalmedex.app.MainApplication
import com.zalmedex.app.R
import com.zalmedex.app.utilsKotlin.Config

/**
 * The records the registration wizard keeps as JSON in SharePref between its steps, and the
 * server replies they are read from.
 */
class FragmentDataClass {

    /**
     * Reply of node/barcode/{barcode}/validate. Every parameter has a default, so Gson builds it
     * through the no-arg constructor and a key the server leaves out keeps its default.
     */
    data class BarcodeDataClass(
        val barcode: String = "",
        val product_barcode_id: String? = null,
        val product_barcode_name: String? = null,
        val product_barcode_file_path: String? = null,
        val product_company_name: String? = null,
        val company_name: String? = null,
        val coverage_type: String? = null,
        val coverage_period: String? = null,
        val formatted_coverage_amount: String? = null,
        val formatted_claim_processing_fee: String? = null,
        val responsible_claim_payer: String? = null,
        val term_file_path: String? = null,
        val support_details: SupportDetails? = null,
        val categories: List<String> = ArrayList(),
        val agreement: String? = null,
        val status: String? = null,
        // True on the placeholder stored for a barcode the server does not know.
        val is_product_barcode_exist: Boolean = false,
        val bypass_pincode_scanning: Boolean = false,
        val bypass_imei: Boolean = false,
        val bypass_device_screen_photo: Boolean = false,
        val bypass_screen_test: Boolean = false
    ) {
        // A barcode without a status counts as active; only another status (e.g. "Inactive")
        // turns it off.
        val isBarcodeActive: Boolean
            get() = status == null || status.equals("Active", ignoreCase = true)

        // Callers use both the property and the function form; the getter is renamed on the JVM
        // so the two don't clash.
        val isBarcodeBypass: Boolean
            @JvmName("barcodeBypass") get() = bypass_pincode_scanning

        fun isBarcodeBypass(): Boolean = bypass_pincode_scanning

        /**
         * The flag is true on the unknown-barcode placeholder, so this is true for a barcode the
         * server returned. A reply without the key also gives true, because the flag defaults to
         * false.
         */
        fun isBarcodeExists(): Boolean = !is_product_barcode_exist

        /**
         * Null when the reply has no support_details.
         */
        val supportNumber: String? get() = support_details?.phone
        val countryCode: String? get() = support_details?.phone_code

        /**
         * Falls back to the localized "N/A" text. Resources come from the MainApplication
         * singleton, so this must not be read before the application exists.
         */
        val customAmount: String
            get() = formatted_coverage_amount
                ?: MainApplication.getInstance.getString(R.string.lbl_n_a)
    }

    /**
     * Reply of node/pin/{pin}/validate and of generatePin. SharePref.loadDefaultPincode builds a
     * blank one positionally, so the order and the non-null types of the parameters are fixed.
     */
    data class PincodeDataClass(
        val pin: String? = null,
        val bypass_imei: Boolean = false,
        val id: String? = null,
        val product_barcode_id: String? = null,
        val product_barcode_name: String? = null,
        val product_barcode_file_path: String? = null,
        val product_company_id: String? = null,
        val product_company_name: String? = null,
        val bypass_screen_test: Boolean = false,
        val company_id: String? = null,
        val company_name: String? = null,
        val coverage_amount: String? = null,
        val coverage_type: String? = null,
        val coverage_type_amount: String? = null,
        val coverage_period: String? = null,
        val formatted_coverage_amount: String? = null,
        val claim_processing_fee: String? = null,
        val formatted_claim_processing_fee: String? = null,
        val responsible_claim_payer: String? = null,
        val bypass_device_screen_photo: Boolean = false,
        val terms_conditions: String? = null,
        val term_file_path: String? = null,
        val support_details: SupportDetails? = null,
        val agreement: String? = null,
        val categories: List<String> = ArrayList(),
        val product_id: String? = null,
        val status: String? = null,
        val created_date: String? = null,
        val updated_date: String? = null
    ) {
        /**
         * Same lookup as BarcodeDataClass: null when support_details is absent.
         */
        val supportNumber: String? get() = support_details?.phone
        val countryCode: String? get() = support_details?.phone_code

        /**
         * Same fallback as BarcodeDataClass.customAmount: the formatted amount, or the localized
         * "N/A".
         */
        val customPrice: String
            get() = formatted_coverage_amount
                ?: MainApplication.getInstance.getString(R.string.lbl_n_a)
    }

    /**
     * A device of node/{node}/product/{productID}; the image is served by the upload API under
     * the device id.
     */
    data class DeviceDataClass(
        val id: String? = null,
        val name: String? = null,
        val brand_id: String? = null,
        val brand_name: String? = null,
        val categories: List<String> = ArrayList(),
        val category_name: String? = null,
        val imei_device_id_type: Boolean = false,
        val serial_number_device_id_type: Boolean = false,
        val parent_order: Int? = null,
        val protection_not_supported: Boolean = false,
        val bypass_screen_test: Boolean = false,
        val updated_date: String? = null
    ) {
        /**
         * String concatenation, so a null id yields the base followed by "null".
         */
        val image: String get() = Config.getImageDevice + id

        /**
         * brand "Acme" with name "X1" gives "Acme X1". A null part is dropped, and both null give
         * "".
         */
        val deviceFullName: String
            get() = listOfNotNull(brand_name, name).joinToString(" ")
    }

    /**
     * One node/survey question; the wizard stores the answered list with the answer filled in.
     */
    data class SurveyDataClass(
        val created_date: String? = null,
        val id: String? = null,
        val node: String? = null,
        val order: Int? = null,
        val question: String? = null,
        val sync_date: String? = null,
        val updated_date: String? = null,
        val answer: String? = null
    )

    /**
     * The receipt photo as base64 and the purchase date (MM/dd/yyyy). Writers name the photo
     * receipt, readers image_path; it is stored once, under "image_path".
     */
    data class ReceiptDataClass(
        @SerializedName("image_path")
        val receipt: String? = null,
        val workOrder: String? = null,
        var date: String = ""
    ) {
        /**
         * A getter without a backing field, so Gson neither writes nor reads it. The stored key
         * comes from receipt's SerializedName.
         */
        val image_path: String? get() = receipt
    }

    /**
     * The log uploaded to utility/mobile/activity. others holds the last registration body as
     * built (a JSONObject).
     */
    data class ActivityLogs(
        var events: List<Event> = ArrayList(),
        var registration_id: String? = null,
        var others: Any? = null
    )

    /**
     * One activity-log entry: an ISO 8601 time and what happened.
     */
    data class Event(
        val timestamp: String,
        val log: String
    ) {
        /**
         * A positional call resolves to the constructor. Only calls that name created_at and event
         * reach invoke.
         */
        companion object {
            /**
             * Lets callers name the two values created_at and event.
             */
            operator fun invoke(created_at: String, event: String): Event =
                Event(timestamp = created_at, log = event)
        }
    }

    /**
     * Support contact from a barcode error reply or a barcode's support_details; error is the
     * reply's message.
     */
    data class SupportDetails(
        val phone: String? = null,
        val message: String? = null,
        @SerializedName("phone_code")
        val phoneCode: String? = null
    ) {
        /**
         * Getters without backing fields. Gson maps "phone_code" to phoneCode and ignores these
         * two.
         */
        val phone_code: String? get() = phoneCode
        val error: String? get() = message
    }
}
