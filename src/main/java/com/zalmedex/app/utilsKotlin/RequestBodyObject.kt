/*
 * Builds the JSON request bodies the app sends to its backend, one factory function per call, all
 * reached through the companion object without an instance. Each function assembles an org.json
 * tree from its arguments and from values read out of SharePref, such as user details, claim id
 * and the stored device, barcode, pin and receipt records, then serializes it as a UTF-8 JSON
 * RequestBody. Many bodies carry a metadata object, either from addMetaData or built inline with
 * device, version and initiator fields. JSONObject.put removes a key when given null, so a null
 * argument or stored value leaves that field out. uploadRegistration also writes its payload into
 * the stored activity logs, which sendActivityLogs later reads back.
 */
package com.zalmedex.app.utilsKotlin

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.DeviceScreenPhoto
import com.zalmedex.app.data.kotlin.DeviceScreenPhotoReponse
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.ReceiptModel
import com.zalmedex.app.data.kotlin.Review
import com.zalmedex.app.data.kotlin.ReviewMetadata
import com.zalmedex.app.data.kotlin.ReviewQuestion
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.data.kotlin.UserPoint
import com.zalmedex.app.utilsKotlin.managers.SharePref
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state of its own; every builder lives in the companion object and reads anything
 * persistent through the SharePref passed in or created from a Context.
 */
class RequestBodyObject {
    companion object{

        /**
         * Parsed once and shared by every builder except requestWarrantyCheckout, which parses the
         * same string itself; the explicit charset makes OkHttp encode each body string as UTF-8.
         */
        private val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

        /**
         * Sets the metadata key on the given object, replacing any earlier value, and returns that
         * same object so callers can chain straight into toString.
         */
        private fun addMetaData(jsonObject: JSONObject): JSONObject {
            // Only three language codes pass through unchanged; any other, e.g. "de", is reported
            // as "en". The same mapping is repeated in several builders below.
            val language_code = when (AppUtilities.getLanguage()) {
                "ja" -> "ja"
                "fr" -> "fr"
                "es" -> "es"
                else -> "en"
            }
            // This metadata shape uses android_api for the SDK level, while the inline metadata in
            // the claim and payout builders uses device_os_version instead.
            return jsonObject.put("metadata", JSONObject()
                .put("android_api", Build.VERSION.SDK_INT)
                .put("language_code", language_code)
                .put("app_version", AppUtilities.getDeviceVersion))
        }

        /**
         * Body for submitting a claim against a registration id; metadata is built inline rather
         * than through addMetaData so it can include the stored device name and the logged-in
         * user's id as initiated_by.
         */
        fun claimSubmit(sharePref: SharePref, id: String): RequestBody {
            val language_code = when (AppUtilities.getLanguage()) {
                "ja" -> "ja"
                "fr" -> "fr"
                "es" -> "es"
                else -> "en"
            }
            val json = JSONObject()
                .put("registration_id", id)
                .put("metadata", JSONObject()
                    .put("language_code", language_code)
                    .put("app_version", AppUtilities.getDeviceVersion)
                    .put("device_name", sharePref.loadOriginalDevice())
                    .put("device_os_version", Build.VERSION.SDK_INT)
                    .put("initiated_by", sharePref.loadUserDetails().id)
                    .put("source", "android")
                )
            return json.toString().toRequestBody(JSON)
        }
        /**
         * Wraps the stored claim reason in an HTML paragraph, e.g. a reason of Screen cracked
         * becomes <p>Screen cracked</p>; the single entity_company_id argument fills both
         * entity_id and company_id.
         */
        fun releaseNote(sharePref: SharePref, entity_company_id : String): RequestBody {
            val jsonObject = JSONObject()
                .put("title", "File a claim")
                .put("message", "<p>" + sharePref.loadClaimReason() + "</p>")
                .put("status", "active")
                .put("metadata", JSONObject().put("initiated_by", sharePref.loadUserDetails().id))
                .put("entity", "claim")
                .put("entity_id", entity_company_id)
                .put("company_id", entity_company_id)
            return jsonObject.toString().toRequestBody(JSON)
        }
        /**
         * Uploads one repair photo whose bytes arrive already Base64-encoded; file_entity is fixed
         * to claim_repair, the same tag getImages and repairReceiptImage use, which ties these
         * uploads to the later image lookup.
         */
        fun uploadBrokenImage(
            file_extension: String,
            base64: String,
            file_entity_id: String
        ): RequestBody {
            val json = JSONObject()
                .put("file_entity_id", file_entity_id)
                .put("file_entity", "claim_repair")
                .put("file_extension", file_extension)
                .put("base64", base64)
            return json.toString().toRequestBody(JSON)
        }
        /**
         * Looks up images filed under claim_repair for one claim, identifying it by both its id
         * and its number.
         */
        fun getImages(claimID: String, claimNumber: String): RequestBody {
            val json = JSONObject()
                .put("entity", "claim_repair")
                .put("id", claimID)
                .put("number", claimNumber)
            return json.toString().toRequestBody(JSON)
        }
        /**
         * Unlike uploadBrokenImage, the image and its extension are read from SharePref rather
         * than passed in, so they must have been saved there before this is called; only the
         * repair date and entity id come from the caller.
         */
        fun repairReceiptImage(sharePref: SharePref, file_entity_id : String,
                               repair_date : String): RequestBody {
            Log.wtf("DATE", "DAte is " + repair_date)
            val json = JSONObject()
                .put("repair_date", repair_date)
                .put("file_entity_id", file_entity_id)
                .put("file_entity", "claim_repair")
                .put("file_extension", sharePref.loadReceiptPhotoExt())
                .put("base64", sharePref.loadReceiptPhotoBase64())
            return json.toString().toRequestBody(JSON)
        }
        /**
         * Bank-transfer payout for the claim id stored in SharePref; the envelope of metadata, id,
         * payment_details and node "claim" is shared with receiptCheck and receiptPaypal, which
         * differ only in payment_details.
         */
        fun receiptAchTransfer(sharePref: SharePref, account_number: String,
                               account_type : String, city : String,
                               country : String, state : String,
                               street : String, unit_number : String,
                               zip_code : String, email : String,
                               full_name : String, routing_number : String): RequestBody {
            val language_code = when (AppUtilities.getLanguage()) {
                "ja" -> "ja"
                "fr" -> "fr"
                "es" -> "es"
                else -> "en"
            }
            // Account and routing numbers are put as strings, so any leading zeros reach the
            // server unchanged; payment_method "ach transfer" labels which payout route the
            // details describe.
            val jsonObject = JSONObject()
                .put("metadata",
                    JSONObject()
                        .put("device_os_version", Build.VERSION.SDK_INT)
                        .put("device_name", sharePref.loadOriginalDevice())
                        .put("app_version", AppUtilities.getDeviceVersion)
                        .put("initiated_by", sharePref.loadUserDetails().id)
                        .put("language_code", language_code)
                        .put("source", "android")
                )
                .put("id", sharePref.loadClaimId())
                .put("payment_details",
                    JSONObject()
                        .put("account_number", account_number)
                        .put("account_type", account_type)
                        .put("address", JSONObject()
                            .put("city", city)
                            .put("country", country)
                            .put("state", state)
                            .put("street", street)
                            .put("unit_number", unit_number)
                            .put("zip_code", zip_code)
                        )
                        .put("email", email)
                        .put("full_name", full_name)
                        .put("payment_method", "ach transfer")
                        .put("routing_number", routing_number)
                )
                .put("node", "claim")
            return jsonObject.toString().toRequestBody(JSON)
        }
        /**
         * Check payout: payment_details holds only the mailing address and the method, with no
         * account or email fields.
         */
        fun receiptCheck(sharePref: SharePref, city : String,
                               country : String, state : String,
                               street : String, unit_number : String,
                               zip_code : String): RequestBody {
            val language_code = when (AppUtilities.getLanguage()) {
                "ja" -> "ja"
                "fr" -> "fr"
                "es" -> "es"
                else -> "en"
            }
            val jsonObject = JSONObject()
                .put("metadata",
                    JSONObject()
                        .put("device_os_version", Build.VERSION.SDK_INT)
                        .put("device_name", sharePref.loadOriginalDevice())
                        .put("app_version", AppUtilities.getDeviceVersion)
                        .put("initiated_by", sharePref.loadUserDetails().id)
                        .put("language_code", language_code)
                        .put("source", "android")
                )
                .put("id", sharePref.loadClaimId())
                .put("payment_details",
                    JSONObject().put("address", JSONObject()
                            .put("city", city)
                            .put("country", country)
                            .put("state", state)
                            .put("street", street)
                            .put("unit_number", unit_number)
                            .put("zip_code", zip_code)
                        )
                        .put("payment_method", "check")
                )
                .put("node", "claim")
            return jsonObject.toString().toRequestBody(JSON)
        }
        /**
         * PayPal payout: payment_details holds just the email and the method.
         */
        fun receiptPaypal(sharePref: SharePref, email: String): RequestBody {
            val language_code = when (AppUtilities.getLanguage()) {
                "ja" -> "ja"
                "fr" -> "fr"
                "es" -> "es"
                else -> "en"
            }
            val jsonObject = JSONObject()
                .put("metadata",
                    JSONObject()
                        .put("device_os_version", Build.VERSION.SDK_INT)
                        .put("device_name", sharePref.loadOriginalDevice())
                        .put("app_version", AppUtilities.getDeviceVersion)
                        .put("initiated_by", sharePref.loadUserDetails().id)
                        .put("language_code", language_code)
                        .put("source", "android")
                )
                .put("id", sharePref.loadClaimId())
                .put("payment_details",
                    JSONObject().put("email", email)
                        .put("payment_method", "paypal")
                )
                .put("node", "claim")
            return jsonObject.toString().toRequestBody(JSON)
        }
        /**
         * Sign-up body; joined_date is today's date as an ISO 8601 string and timezone is the
         * device's default zone id, such as America/Chicago, before addMetaData appends the
         * metadata block.
         */
        fun createAccount(user: User): RequestBody {
            val jsonObject = JSONObject()
                .put("host", Config.mobileAPI)
                .put("first_name", user.first_name)
                .put("last_name", user.last_name)
                .put("joined_date", DateUtilities.todayIso8601String())
                .put("timezone", TimeZone.getDefault().id)
                .put("phone", StringUtilities.numberOnly(user.phone))
                .put("email", user.email)
                .put("password", user.password)
            return addMetaData(jsonObject).toString().toRequestBody(JSON)
        }
        /**
         * Login always claims the customer role and sends the credentials from the given User.
         */
        fun login(user: User): RequestBody {
            val jsonObject = JSONObject()
                .put("email", user.email)
                .put("password", user.password)
                .put("role", "customer")
            return addMetaData(jsonObject).toString().toRequestBody(JSON)
        }

        /**
         * Same body as login plus the user's is_temporary_password flag.
         */
        fun loginOTP(user: User): RequestBody {
            val jsonObject = JSONObject()
                .put("email", user.email)
                .put("is_temporary_password", user.is_temporary_password)
                .put("password", user.password)
                .put("role", "customer")
            return addMetaData(jsonObject).toString().toRequestBody(JSON)
        }
        /**
         * When id is null, JSONObject.put drops registration_id, leaving only message and
         * metadata.
         */
        fun app_feedback(id: String?, message: String): RequestBody {
            val jsonObject = JSONObject()
                .put("registration_id", id)
                .put("message", message)
            return addMetaData(jsonObject).toString().toRequestBody(JSON)
        }

        /**
         * Same body as app_feedback with an added node of product_feedback, which is the only
         * difference between the two.
         */
        fun feedback(id: String?, message: String): RequestBody {
            val jsonObject = JSONObject()
                .put("registration_id", id)
                .put("message", message)
                .put("node", "product_feedback")
            return addMetaData(jsonObject).toString().toRequestBody(JSON)
        }
        /**
         * Password change: when is_temporary_password is true the body omits old_password,
         * otherwise it includes it; both branches send the id, new password, flag and
         * language_code.
         */
        fun forgotPassword(user: User): RequestBody {
            val language_code = when (AppUtilities.getLanguage()) {
                "ja" -> "ja"
                "fr" -> "fr"
                "es" -> "es"
                else -> "en"
            }
            val jsonObject = if(user.is_temporary_password) {
                JSONObject()
                    .put("id", user.id)
                    .put("password", user.password)
                    .put("is_temporary_password", user.is_temporary_password)
                    .put("language_code", language_code)
            } else {
                JSONObject()
                    .put("id", user.id)
                    .put("password", user.password)
                    .put("old_password", user.old_password)
                    .put("is_temporary_password", user.is_temporary_password)
                    .put("language_code", language_code)
            }
            // language_code ends up twice, at top level and inside metadata, both from the same
            // mapping.
            return addMetaData(jsonObject).toString().toRequestBody(JSON)
        }
        /**
         * Starts a password reset from just the email and language_code.
         */
        fun newForgotPassword(user: User): RequestBody {
            val language_code = when (AppUtilities.getLanguage()) {
                "ja" -> "ja"
                "fr" -> "fr"
                "es" -> "es"
                else -> "en"
            }
            val jsonObject = JSONObject()
                .put("email", user.email)
                .put("language_code", language_code)
            return addMetaData(jsonObject).toString().toRequestBody(JSON)
        }
        /**
         * Requests the one-time code again; resend is always true and is_set_password is forwarded
         * from the user.
         */
        fun resendOTP(user: User): RequestBody {
            val language_code = when (AppUtilities.getLanguage()) {
                "ja" -> "ja"
                "fr" -> "fr"
                "es" -> "es"
                else -> "en"
            }
            val jsonObject = JSONObject()
                .put("email", user.email)
                .put("is_set_password", user.is_set_password)
                .put("resend", true)
                .put("language_code", language_code)
            return addMetaData(jsonObject).toString().toRequestBody(JSON)
        }
        /**
         * A null user turns every put into put(key, null), which removes the key, so the body then
         * carries only metadata.
         */
        fun updateUser(user: User?): RequestBody {
            val jsonObject = JSONObject()
                .put("id", user?.id)
                .put("first_name", user?.first_name)
                .put("last_name", user?.last_name)
                .put("mobile_phone", user?.mobile_phone)
                .put("phone_code", user?.phone_code)
                .put("email", user?.email)
                .put("street", user?.street)
                .put("unit_number", user?.unit_number)
                .put("city", user?.city)
                .put("state", user?.state)
                .put("zip_code", user?.zip_code)
                .put("country", user?.country)
            return addMetaData(jsonObject).toString().toRequestBody(JSON)
        }
        /**
         * Creates its own SharePref from the context and reads the stored receipt; its date goes
         * out as receipt_date and its image_path value as base64string, with the extension always
         * png.
         */
        fun uploadImage(context: Context): RequestBody {
            val mSharePref = SharePref(context)
            val receipt_dc = Gson().fromJson(mSharePref.loadReceipt(), FragmentDataClass.ReceiptDataClass::class.java)
            val json = JSONObject()
                .put("receipt_date", receipt_dc.date)
                .put("base64string", receipt_dc.image_path)
                .put("extension", "png")
            return json.toString().toRequestBody(JSON)
        }
        /**
         * Registration submit: merges the stored device, address, barcode, receipt, registrant and
         * pin records with the uploaded receipt and device screen results into one flat body, then
         * saves that body into the activity logs as a side effect.
         */
        fun uploadRegistration(sharePref: SharePref, receiptModel: ReceiptModel?, devicePhoto: DeviceScreenPhotoReponse?): RequestBody {
            val language_code = when (AppUtilities.getLanguage()) {
                "ja" -> "ja"
                "fr" -> "fr"
                "es" -> "es"
                else -> "en"
            }
            // Collects the product barcode categories chosen below; sent as
            // product_barcode_categories and stays empty when none are chosen.
            val list = ArrayList<Any?>()
            val imei: String? = sharePref.loadImei()
            val user: User = sharePref.loadUserDetails()
            // The short date style for the default locale, e.g. M/d/yy in a US locale, whose
            // pattern string is sent as region_date_format.
            val date = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat
            val pattern = date.toPattern()
            // Each stored record is kept as JSON text in SharePref and decoded here with Gson into
            // its FragmentDataClass type.
            val special_device_dc = Gson().fromJson(sharePref.loadDevice(), FragmentDataClass.DeviceDataClass::class.java)
            val address_dc: User = sharePref.loadAddressDetails()
            val barcode_dc = Gson().fromJson(sharePref.loadBarcode(), FragmentDataClass.BarcodeDataClass::class.java)
            val receipt_dc = Gson().fromJson(sharePref.loadReceipt(), FragmentDataClass.ReceiptDataClass::class.java)
            val registrant_dc: User = sharePref.loadRegistrantDetails()
            val pin_dc = Gson().fromJson(sharePref.loadPincode(), FragmentDataClass.PincodeDataClass::class.java)
            // Fallback used when neither id-type flag is set.
            val imei_device_id_type = "both"
            // Maps the two flags: imei and serial both set gives both, serial only gives
            // serial_number, imei only gives imei, and neither falls back to both.
            val imei_flag: String? =
                if (special_device_dc.imei_device_id_type && special_device_dc.serial_number_device_id_type) "both"
                else if (special_device_dc.serial_number_device_id_type && !special_device_dc.imei_device_id_type) "serial_number"
                else if (special_device_dc.imei_device_id_type && !special_device_dc.serial_number_device_id_type) "imei"
                else imei_device_id_type

            // Company, coverage and terms fields come only from the pin record.
            var company_name: String? = pin_dc.company_name
            var coverage_type: String? = pin_dc.coverage_type
            var terms_conditions: String? = pin_dc.terms_conditions
            var coverage_amount: String? = pin_dc.coverage_amount
            // The barcode record wins over the pin record; if both are null the payer becomes an
            // empty string rather than being dropped from the body.
            var responsible_claim_payer: String = barcode_dc.responsible_claim_payer ?: (pin_dc.responsible_claim_payer ?: "")
            var product_company_name: String? = barcode_dc.product_company_name ?: pin_dc.product_company_name
            // Three-step fallback: barcode id, then pin id, then the pin's product_barcode_name
            // when the pin has no id.
            var product_barcode_id: String? = barcode_dc.product_barcode_id ?: (pin_dc.product_barcode_id ?: pin_dc.product_barcode_name)
            var formatted_coverage_amount: String? =  barcode_dc.formatted_coverage_amount ?: pin_dc.formatted_coverage_amount
            // Defaults to an empty string, so product_barcode_name is always present in the body.
            var product_barcode_name: String? = barcode_dc.product_barcode_name ?: ""
            // Categories are collected only when the barcode record has a product name; they come
            // from the pin record if is_product_barcode_exist is true, else from the barcode
            // record.
            if(barcode_dc.product_barcode_name != null) {
                val categories = if(barcode_dc.is_product_barcode_exist) {
                    pin_dc.categories
                } else {
                    barcode_dc.categories
                }
                list.addAll(categories)
            }
            // Opposite precedence to the fields above: the pin record's support details win over
            // the barcode record's.
            var support_details: FragmentDataClass.SupportDetails? = pin_dc.support_details ?: barcode_dc.support_details
            barcode_dc.isBarcodeExists()
            var product_company_id: String? = pin_dc.product_company_id
            // bypass_pincode_scanning picks which record supplies these four values: true takes
            // them from the barcode record, false from the pin record.
            var bypass_imei: Boolean = if(barcode_dc.bypass_pincode_scanning) barcode_dc.bypass_imei else pin_dc.bypass_imei
            var formatted_claim_processing_fee: String? = if(barcode_dc.bypass_pincode_scanning) barcode_dc.formatted_claim_processing_fee else pin_dc.formatted_claim_processing_fee
            var term_file_path: String? = if(barcode_dc.bypass_pincode_scanning) barcode_dc.term_file_path else pin_dc.term_file_path
            var product_barcode_file_path: String? = if(barcode_dc.bypass_pincode_scanning) barcode_dc.product_barcode_file_path else pin_dc.product_barcode_file_path

            // purchase_date and claim_eligibility both carry the stored receipt date;
            // support_details goes through Gson so it lands as a nested object; store_name,
            // purchase_from and product_id are empty strings; questions is the stored survey as an
            // array only when language_code is en, else an empty string.
            var json = JSONObject()
                .put("device_screen_file_path", devicePhoto?.device_screen_file_path)
                .put("registration_source", "Android")
                .put("app_source", "zalmeDex")
                .put("product_company_id", product_company_id)
                .put("product_barcode_file_path", product_barcode_file_path)
                .put("term_file_path", term_file_path)
                .put("phone_code", registrant_dc.phone_code)
                .put("bypass_imei", bypass_imei)
                .put("region_date_format", pattern)
                .put("categories", JSONArray(special_device_dc.categories))
                .put("product_barcode_categories", JSONArray(list))
                .put("brand_id", special_device_dc.brand_id)
                .put("brand_name", special_device_dc.brand_name)
                .put("formatted_claim_processing_fee", formatted_claim_processing_fee ?: "")
                .put("formatted_coverage_amount", formatted_coverage_amount)
                .put("support_details", support_details?.let { JSONObject(Gson().toJson(it)) })
                .put("zip_code", address_dc.zip_code)
                .put("purchase_date", receipt_dc.date)
                .put("imei", imei)
                .put("imei_type", imei_flag)
                .put("claim_eligibility", receipt_dc.date)
                .put("email", user.email)
                .put("company_name", company_name)
                .put("responsible_claim_payer", responsible_claim_payer)
                .put("product_company_name", product_company_name)
                .put("store_name", "")
                .put("mobile_phone", registrant_dc.mobile_phone?.let { ObjectConverterUtilities.getNumberOnly(it) })
                .put("purchase_from", "")
                .put("coverage_type", coverage_type)
                .put("address", address_dc.street)
                .put("street", address_dc.street)
                .put("barcode", barcode_dc.barcode)
                .put("product_barcode_id", product_barcode_id)
                .put("product_barcode_name", product_barcode_name)
                .put("unit_number", address_dc.unit_number)
                .put("phone_name", special_device_dc.name)
                .put("product_id", "")
                .put("terms_conditions", terms_conditions)
                .put("country", address_dc.country)
                .put("pin", pin_dc.pin)
                .put("coverage_amount", coverage_amount)
                .put("state", address_dc.state)
                .put("user_id", user.id)
                .put("last_name", user.last_name)
                .put("city", address_dc.city)
                .put("timezone", TimeZone.getDefault().id)
                .put("timezone_offset", DateUtilities.timeZoneOffset())
                .put("first_name", user.first_name)
                .put("receipt_file_path", receiptModel?.receipt_file_path)
                .put("receipt_date", if (receiptModel?.receipt_date != null) {
                    // The receipt date is converted in two steps, to a date and then to an ISO
                    // 8601 string; if either step yields null the key is omitted.
                    DateUtilities.run { receiptModel.receipt_date?.toStringDate() }?.let {
                        DateUtilities.run {
                            it.toDateIso8601String()
                        }
                    }
                } else {
                    // No receipt date gives null, which removes receipt_date from the body.
                    null
                })
                .put("questions", if (language_code == "en")JSONArray(sharePref.loadSurvey()) else "")
                .put("metadata", JSONObject()
                    .put("device_os_version", Build.VERSION.SDK_INT)
                    .put("identifier_for_vendor", sharePref.loadDeviceId())
                    .put("device_name", sharePref.loadOriginalDevice())
                    .put("language_code", language_code)
                    .put("app_version", AppUtilities.getDeviceVersion)
                    .put("initiated_by", user.id)
                    .put("source", "android")
                )
            // Loads the stored activity log and sets its others field to this registration body;
            // each call replaces whatever payload the previous call stored there.
            val obj = Gson().fromJson(sharePref.loadActivityLogs(), FragmentDataClass.ActivityLogs::class.java).apply {
                others = json
            }
            val logs = Gson().toJson(obj)
            // Writing the log back before returning lets a later sendActivityLogs include this
            // payload.
            sharePref.saveActivityLogs(logs)
            return json.toString().toRequestBody(JSON)
        }

        /**
         * Sends the stored activity log in its Gson JSON form, including whatever
         * uploadRegistration last saved into it.
         */
        fun sendActivityLogs(sharePref: SharePref): RequestBody {
            val logs = Gson().fromJson(sharePref.loadActivityLogs(), FragmentDataClass.ActivityLogs::class.java)
            return JSONObject(Gson().toJson(logs)).toString().toRequestBody(JSON)
        }


        /**
         * When payment_intent_id is null, the default, the key is left out; totalAmount goes in as
         * a number, and JSONObject.put rejects NaN or infinite values with a JSONException.
         */
        fun requestPaymentSheet(totalAmount: Double, sharePref: SharePref, payment_intent_id: String? = null): RequestBody {
            val jsonObject = JSONObject()
                .put("total_amount", totalAmount)
                .put("user_id", sharePref.loadUserDetails().id)
                .put("payment_intent_id",payment_intent_id)
            return addMetaData(jsonObject).toString().toRequestBody(JSON)
        }

        /**
         * Checkout body nesting the payment intent, client secret, ephemeral key and shipping
         * details under order; total_amount is a literal in code rather than a parameter, and
         * metadata carries only initiated_by and source.
         */
        fun requestWarrantyCheckout(customerId: String,
                                    paymentIntentId: String,
                                    paymentIntentClientSecret: String,
                                    ephemeralKeySecret: String,
                                    order_summary_name: String,
                                    order_summary_email: String,
                                    order_summary_mobile_number: String,
                                    shipping_address_street: String,
                                    shipping_address_unit_number: String,
                                    shipping_address_city: String,
                                    shipping_address_state: String,
                                    shipping_address_country: String,
                                    shipping_address_zip_code: String,
                                    productRegistrationId: String,
                                    sharedPref: SharePref): RequestBody {

            // Uses toMediaType, which throws on a malformed string, instead of the shared JSON
            // constant; both parse the same text.
            val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()
            // initiated_by is written through a string template, so a null user or id becomes the
            // text null rather than dropping the key.
            val userDetails = sharedPref.loadUserDetails()
            // Built with JSONObject so that user-entered values are escaped properly
            val jsonBody = JSONObject()
                .put("order", JSONObject()
                    .put("total_amount", 11.95)
                    .put("customer_id", customerId)
                    .put("payment_intent_id", paymentIntentId)
                    .put("payment_intent_secret", paymentIntentClientSecret)
                    .put("ephemeral_key", ephemeralKeySecret)
                    .put("shipping_details", JSONObject()
                        .put("name", order_summary_name)
                        .put("email", order_summary_email)
                        .put("phone", order_summary_mobile_number)
                        .put("address", JSONObject()
                            .put("street", shipping_address_street)
                            .put("unit_number", shipping_address_unit_number)
                            .put("city", shipping_address_city)
                            .put("state", shipping_address_state)
                            .put("country", shipping_address_country)
                            .put("zip_code", shipping_address_zip_code)
                        )
                    )
                )
                .put("registration_id", productRegistrationId)
                .put("metadata", JSONObject()
                    .put("initiated_by", "${userDetails?.id}")
                    .put("source", "android")
                )
                .toString()

            val body: RequestBody = jsonBody.toRequestBody(mediaType)
            return body
        }

        /**
         * Review submit: the Review is serialized with Gson and reparsed as the base object, then
         * metadata is added and review_questions is replaced by a JSON array rebuilt from the
         * review's own question data.
         */
        fun requestSubmitReview(reviewShare: Review, metadata: ReviewMetadata): RequestBody {
            val jsonData = Gson().toJson(reviewShare, Review::class.java)
            // review_questions is decoded by Gson into an array of ReviewQuestion objects.
            val questions = Gson().fromJson(reviewShare.review_questions, Array<ReviewQuestion>::class.java)
            val arrayofQuestion = arrayListOf<ReviewQuestion>(
                *questions
            )

            // Each question keeps only id, title, question and rating; other fields are dropped,
            // and a null value removes its key.
            val list: List<JSONObject> = arrayofQuestion.map { reviewQuestion ->
                JSONObject().apply {
                    put("id", reviewQuestion.id)
                    put("title", reviewQuestion.title)
                    put("question", reviewQuestion.question)
                    put("rating", reviewQuestion.rating)
                }
            }
            // JSONArray.put returns the same array, so the fold appends every object to one array
            // in list order.
            val jsonArray = list.fold(JSONArray()) { array, jsonObject ->
                array.put(jsonObject)
            }

           // The later put overwrites the review_questions value that came from the Gson form.
           val json = JSONObject(jsonData)
                .put("metadata", JSONObject()
                    .put("app_version", metadata.app_version)
                    .put("device_name", metadata.device_name)
                    .put("device_os_version", metadata.device_os_version)
                    .put("initiated_by", metadata.initiated_by)
                    .put("language_code", metadata.language_code)
                    .put("source", metadata.source)
                )
                .put("review_questions", jsonArray)
                .toString()
            return json.toRequestBody(JSON)
        }
        /**
         * Review share by email: the same Gson base plus app_source android, the email, and a name
         * joined from first and last name with one space, e.g. A and B give "A B".
         */
        fun requestSubmitReviewEmail(reviewShare: Review, email: String): RequestBody {
            val jsonData = Gson().toJson(reviewShare, Review::class.java)
           val json = JSONObject(jsonData)
                .put("app_source", "android")
                .put("email", email)
                .put("name", reviewShare.customer_first_name + " " + reviewShare.customer_last_name)
                .toString()
            return json.toRequestBody(JSON)
        }

        /**
         * metadata here is the JSON text produced by Gson, put as a string, so the server receives
         * it as a quoted text value rather than a nested object as in requestSubmitReview.
         */
        fun requestSendUserPoint(userPoint: UserPoint, metadata: ReviewMetadata): RequestBody {
            val jsonData = Gson().toJson(userPoint, UserPoint::class.java)
            val metadataJsonData = Gson().toJson(metadata, ReviewMetadata::class.java)

            val jsonObject = org.json.JSONObject(jsonData)
                .put("metadata", metadataJsonData)
                .toString()
        return jsonObject.toRequestBody(JSON)
        }

        /**
         * Sets a user's point total; points is an Int, so it is sent as a JSON number.
         */
        fun requestUserTotalPoint(points: Int, userid: String): RequestBody {
            val jsonObject = org.json.JSONObject()
                .put("id", userid)
                .put("points", points)
                .toString()

            return jsonObject.toRequestBody(JSON)
        }

        /**
         * Redeems points for the account identified by email.
         */
        fun requestRedeemPoints(email: String, points: Int): RequestBody {
            val jsonObject = org.json.JSONObject()
                .put("email", email)
                .put("points", points)
                .toString()

            return jsonObject.toRequestBody(JSON)
        }

        /**
         * Returns null instead of a body when no captured photo is stored, since Gson yields null
         * for a null or empty string and let is skipped; callers must handle the null.
         */
        fun requestDevicePhotoUpload(sharedPref: SharePref): RequestBody? {
            return Gson().fromJson(sharedPref.loadScreenDeviceCapturedPhoto(), DeviceScreenPhoto::class.java)?.let { deviceScreenPhoto ->
                JSONObject()
                    .put("base64string", deviceScreenPhoto.base64string)
                    .put("extension", deviceScreenPhoto.extension)
                    .put("key", deviceScreenPhoto.key)
                    .toString().toRequestBody(JSON)
            }

        }

    }
}
