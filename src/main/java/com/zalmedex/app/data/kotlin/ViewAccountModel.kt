/*
 * Holds one registered product record, with its owner, address, plan, coverage, claim and review
 * fields, and turns those fields into display strings through resources taken from
 * MainApplication. The class writes itself to a Parcel and rebuilds itself from one by hand.
 * writeToParcel and CREATOR.createFromParcel must visit the fields in exactly the same order. Each
 * nullable nested object, Boolean or list is preceded by a 0/1 presence int. The display helpers
 * fall back to the lbl_n_a string resource when a value is missing, and getAmount overrides the
 * amount for paid bundled claims.
 */
package com.zalmedex.app.data.kotlin

import kotlinx.parcelize.parcelableCreator
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.zalmedex.app.MainApplication
import com.zalmedex.app.R
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.toLocalizedKey
import java.util.Locale

/**
 * Every property is nullable and defaults to null, so a record can be built from any subset of
 * fields. is_warranty_claim, is_camera_guarantee, review_questions, guarantee_bundle and
 * warranty_bundle are var and can be reassigned after construction. For that reason writeToParcel
 * uses !! on them, because Kotlin cannot smart-cast a mutable property after its null check.
 */
data class ViewAccountModel (
    val address: String? = null,
    val claim: Claim? = null,
    val barcode: String? = null,
    val batch_id: String? = null,
    val city: String? = null,
    val claim_eligibility: String? = null,
    val claim_processing: String? = null,
    val claim_processing_fee: String? = null,
    val company_display_name: String? = null,
    val company_id: String? = null,
    val company_name: String? = null,
    val country: String? = null,
    val coverage_amount: String? = null,
    val coverage_type: String? = null,
    val coverage_period: String? = null,
    val coverage_type_amount: String? = null,
    val created_date: String? = null,
    val email: String? = null,
    val esecuritel_id: String? = null,
    val phone_code: String? = null,
    val first_name: String? = null,
    val id: String? = null,
    val img: String? = null,
    val imei: String? = null,
    val imei_type: String? = null,
    val last_name: String? = null,
    val mobile_phone: String? = null,
    val payment_details: String? = null,
    val phone_name: String? = null,
    val pin: String? = null,
    val plan_description: String? = null,
    val plan_end: String? = null,
    val plan_price: String? = null,
    val plan_start: String? = null,
    val po_number: String? = null,
    val price: String? = null,
    val product_barcode_id: String? = null,
    val product_barcode_name: String? = null,
    val product_company_id: String? = null,
    val product_distributor: String? = null,
    val product_id: String? = null,
    val product_points: String? = null,
    val protection_plan: String? = null,
    val purchase_date: String? = null,
    val purchase_from: String? = null,
    val receipt_date: String? = null,
    val receipt_file_path: String? = null,
    val registration_source: String? = null,
    val registration_period: String? = null,
    val region: Region? = null,
    val service_plan: String? = null,
    val formatted_coverage_amount: String? = null,
    val sku: String? = null,
    val state: String? = null,
    val status: String? = null,
    val store_name: String? = null,
    val street: String? = null,
    val terms_conditions: String? = null,
    val term_file_path: String? = null,
    val unit_number: String? = null,
    val user_id: String? = null,
    val support_details: SupportDetails? = null,
    val zip_code: String? = null,
    val timezone: String? = null,
    var is_warranty_claim: Boolean? = null,
    val is_guarantee: Boolean? = null,
    val is_guarantee_claim: Boolean? = null,
    val is_warranty: Boolean? = null,
    val is_case_guarantee: Boolean? = null,
    var is_camera_guarantee: Boolean? = null,
    val is_screen_guarantee: Boolean? = null,
    val is_product_reviewed: Boolean? = null,
    val is_product_review_allowed: Boolean? = null,
    val is_mobile_claim_allowed: Boolean? = null,
    val category_name: String? = null,
    val shares: List<Shares>? = null,
    var review_questions: List<ReviewQuestions>? = null,
    val bypass_device_screen_photo: Boolean? = null,
    val is_bundled_plan: Boolean? = null,
    val claim_guarantee: ClaimGuarantee? = null,
    var guarantee_bundle: GuaranteeBundle? = null,
    var warranty_bundle: WarrantyBundle? = null
) : Parcelable{

    // Null when either support_details or its phone is null.
    val supportNumber: String? get() = support_details?.phone
    // Falls back to "US" when support_details is null or carries no phone_code.
    val supportPhoneCode: String get() = support_details?.phone_code ?: "US"
    // Plain string concatenation, so a null sku is appended as the text "null".
    val image: String get() = Config.getImageUrlUploadAPI + sku
    // Both parts go through string concatenation, so a missing first_name or last_name appears as
    // "null" in the result. There is always exactly one space between the two parts.
    fun fullName(): String {
        return first_name + " " + last_name
    }

    // Uses the raw mobile_phone whenever formatPhone yields null. The result is null only if both
    // are null.
    fun formatPhoneNumber(): String? {
        return StringUtilities.formatPhone(mobile_phone, phone_code) ?: mobile_phone
    }

    // Picks the label by comparing imei_type with the SERIAL and IMEI constants. Any other value,
    // including null, gets the combined lbl_imei_serial_number label. For example, imei_type
    // "imei" with imei "123" gives the lbl_imei text followed by ": 123".
    fun imeiType(): String {
        return if (imei_type == SERIAL) {
            MainApplication.getInstance.resources.getString(R.string.lbl_serial_number) + ": " + imei
        } else if (imei_type == IMEI) {
            MainApplication.getInstance.resources.getString(R.string.lbl_imei) + ": " + imei
        } else MainApplication.getInstance.resources.getString(R.string.lbl_imei_serial_number) + ": " + imei
    }

    // Null components are replaced by the lbl_n_a text through validate. country and state first
    // pass through getCustomString, which turns null or empty into "", so validate never
    // substitutes for them. For example, unit_number null, street "Main St", city "Austin", state
    // "TX", zip "78701" and country null give "<n/a> Main St Austin, TX 78701, " with a trailing
    // empty country.
    fun completeAddress(): String {
        val unit = validate(unit_number)
        val zip = validate(zip_code)
        val streetName = validate(street)
        val countryName = validate(getCustomString(country))
        val stateName = validate(getCustomString(state))
        return "$unit $streetName ${validate(city)}, $stateName $zip, $countryName"
    }

    // Translates a country or state name through a string resource whose name is built by
    // toLocalizedKey. The translation is used only when the app language is "ja"; for any other
    // language the original name is returned. Null or empty input returns "".
    private fun getCustomString(name: String?): String {
        val context = MainApplication.getInstance
        val appLanguage = AppUtilities.getLanguage()
        val isJapanese = appLanguage == "ja"
        return if (!name.isNullOrEmpty()) {
            var string = name
            // getIdentifier returns 0 when no resource of that name exists. The lookup runs even
            // for non-Japanese languages, where its result is ignored.
            val id = context.resources.getIdentifier(name.toLocalizedKey(), "string", context.packageName)
            // getString(0) throws Resources.NotFoundException. The catch keeps the untranslated
            // name in that case instead of crashing.
            try {
                string = if (isJapanese) context.resources.getString(id) else name
            } catch (e: Resources.NotFoundException) {
                //String not found
            }
            string
        } else
            ""
    }

    // Only null is replaced by the lbl_n_a text; an empty string passes through unchanged.
    private fun validate(key: String?) = key ?: MainApplication.getInstance.resources.getString(R.string.lbl_n_a)

    // Uses none of the model's fields; it formats whatever string the caller passes. Null, empty
    // or "invalid date" input yields the lbl_n_a text. Input of 8 or 9 characters is returned
    // unchanged. Anything else is handed to DateUtilities.getDateFormat together with the timeZone
    // argument.
    fun convertTime(isoDateTime: String?, timeZone: String?): String? {
        val converted: String?
        converted = if (isoDateTime == null || isoDateTime.isEmpty()) MainApplication.getInstance.resources.getString(R.string.lbl_n_a) else {
            // Lowercasing with Locale.ROOT makes "Invalid Date" match in any letter case,
            // independent of the device locale's casing rules.
            val isInvalidDate = isoDateTime.lowercase(Locale.ROOT) == "invalid date"
            if (isInvalidDate)
                MainApplication.getInstance.resources.getString(R.string.lbl_n_a)
            else {
                val length = isoDateTime.length
                // values of 8 or 9 characters are returned unchanged
                if (length in 8..9)
                    isoDateTime
                else
                    DateUtilities.getDateFormat(isoDateTime, timeZone)
            }
        }
        return converted
    }

    // Returns a new map on each call, containing 12 contact and address entries. id is stored
    // under the key "company_pin_status_id". Null fields are kept as null values rather than left
    // out, since HashMap accepts null values.
    fun informationMap(): HashMap<String, String?> {
        return java.util.HashMap<String, String?>().apply {
            put("company_pin_status_id", id)
            put("first_name", first_name)
            put("last_name", last_name)
            put("mobile_phone", mobile_phone)
            put("phone_code", phone_code)
            put("email", email)
            put("unit_number", unit_number)
            put("street", street)
            put("city", city)
            put("state", state)
            put("zip_code", zip_code)
            put("country", country)
        }
    }

    // Returns 0, meaning no special contents such as file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the wire format, and createFromParcel must read in the same order. A
    // field added, removed or moved on one side only shifts every later read onto the wrong data.
    // writeString stores null on its own, while nested objects, Booleans and lists get an explicit
    // presence int.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(address)
            // Writes 0 for a null claim. Otherwise it writes 1 and then lets Claim append its own
            // fields into the same parcel.
            if (claim == null) writeInt(0) else {
                writeInt(1)
                claim.writeToParcel(parcel, flags)
            }
            writeString(barcode)
            writeString(batch_id)
            writeString(city)
            writeString(claim_eligibility)
            writeString(claim_processing)
            writeString(claim_processing_fee)
            writeString(company_display_name)
            writeString(company_id)
            writeString(company_name)
            writeString(country)
            writeString(coverage_amount)
            writeString(coverage_type)
            writeString(coverage_period)
            writeString(coverage_type_amount)
            writeString(created_date)
            writeString(email)
            writeString(esecuritel_id)
            writeString(phone_code)
            writeString(first_name)
            writeString(id)
            writeString(img)
            writeString(imei)
            writeString(imei_type)
            writeString(last_name)
            writeString(mobile_phone)
            writeString(payment_details)
            writeString(phone_name)
            writeString(pin)
            writeString(plan_description)
            writeString(plan_end)
            writeString(plan_price)
            writeString(plan_start)
            writeString(po_number)
            writeString(price)
            writeString(product_barcode_id)
            writeString(product_barcode_name)
            writeString(product_company_id)
            writeString(product_distributor)
            writeString(product_id)
            writeString(product_points)
            writeString(protection_plan)
            writeString(purchase_date)
            writeString(purchase_from)
            writeString(receipt_date)
            writeString(receipt_file_path)
            writeString(registration_source)
            writeString(registration_period)
            if (region == null) writeInt(0) else {
                writeInt(1)
                region.writeToParcel(parcel, flags)
            }
            writeString(service_plan)
            writeString(formatted_coverage_amount)
            writeString(sku)
            writeString(state)
            writeString(status)
            writeString(store_name)
            writeString(street)
            writeString(terms_conditions)
            writeString(term_file_path)
            writeString(unit_number)
            writeString(user_id)
            if (support_details == null) writeInt(0) else {
                writeInt(1)
                support_details.writeToParcel(parcel, flags)
            }
            writeString(zip_code)
            writeString(timezone)
            // Each nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1,
            // and false writes 1 then 0.
            if (is_warranty_claim == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (is_warranty_claim!!) 1 else 0)
            }
            if (is_guarantee == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (is_guarantee) 1 else 0)
            }
            if (is_guarantee_claim == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (is_guarantee_claim) 1 else 0)
            }
            if (is_warranty == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (is_warranty) 1 else 0)
            }
            if (is_case_guarantee == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (is_case_guarantee) 1 else 0)
            }
            if (is_camera_guarantee == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (is_camera_guarantee!!) 1 else 0)
            }
            if (is_screen_guarantee == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (is_screen_guarantee) 1 else 0)
            }
            if (is_product_reviewed == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (is_product_reviewed) 1 else 0)
            }
            if (is_product_review_allowed == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (is_product_review_allowed) 1 else 0)
            }
            if (is_mobile_claim_allowed == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (is_mobile_claim_allowed) 1 else 0)
            }
            writeString(category_name)
            // A list is written as a presence flag, its size, and then each element in order. The
            // reader uses the size to know how many elements to rebuild.
            if (shares == null) writeInt(0) else {
                writeInt(1)
                writeInt(shares.size)
                shares.forEach { it.writeToParcel(parcel, flags) }
            }
            // review_questions is a var, so it needs !! after the null check. An empty list writes
            // 1 then 0 and reads back as an empty list, not null.
            if (review_questions == null) writeInt(0) else {
                writeInt(1)
                writeInt(review_questions!!.size)
                review_questions!!.forEach { it.writeToParcel(parcel, flags) }
            }
            if (bypass_device_screen_photo == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (bypass_device_screen_photo) 1 else 0)
            }
            if (is_bundled_plan == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (is_bundled_plan) 1 else 0)
            }
            // claim_guarantee, guarantee_bundle and warranty_bundle follow the same 0 or
            // 1-then-object pattern as claim and region.
            if (claim_guarantee == null) writeInt(0) else {
                writeInt(1)
                claim_guarantee.writeToParcel(parcel, flags)
            }
            if (guarantee_bundle == null) writeInt(0) else {
                writeInt(1)
                guarantee_bundle!!.writeToParcel(parcel, flags)
            }
            if (warranty_bundle == null) writeInt(0) else {
                writeInt(1)
                warranty_bundle!!.writeToParcel(parcel, flags)
            }
        }
    }

    // SERIAL and IMEI are the imei_type values that imeiType recognizes.
    companion object {
        const val SERIAL = "serial_number"
        const val IMEI = "imei"

        @JvmField
        val CREATOR: Parcelable.Creator<ViewAccountModel> = object : Parcelable.Creator<ViewAccountModel> {
            // Reads every value into a local in the write order, then passes the locals
            // positionally to the constructor. Because almost all parameters are String?, swapping
            // two arguments would still compile but silently assign values to the wrong fields.
            override fun createFromParcel(parcel: Parcel): ViewAccountModel {
                return with(parcel) {
                    val address = readString()
                    // A 0 flag means null. Otherwise Claim's creator consumes exactly the fields
                    // that Claim.writeToParcel wrote.
                    val claim = if (readInt() == 0) null else Claim.CREATOR.createFromParcel(parcel)
                    val barcode = readString()
                    val batch_id = readString()
                    val city = readString()
                    val claim_eligibility = readString()
                    val claim_processing = readString()
                    val claim_processing_fee = readString()
                    val company_display_name = readString()
                    val company_id = readString()
                    val company_name = readString()
                    val country = readString()
                    val coverage_amount = readString()
                    val coverage_type = readString()
                    val coverage_period = readString()
                    val coverage_type_amount = readString()
                    val created_date = readString()
                    val email = readString()
                    val esecuritel_id = readString()
                    val phone_code = readString()
                    val first_name = readString()
                    val id = readString()
                    val img = readString()
                    val imei = readString()
                    val imei_type = readString()
                    val last_name = readString()
                    val mobile_phone = readString()
                    val payment_details = readString()
                    val phone_name = readString()
                    val pin = readString()
                    val plan_description = readString()
                    val plan_end = readString()
                    val plan_price = readString()
                    val plan_start = readString()
                    val po_number = readString()
                    val price = readString()
                    val product_barcode_id = readString()
                    val product_barcode_name = readString()
                    val product_company_id = readString()
                    val product_distributor = readString()
                    val product_id = readString()
                    val product_points = readString()
                    val protection_plan = readString()
                    val purchase_date = readString()
                    val purchase_from = readString()
                    val receipt_date = readString()
                    val receipt_file_path = readString()
                    val registration_source = readString()
                    val registration_period = readString()
                    val region = if (readInt() == 0) null else Region.CREATOR.createFromParcel(parcel)
                    val service_plan = readString()
                    val formatted_coverage_amount = readString()
                    val sku = readString()
                    val state = readString()
                    val status = readString()
                    val store_name = readString()
                    val street = readString()
                    val terms_conditions = readString()
                    val term_file_path = readString()
                    val unit_number = readString()
                    val user_id = readString()
                    // parcelableCreator from kotlinx.parcelize obtains the Parcelable.Creator of
                    // SupportDetails by its type rather than through a named CREATOR reference.
                    val support_details = if (readInt() == 0) null else parcelableCreator<SupportDetails>().createFromParcel(parcel)
                    val zip_code = readString()
                    val timezone = readString()
                    // Reads the presence int first, and only when it is non-zero reads the value
                    // int. Any non-zero value becomes true, mirroring the 1/0 written for true and
                    // false.
                    val is_warranty_claim = if (readInt() == 0) null else readInt() != 0
                    val is_guarantee = if (readInt() == 0) null else readInt() != 0
                    val is_guarantee_claim = if (readInt() == 0) null else readInt() != 0
                    val is_warranty = if (readInt() == 0) null else readInt() != 0
                    val is_case_guarantee = if (readInt() == 0) null else readInt() != 0
                    val is_camera_guarantee = if (readInt() == 0) null else readInt() != 0
                    val is_screen_guarantee = if (readInt() == 0) null else readInt() != 0
                    val is_product_reviewed = if (readInt() == 0) null else readInt() != 0
                    val is_product_review_allowed = if (readInt() == 0) null else readInt() != 0
                    val is_mobile_claim_allowed = if (readInt() == 0) null else readInt() != 0
                    val category_name = readString()

                    // The second int is the element count. repeat(0) leaves an empty ArrayList, so
                    // only a 0 presence flag gives null.
                    val shares = if (readInt() == 0) null else arrayListOf<Shares>().apply {
                        repeat(readInt()) {
                            add(Shares.CREATOR.createFromParcel(parcel))
                        }
                    }
                    // Rebuilds each ReviewQuestions through the kotlinx.parcelize creator, one per
                    // counted element.
                    val review_questions = if (readInt() == 0) null else arrayListOf<ReviewQuestions>().apply {
                        repeat(readInt()) {
                            add(parcelableCreator<ReviewQuestions>().createFromParcel(parcel))
                        }
                    }

                    val bypass_device_screen_photo = if (readInt() == 0) null else readInt() != 0
                    val is_bundled_plan = if (readInt() == 0) null else readInt() != 0
                    val claim_guarantee = if (readInt() == 0) null else ClaimGuarantee.CREATOR.createFromParcel(parcel)
                    val guarantee_bundle = if (readInt() == 0) null else GuaranteeBundle.CREATOR.createFromParcel(parcel)
                    val warranty_bundle = if (readInt() == 0) null else WarrantyBundle.CREATOR.createFromParcel(parcel)

                    // The argument order must match the constructor's parameter order exactly,
                    // which is also the order of the property list.
                    ViewAccountModel(
                        address, claim, barcode, batch_id, city, claim_eligibility, claim_processing, claim_processing_fee,
                        company_display_name, company_id, company_name, country, coverage_amount, coverage_type,
                        coverage_period, coverage_type_amount, created_date, email, esecuritel_id, phone_code,
                        first_name, id, img, imei, imei_type, last_name, mobile_phone, payment_details, phone_name, pin,
                        plan_description, plan_end, plan_price, plan_start, po_number, price, product_barcode_id, product_barcode_name,
                        product_company_id, product_distributor, product_id, product_points, protection_plan, purchase_date,
                        purchase_from, receipt_date, receipt_file_path, registration_source, registration_period, region,
                        service_plan, formatted_coverage_amount, sku, state, status, store_name, street, terms_conditions,
                        term_file_path, unit_number, user_id, support_details, zip_code, timezone, is_warranty_claim,
                        is_guarantee, is_guarantee_claim, is_warranty, is_case_guarantee, is_camera_guarantee, is_screen_guarantee,
                        is_product_reviewed, is_product_review_allowed, is_mobile_claim_allowed, category_name, shares,
                        review_questions, bypass_device_screen_photo, is_bundled_plan, claim_guarantee, guarantee_bundle, warranty_bundle
                    )
                }
            }

            // Required by Parcelable.Creator; it returns an array of the requested size with every
            // slot null.
            override fun newArray(size: Int): Array<ViewAccountModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    // A bundled plan whose claim_guarantee.claim_status contains "Paid" (case-sensitive) shows a
    // zero amount in the region's currency code. Any other record shows formatted_coverage_amount,
    // or the lbl_n_a text when that is null. A null is_bundled_plan counts as false. For example,
    // is_bundled_plan true, claim_status "Paid" and region null give "USD 0.00".
    fun getAmount(): String {
        if(is_bundled_plan == true && claim_guarantee?.claim_status?.contains("Paid") == true){
            // Falls back to "USD" when region, its currencyData or the code is null.
            val code = region?.currencyData?.code ?: "USD"
            return "$code 0.00"
        }
        return formatted_coverage_amount ?: MainApplication.getInstance.resources.getString(R.string.lbl_n_a)
    }

}
