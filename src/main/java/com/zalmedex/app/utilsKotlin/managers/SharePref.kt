/*
 * Keeps app session state as key/value pairs in the app's default SharedPreferences: the user
 * profile, claim and warranty drafts, review data, payment details, and checkout and payment-sheet
 * fields. Each save method stages one or more values on a single editor created at construction
 * and commits them with apply(). Each load method reads the same keys back with a fallback
 * default, most often an empty string. Several records share keys, so a later save from one flow
 * overwrites what another flow reads. Delete methods remove groups of keys so that later loads
 * fall back to their defaults, and the two ArrayList helpers store Gson JSON in a separate file
 * named MyPrefs.
 */
package com.zalmedex.app.utilsKotlin.managers

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmedex.app.data.kotlin.Checkout
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.PaymentSheet
import com.zalmedex.app.data.kotlin.Review
import com.zalmedex.app.data.kotlin.ReviewInfo
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.utilsKotlin.Config

/**
 * Every instance reads and writes the same default preferences file, because the framework returns
 * one shared SharedPreferences object per file name; instances differ only in their own editor. A
 * value applied through one instance is visible to loads on any other instance.
 */
class SharePref(context: Context) {

    /**
     * Backs every load method except getArrayList. Reads see a value right after a save, because
     * apply() updates the in-memory map before it writes to disk.
     */
    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * One editor is reused by every write method. Each apply() commits everything staged on it so
     * far. If a method throws after some puts, those staged changes stay pending and are written
     * by the next apply on this instance.
     */
    private val editor: SharedPreferences.Editor

    /**
     * Returns false when the flag was never written.
     */
    fun shouldChangeFragment(): Boolean {
        return pref.getBoolean("key_should_change_fragment", false)
    }

    /**
     * Overload that writes the flag read by the getter above.
     */
    fun shouldChangeFragment(shouldChange: Boolean) {
        editor.putBoolean("key_should_change_fragment", shouldChange).apply()
    }

    /**
     * Stores the JSON text as is. loadScreenDeviceCapturedPhoto returns it.
     * deleteScreenDeviceCapturedPhoto, deleteAll, deleteUser and deleteEverything each remove it.
     */
    fun saveScreenDeviceCapturedPhoto(imageCapturedJson: String) {
        editor.putString("key_photo_device_captured", imageCapturedJson)
            .apply()
    }

    /**
     * loadStep reads this key back with a null default rather than an empty string, so callers can
     * tell a missing value from an empty one.
     */
    fun saveSteps(stepsJson: String) {
        editor.putString("Key_steps", stepsJson).apply()
    }

    /**
     * The key has a double underscore. loadClaimReason and deleteClaimData use the same spelling,
     * so any new reader must match it exactly.
     */
    fun saveClaimReason(claimReason: String) {
        editor.putString("Key__claim_reason", claimReason).apply()
    }

    /**
     * The Base64 text and its extension are kept under separate keys. deleteClaimData removes both
     * of them together with the claim reason.
     */
    fun saveClaimImageBase64(base64: String) {
        editor.putString("Key_claim_image_base64", base64).apply()
    }

    fun saveClaimImageExt(ext: String) {
        editor.putString("Key_claim_image_ext", ext).apply()
    }

    /**
     * Read back by loadReceiptPhotoBase64 and loadReceiptPhotoExt, which return "" when the key is
     * absent.
     */
    fun saveReceiptImageBase64(base64: String) {
        editor.putString("Key_receipt_image_base64", base64).apply()
    }

    fun saveReceiptImageExt(ext: String) {
        editor.putString("Key_receipt_image_ext", ext).apply()
    }

    /**
     * loadClaimId reads this key with an empty default and toString(), so it returns "" rather
     * than null when nothing was saved.
     */
    fun saveClaimId(claim_id: String) {
        editor.putString("KEY_CLAIM_ID", claim_id).apply()
    }

    fun saveAffiliateId(affiliate_id: String) {
        editor.putString("KEY_AFFILIATE_ID", affiliate_id).apply()
    }

    /**
     * Removed by deleteBarcode and by each of deleteAll, deleteUser and deleteEverything.
     */
    fun saveBarcode(barcodeJson: String) {
        editor.putString("Key_barcode", barcodeJson).apply()
    }

    // Function to store the HashMap in SharedPreferences
    fun saveHashMapStatus(hashMap: HashMap<String, String>) {
        // The whole map is serialized into one JSON object string, for example {"a":"1"}, so each
        // save replaces the previous map entirely instead of merging with it.
        val gson = Gson()
        val json = gson.toJson(hashMap)
        editor.putString("HASHMAP_STATUSES", json).apply()
    }

    // Function to load the HashMap from SharedPreferences
    fun loadHashMapStatus(): HashMap<String, String> {
        val gson = Gson()

        // Falls back to "" when the key is missing.
        val json = pref.getString("HASHMAP_STATUSES", "")

        // The TypeToken carries the full HashMap<String, String> type so Gson builds string
        // values. For the empty-string default, Gson returns null instead of throwing.
        val list: HashMap<String, String>? = gson.fromJson(json, object : TypeToken<HashMap<String, String>?>() {}.type)

        // A missing key therefore yields a new empty map, never null.
        return list ?: HashMap()
    }

    fun saveProductBarcodeId(barcodeId: String) {
        editor.putString("key_product_barcode_id", barcodeId).apply()
    }

    /**
     * Removed by deleteAll, deleteUser and deleteEverything.
     */
    fun savePincode(pincodeJson: String) {
        editor.putString("Key_pincode", pincodeJson).apply()
    }

    /**
     * loadKey falls back to Config.addressAPI when this was never saved, unlike most loaders here,
     * which fall back to "".
     */
    fun saveKey(key: String) {
        editor.putString("Key_zalmedex_key", key).apply()
    }

    fun saveReceipt(receiptJson: String) {
        editor.putString("Key_receipt", receiptJson).apply()
    }

    /**
     * Removed by deleteDevice and by the three bulk deletes.
     */
    fun saveDevice(deviceJson: String) {
        editor.putString("Key_device", deviceJson).apply()
    }

    /**
     * Read through the isDeviceProceeded property. The bulk deletes remove it, after which it
     * reads false.
     */
    fun saveProceedDevice(deviceJson: Boolean) {
        editor.putBoolean("Key_proceed_device", deviceJson).apply()
    }

    fun saveDeviceDetected(deviceJson: Boolean) {
        editor.putBoolean("Key_device_detected", deviceJson).apply()
    }

    /**
     * A null argument removes the key, because putString with null acts like remove. loadDeviceId
     * then returns null, its default.
     */
    fun saveDeviceID(deviceJson: String?) {
        editor.putString("Key_device_id", deviceJson).apply()
    }

    fun saveImei(imeiJson: String) {
        editor.putString("Key_imei", imeiJson).apply()
    }

    /**
     * Shares the Key_is_otp_validated key with saveUserDetail. Whichever of the two ran last
     * decides what isTemporaryPassword and loadUserDetails report.
     */
    fun setIsTemporaryPassword(temporaryPassword: Boolean) {
        editor.putBoolean("Key_is_otp_validated", temporaryPassword).apply()
    }

    /**
     * Shares Key_set_password with saveUserDetail; loadUserDetails reads it into is_set_password.
     */
    fun setIsSetPassword(setPassword: Boolean) {
        editor.putBoolean("Key_set_password", setPassword).apply()
    }

    /**
     * A null argument removes the key, so loadSurvey then returns "".
     */
    fun saveSurvey(surveyJson: String?) {
        editor.putString("Key_survey", surveyJson).apply()
    }

    /**
     * Writes Key_success_otp, which the isPasswordResetInOTP property reads back.
     */
    fun isOneTimePass(isSuccessOtp: Boolean) {
        editor.putBoolean("Key_success_otp", isSuccessOtp).apply()
    }

    fun saveIsRegisterReview(isRegister: Boolean) {
        editor.putBoolean("REVIEW_IS_REGISTER", isRegister).apply()
    }

    /**
     * Returns false when nothing was saved.
     */
    fun loadIsRegisterReview(): Boolean {
        return pref.getBoolean("REVIEW_IS_REGISTER", false)
    }

    fun saveShouldRecreate(isRegister: Boolean) {
        editor.putBoolean("SHOULD_RECREATE", isRegister).apply()
    }

    /**
     * Returns false when the flag was never saved.
     */
    fun loadShouldRecreate() = pref.getBoolean("SHOULD_RECREATE", false)

    fun saveShare(shares: String) {
        editor.putString("Product_shares", shares).apply()
    }

    /**
     * toString() turns the platform String? into String. With the empty default, the result is ""
     * both before any save and after deleteShare.
     */
    fun loadShare(): String {
        return pref.getString("Product_shares", "").toString()
    }

    fun deleteShare() {
        editor.remove("Product_shares").apply()
    }

    /**
     * Writes all ten ReviewInfo fields in one apply. isProductReviewAllowed must be non-null. If
     * it is null, the !! throws before apply, and the eight strings already staged stay pending on
     * the shared editor. Product_registration_id is also written by saveProductReview, so the
     * later of the two saves wins.
     */
    fun saveProductReviewInfo(reviewInfo: ReviewInfo) {
        editor.putString("REVIEW_PRODUCT_BARCODEE", reviewInfo.product_barcode)
            .putString("REVIEW_PRODUCT_BATCH_IDD", reviewInfo.product_batch_id)
            .putString("REVIEW_PRODUCT_PINN", reviewInfo.product_product_pin)
            .putString("REVIEW_PRODUCT_BARCODE_IDD", reviewInfo.product_barcode_id)
            .putString("REVIEW_PRODUCT_COMPANY_IDD", reviewInfo.product_company_id)
            .putString("REVIEW_CUSTOMER_ID", reviewInfo.product_customer_id)
            .putString("Review_product_points", reviewInfo.product_points)
            .putString("Product_registration_id", reviewInfo.registration_id)
            .putBoolean("REVIEW_IS_REVIEWABLE", reviewInfo.isProductReviewAllowed!!)
            .putString("REVIEW_PRODUCT_QUESTIONS", reviewInfo.productReviewQuestions)
            .apply()
    }

    /**
     * Every string falls back to "" and the reviewable flag falls back to false, so an empty
     * record comes back when nothing was saved.
     */
    fun loadProductReviewInfo(): ReviewInfo {
        val product_barcodeee: String? = pref.getString("REVIEW_PRODUCT_BARCODEE", "")
        val product_batch_idd: String? = pref.getString("REVIEW_PRODUCT_BATCH_IDD", "")
        val product_pinn: String? = pref.getString("REVIEW_PRODUCT_PINN", "")
        val product_barcode_idd: String? = pref.getString("REVIEW_PRODUCT_BARCODE_IDD", "")
        val product_company_idd: String? = pref.getString("REVIEW_PRODUCT_COMPANY_IDD", "")
        val product_customer_id: String? = pref.getString("REVIEW_CUSTOMER_ID", "")
        val product_points: String? = pref.getString("Review_product_points", "")
        val registration_id: String? = pref.getString("Product_registration_id", "")
        val isReviewable: Boolean = pref.getBoolean("REVIEW_IS_REVIEWABLE", false)
        val productQuestions: String? = pref.getString("REVIEW_PRODUCT_QUESTIONS", "")

        // Arguments are passed by position, so this order must match the ReviewInfo constructor.
        return ReviewInfo(
            product_barcodeee,
            product_batch_idd,
            product_pinn,
            product_barcode_idd,
            product_company_idd,
            product_customer_id,
            product_points,
            registration_id,
            isReviewable,
            productQuestions
        )
    }

    /**
     * Sets REVIEW_IS_REVIEWABLE to false instead of removing it, which reads the same as the
     * missing default. Product_registration_id stays here; deleteProductReview removes it.
     */
    fun deleteProductReviewInfo() {
        editor.remove("REVIEW_PRODUCT_BARCODEE").remove("REVIEW_PRODUCT_BATCH_IDD")
            .remove("REVIEW_PRODUCT_PINN").remove("REVIEW_PRODUCT_BARCODE_IDD")
            .remove("REVIEW_PRODUCT_COMPANY_IDD").remove("REVIEW_CUSTOMER_ID")
            .remove("Review_product_points")
            .putBoolean("REVIEW_IS_REVIEWABLE", false).remove("REVIEW_PRODUCT_QUESTIONS").apply()
    }

    /**
     * The rating is stored as text through toString(). If the rating is null, the string "null" is
     * stored, and the loader turns that back into null. Product_registration_id is shared with
     * saveProductReviewInfo.
     */
    fun saveProductReview(review: Review) {
        editor.putString("Review_node", review.node)
            .putString("Review_status", review.status)
            .putString("Review_customer_first_name", review.customer_first_name)
            .putString("Review_customer_last_name", review.customer_last_name)
            .putString("Review_Rating", review.rating.toString())
            .putString("Review_title", review.review_title)
            .putString("Review_message", review.review_message)
            .putString("Product_registration_id", review.registration_id)
            .putString("Review_product_barcode", review.product_barcode)
            .putString("Review_product_batch_id", review.product_batch_id)
            .putString("Review_product_pin", review.product_pin)
            .putString("Review_product_barcode_id", review.product_barcode_id)
            .putString("Review_product_company_id", review.product_company_id)
            .putString("Review_costumer_id", review.customer_id)
            .putString("Review_options", review.review_questions)
            .apply()
    }

    /**
     * Every key falls back to "".
     */
    fun loadSaveProductReview(): Review {
        val node: String? = pref.getString("Review_node", "")
        val status: String? = pref.getString("Review_status", "")
        val productBarcode: String? = pref.getString("Review_product_barcode", "")
        val productBatchId: String? = pref.getString("Review_product_batch_id", "")
        val productPin: String? = pref.getString("Review_product_pin", "")
        val productBarcodeId: String? = pref.getString("Review_product_barcode_id", "")
        val productCompanyId: String? = pref.getString("Review_product_company_id", "")
        val customerId: String? = pref.getString("Review_costumer_id", "")
        val customerFirstName: String? = pref.getString("Review_customer_first_name", "")
        val customerLastName: String? = pref.getString("Review_customer_last_name", "")
        val rating: String? = pref.getString("Review_Rating", "")
        val title: String? = pref.getString("Review_title", "")
        val message: String? = pref.getString("Review_message", "")
        val registrationId: String? = pref.getString("Product_registration_id", "")
        val reviewQuestions: String? = pref.getString("Review_options", "")

        // rating cannot be null here because of its "" default. toIntOrNull maps "4" to 4 and maps
        // both "" and "null" to null, so a missing or unparsable rating never throws.
        return Review(
            node, status, productBarcode, productBatchId, productPin, productBarcodeId, productCompanyId, customerId,
            customerFirstName, customerLastName, rating!!.toIntOrNull(), title, message, registrationId, reviewQuestions
        )
    }

    /**
     * Removes all fifteen keys written by saveProductReview, including the shared
     * Product_registration_id. After this, loadProductReviewInfo also returns "" for
     * registration_id.
     */
    fun deleteProductReview() {
        editor.remove("Review_node").remove("Review_status").remove("Review_product_barcode")
            .remove("Review_product_batch_id").remove("Review_product_pin").remove("Review_product_barcode_id")
            .remove("Review_product_company_id").remove("Review_costumer_id").remove("Review_customer_first_name")
            .remove("Review_customer_last_name").remove("Review_Rating").remove("Review_title")
            .remove("Review_message").remove("Review_options")
            .remove("Product_registration_id")
            .apply()
    }

    /**
     * saveUserDetail fills the same key from points.toString(), and loadUserDetails defaults it to
     * "0".
     */
    fun saveUserPoints(points: String) {
        editor.putString("User_points", points).apply()
    }

    /**
     * Writes the whole profile in one apply. mobile_phone is stored under both Key_phone_number
     * and Key_mobile_phone, and loadUserDetails reads the former. A null field removes its key, so
     * it loads back as "". The two booleans share keys with setIsTemporaryPassword and
     * setIsSetPassword.
     */
    fun saveUserDetail(userDetails: User) {
        editor.putString("Key_user_id", userDetails.id)
            .putString("Key_first_name", userDetails.first_name)
            .putString("Key_last_name", userDetails.last_name)
            .putString("Key_phone_number", userDetails.mobile_phone)
            .putString("Key_street", userDetails.street)
            .putString("Key_unit", userDetails.unit_number)
            .putString("Key_city", userDetails.city)
            .putString("Key_state", userDetails.state)
            .putString("Key_zip_code", userDetails.zip_code)
            .putString("Key_country", userDetails.country)
            .putString("Key_email", userDetails.email)
            .putString("Key_created_date", userDetails.created_date)
            .putString("Key_joined_date", userDetails.joined_date)
            .putString("Key_timezone", userDetails.timezone)
            .putString("Key_mobile_phone", userDetails.mobile_phone)
            .putString("Key_phone_code", userDetails.phone_code)
            .putString("Key_role", userDetails.role)
            .putBoolean("Key_is_otp_validated", userDetails.is_temporary_password)
            .putBoolean("Key_set_password", userDetails.is_set_password)
            .putString("User_points", userDetails.points.toString())
            .apply()
    }

    /**
     * Writes only four keys, and they overlap the profile keys from saveUserDetail. A later call
     * therefore replaces the name and phone that loadUserDetails returns.
     */
    fun saveRegistrantDetails(userDetails: User) {
        editor.putString("Key_first_name", userDetails.first_name)
            .putString("Key_last_name", userDetails.last_name)
            .putString("Key_phone_number", userDetails.mobile_phone)
            .putString("Key_phone_code", userDetails.phone_code)
            .apply()
    }

    /**
     * With a null user, every value is null, and each null putString removes its key. Passing null
     * therefore clears the stored address, and loadAddressDetails then returns "" for each field.
     */
    fun saveAddressDetails(userDetails: User?) {
        editor.putString("Key_street", userDetails?.street)
            .putString("Key_unit", userDetails?.unit_number)
            .putString("Key_city", userDetails?.city)
            .putString("Key_state", userDetails?.state)
            .putString("Key_zip_code", userDetails?.zip_code)
            .putString("Key_country", userDetails?.country)
            .apply()
    }

    fun saveOriginalDevice(originalDeviceJson: String) {
        editor.putString("Key_original_device", originalDeviceJson).apply()
    }

    /**
     * Removed by deleteUser and deleteEverything, but kept by deleteAll.
     */
    fun saveActivityLogs(activity_logs: String) {
        editor.putString("Key_activity_logs", activity_logs).apply()
    }

    /**
     * Uses separate Key_shipping_ keys, so the shipping address and the profile address never
     * overwrite each other. A null user clears these keys the same way saveAddressDetails does.
     */
    fun saveShippingAddressDetails(userDetails: User?) {
        editor.putString("Key_shipping_street", userDetails?.street)
            .putString("Key_shipping_unit", userDetails?.unit_number)
            .putString("Key_shipping_city", userDetails?.city)
            .putString("Key_shipping_state", userDetails?.state)
            .putString("Key_shipping_zip_code", userDetails?.zip_code)
            .putString("Key_shipping_country", userDetails?.country)
            .apply()
    }

    /**
     * A null number or code removes its key; loadSupportNumber and loadSupportNumberCode then
     * return "".
     */
    fun saveSupportContact(number: String?, phoneCode: String?) {
        editor.putString("FILE_CLAIM_NUMBER", number).putString("FILE_CLAIM_PHONE_CODE", phoneCode)
            .apply()
    }

    fun saveFileClaimProduct(
        product_barcode_id: String?, product_barcode_name: String?, coverage_type_amount: String?,
        coverage_amount: String?, currency_code: String?
    ) {
        // PRODUCT_BARCODE_ID and PRODUCT_BARCODE_NAME are also written by saveWarrentyData.
        // loadFileClaimProductBarcodeId and loadWarrentyProductBarcodeId therefore return
        // whichever of the two saves ran last.
        editor.putString("PRODUCT_BARCODE_COVERAGE_TYPE_AMOUNT", coverage_type_amount)
            .putString("PRODUCT_BARCODE_ID", product_barcode_id)
            .putString("PRODUCT_BARCODE_NAME", product_barcode_name)
            .putString("PRODUCT_BARCODE_COVERAGE_AMOUNT", coverage_amount)
            .putString("PRODUCT_BARCODE_CURRENCY_CODE", currency_code)
            .apply()
    }

    fun saveFileClaimProductDetail(
        product_barcode_id: String?, product_barcode_name: String?, product_plan: String?,
        coverage_type_amount: String?, purchase_date: String?, device_name: String?, product_imei: String?,
        registeration_id: String?, isGuaranteeClaim: Boolean?, isWarrantyClaim: Boolean?, isWarranty: Boolean?
    ) {
        // isGuaranteeClaim and isWarranty must be non-null. A null isGuaranteeClaim throws after
        // eight strings are staged, and those strings stay pending on the shared editor. Only
        // isWarrantyClaim falls back to false.
        editor.putString("PRODUCT_DETAIL_BARCODE_NUM", product_barcode_id)
            .putString("PRODUCT_DETAIL_NAME", product_barcode_name)
            .putString("PRODUCT_DETAIL_COVERAGE_PLAN", product_plan)
            .putString("PRODUCT_DETAIL_COVERAGE_TYPE", coverage_type_amount)
            .putString("PRODUCT_DETAIL_PURCHASE_DATE", purchase_date)
            .putString("PRODUCT_DETAIL_DEVICE_NAME", device_name)
            .putString("PRODUCT_DETAIL_IMEI", product_imei)
            .putString("PRODUCT_DETAIL_REGISTRATION_ID", registeration_id)
            .putBoolean("PRODUCT_IS_GUARANTEE_CLAIM", isGuaranteeClaim!!)
            .putBoolean("PRODUCT_IS_WARANTEE_CLAIM", isWarrantyClaim ?: false)
            .putBoolean("PRODUCT_IS_WARANTEE", isWarranty!!)
            .apply()
    }

    fun saveAchPaymentDetail(
        userName: String?, emailAddress: String?, routingNum: String?, accountNum: String?,
        billingAddress: String?, city: String?, country: String?, state: String?,
        street: String?, unitNum: String?, zipCode: String?
    ) {

        // ACH fields use bare keys such as CITY and STATE, while check fields use a _CHECK suffix,
        // so the two payment addresses are stored apart. deleteAchPaymentDetail removes exactly
        // these eleven keys.
        editor.putString("PAYMENT_USER_NAME", userName)
            .putString("PAYMENT_EMAIL", emailAddress)
            .putString("PAYMENT_ROUTING_NUM", routingNum)
            .putString("PAYMENT_ACCOUNT_NUMBER", accountNum)
            .putString("BILLING_ADDRESS", billingAddress)
            .putString("CITY", city).putString("COUNTRY", country)
            .putString("STATE", state).putString("STREET", street)
            .putString("UNIT_NUMBER", unitNum).putString("ZIP_CODE", zipCode)
            .apply()
    }

    fun saveCheckPaymentDetail(
        city: String?, country: String?, state: String?, street: String?,
        unitNum: String?, zipCode: String?
    ) {

        // Read back by the loadCheckPayment loaders, each of which returns "" when its key is
        // absent.
        editor.putString("CITY_CHECK", city)
            .putString("COUNTRY_CHECK", country).putString("STATE_CHECK", state)
            .putString("STREET_CHECK", street).putString("UNIT_NUMBER_CHECK", unitNum)
            .putString("ZIP_CODE_CHECK", zipCode)
            .apply()
    }

    fun saveWarrentyData(
        productBarcodeId: String?, id: String, productBarcodeName: String?,
        productNumber: String, phoneCode: String, coverageTypeAmount: String?,
        coverageAmount: String?, code: String?
    ) {

        // Shares PRODUCT_BARCODE_ID and PRODUCT_BARCODE_NAME with saveFileClaimProduct; its other
        // six keys belong to it alone. id, productNumber and phoneCode are non-null parameters.
        // The other values may be null, and a null removes its key.
        editor.putString("PRODUCT_BARCODE_ID", productBarcodeId)
            .putString("PRODUCT_ID", id)
            .putString("PRODUCT_BARCODE_NAME", productBarcodeName)
            .putString("PRODUCT_BARCODE_NUMBER", productNumber)
            .putString("PRODUCT_PHONE_CODE", phoneCode)
            .putString("PRODUCT_TYPE_COVERAGE_AMOUNT", coverageTypeAmount)
            .putString("PRODUCT_COVERAGE_AMOUNT", coverageAmount)
            .putString("PRODUCT_CODE", code)
            .apply()
    }

    /**
     * Each warranty loader below returns "" when its key is missing.
     */
    fun loadWarrentyProductBarcodeId(): String? {
        return pref.getString("PRODUCT_BARCODE_ID", "")
    }

    fun loadWarrentyProductId(): String? {
        return pref.getString("PRODUCT_ID", "")
    }

    fun loadWarrentyProductName(): String? {
        return pref.getString("PRODUCT_BARCODE_NAME", "")
    }

    fun loadWarrentyProductNumber(): String? {
        return pref.getString("PRODUCT_BARCODE_NUMBER", "")
    }

    fun loadWarrentyProductPhoneCode(): String? {
        return pref.getString("PRODUCT_PHONE_CODE", "")
    }

    fun loadWarrentyProductTypeCoverageAmount(): String? {
        return pref.getString("PRODUCT_TYPE_COVERAGE_AMOUNT", "")
    }

    fun loadWarrentyProductCoverageAmount(): String? {
        return pref.getString("PRODUCT_COVERAGE_AMOUNT", "")
    }

    fun loadWarrentyProductCode(): String? {
        return pref.getString("PRODUCT_CODE", "")
    }

    fun savePaypalPaymentDetail(email: String?) {
        editor.putString("EMAIL_PAYPAL", email)
            .apply()
    }

    fun saveUploadedResponse(check: Boolean?) {
        // check!! throws on null before anything is staged, so the shared editor is left
        // unchanged.
        editor.putBoolean("CHECK_RECEIPT", check!!).apply()
    }

    fun loadUploadedResponse(): Boolean {
        // Returns false when the flag is absent, including after deleteClaimDataReceiptData.
        return pref.getBoolean("CHECK_RECEIPT", false)
    }

    fun savePaymentResponse(check: Boolean?) {
        editor.putBoolean("CHECK_PAYMENT", check!!).apply()
    }

    fun loadPaymentResponse(): Boolean {
        return pref.getBoolean("CHECK_PAYMENT", false)
    }

    fun deleteClaimDataReceiptData() {
        // Clears both flags, so loadUploadedResponse and loadPaymentResponse then read false.
        editor.remove("CHECK_PAYMENT").remove("CHECK_RECEIPT").apply()
    }

    fun saveScreenPlansData(
        isScreenGuarantee: Boolean?,
        isCaseGuarantee: Boolean?, isCameraGuarantee: Boolean?, categoryName: String?
    ) {
        // A null guarantee flag is stored as false. categoryName!! throws on null after the three
        // booleans are staged, and those booleans stay pending on the shared editor.
        editor.putBoolean("IS_SCREEN_GUARANTEE", isScreenGuarantee ?: false)
            .putBoolean("IS_CASE_GUARANTEE", isCaseGuarantee ?: false)
            .putBoolean("IS_CAMERA_GUARANTEE", isCameraGuarantee ?: false)
            .putString("CATEGORY_NAME", categoryName!!).apply()
    }

    fun loadScreenGuarantee(): Boolean {
        return pref.getBoolean("IS_SCREEN_GUARANTEE", false)
    }

    fun loadCaseGuarantee(): Boolean {
        return pref.getBoolean("IS_CASE_GUARANTEE", false)
    }

    fun loadCameraGuarantee(): Boolean {
        return pref.getBoolean("IS_CAMERA_GUARANTEE", false)
    }

    /**
     * Returns "" when the category was never saved.
     */
    fun loadCategoryName(): String? {
        return pref.getString("CATEGORY_NAME", "")
    }

    /**
     * ACH loaders return "" for missing keys, including after deleteAchPaymentDetail.
     */
    fun loadAchPaymentUser(): String? {
        return pref.getString("PAYMENT_USER_NAME", "")
    }

    fun loadAchPaymentEmail(): String? {
        return pref.getString("PAYMENT_EMAIL", "")
    }

    fun loadAchPaymentRoutingNum(): String? {
        return pref.getString("PAYMENT_ROUTING_NUM", "")
    }

    fun loadAchPaymentAccontNum(): String? {
        return pref.getString("PAYMENT_ACCOUNT_NUMBER", "")
    }

    fun loadAchPaymentBillingAddress(): String? {
        return pref.getString("BILLING_ADDRESS", "")
    }

    fun loadAchPaymentCity(): String? {
        return pref.getString("CITY", "")
    }

    fun loadAchPaymentCountry(): String? {
        return pref.getString("COUNTRY", "")
    }

    fun loadAchPaymentState(): String? {
        return pref.getString("STATE", "")
    }

    fun loadAchPaymentStreet(): String? {
        return pref.getString("STREET", "")
    }

    fun loadAchPaymentUnitNum(): String? {
        return pref.getString("UNIT_NUMBER", "")
    }

    fun loadAchPaymentPostalCode(): String? {
        return pref.getString("ZIP_CODE", "")
    }

    /**
     * Check loaders read the _CHECK keys, so they never return ACH address values.
     */
    fun loadCheckPaymentCity(): String? {
        return pref.getString("CITY_CHECK", "")
    }

    fun loadCheckPaymentCountry(): String? {
        return pref.getString("COUNTRY_CHECK", "")
    }

    fun loadCheckPaymentState(): String? {
        return pref.getString("STATE_CHECK", "")
    }

    fun loadCheckPaymentStreet(): String? {
        return pref.getString("STREET_CHECK", "")
    }

    fun loadCheckPaymentUnitNum(): String? {
        return pref.getString("UNIT_NUMBER_CHECK", "")
    }

    fun loadCheckPaymentPostalCode(): String? {
        return pref.getString("ZIP_CODE_CHECK", "")
    }

    fun loadPaypalPaymentEmail(): String? {
        return pref.getString("EMAIL_PAYPAL", "")
    }

    fun saveStripeRequest(stripePaymentSheet: PaymentSheet) {
        // Stores five PaymentSheet fields. A null field removes its key and loads back as "".
        editor.putString("STRIPE_PAYMENT_SHEET_PAYMENT_INTENT", stripePaymentSheet.payment_intent)
            .putString("STRIPE_PAYMENT_SHEET_CUSTOMER_ID", stripePaymentSheet.customer_id)
            .putString("STRIPE_PAYMENT_SHEET_PUBLISH_KEY", stripePaymentSheet.publish_key)
            .putString("STRIPE_PAYMENT_SHEET_PAYMENT_INTENT_ID", stripePaymentSheet.payment_intent_id)
            .putString("STRIPE_PAYMENT_SHEET_PAYMENT_INTENT_STATUS", stripePaymentSheet.payment_intent_status)
            .apply()
    }

    fun saveCheckout(
        checkout: Checkout
    ) {
        // total_amount is stored as text through toString(), and loadCheckout passes it back as a
        // String.
        editor.putString("CHECKOUT_TOTAL_AMOUNT", checkout.total_amount.toString())
            .putString("CHECKOUT_CUSTOMER_ID", checkout.customer_id)
            .putString("CHECKOUT_PAYMENT_INTENT_ID", checkout.payment_intent_id)
            .putString("CHECKOUT_PAYMENT_INTENT_SECRET", checkout.payment_intent_secret)
            .putString("CHECKOUT_EPHEMERAL_KEY", checkout.ephemeral_key)
            .putString("CHECKOUT_NAME", checkout.name)
            .putString("CHECKOUT_EMAIL", checkout.email)
            .putString("CHECKOUT_PHONE", checkout.phone)
            .putString("CHECKOUT_STREET", checkout.street)
            .putString("CHECKOUT_UNIT_NUMBER", checkout.unit_number)
            .putString("CHECKOUT_CITY", checkout.city)
            .putString("CHECKOUT_STATE", checkout.state)
            .putString("CHECKOUT_COUNTRY", checkout.country)
            .putString("CHECKOUT_ZIP_CODE", checkout.zip_code)
            .putString("CHECKOUT_REGISTRATION_ID", checkout.registration_id)
            .apply()
    }

    /**
     * These three loaders read keys written by saveFileClaimProduct. toString() makes the result a
     * non-null String, "" when absent.
     */
    fun loadCoverageTypeAmount(): String {
        return pref.getString("PRODUCT_BARCODE_COVERAGE_TYPE_AMOUNT", "").toString()
    }

    fun loadCoverageAmount(): String {
        return pref.getString("PRODUCT_BARCODE_COVERAGE_AMOUNT", "").toString()
    }

    fun loadCurrencyCode(): String {
        return pref.getString("PRODUCT_BARCODE_CURRENCY_CODE", "").toString()
    }

    fun loadCheckout(): Checkout {
        // Fifteen values are passed by position with "" defaults, so this order must match the
        // Checkout constructor.
        return Checkout(
            pref.getString("CHECKOUT_TOTAL_AMOUNT", ""),
            pref.getString("CHECKOUT_CUSTOMER_ID", ""),
            pref.getString("CHECKOUT_PAYMENT_INTENT_ID", ""),
            pref.getString("CHECKOUT_PAYMENT_INTENT_SECRET", ""),
            pref.getString("CHECKOUT_EPHEMERAL_KEY", ""),
            pref.getString("CHECKOUT_NAME", ""),
            pref.getString("CHECKOUT_EMAIL", ""),
            pref.getString("CHECKOUT_PHONE", ""),
            pref.getString("CHECKOUT_STREET", ""),
            pref.getString("CHECKOUT_UNIT_NUMBER", ""),
            pref.getString("CHECKOUT_CITY", ""),
            pref.getString("CHECKOUT_STATE", ""),
            pref.getString("CHECKOUT_COUNTRY", ""),
            pref.getString("CHECKOUT_ZIP_CODE", ""),
            pref.getString("CHECKOUT_REGISTRATION_ID", ""),
        )
    }

    fun loadStripeRequest(): PaymentSheet {
        // Named arguments, so the field order here does not depend on the constructor.
        return PaymentSheet(
            payment_intent = pref.getString("STRIPE_PAYMENT_SHEET_PAYMENT_INTENT", ""),
            customer_id = pref.getString("STRIPE_PAYMENT_SHEET_CUSTOMER_ID", ""),
            publish_key = pref.getString("STRIPE_PAYMENT_SHEET_PUBLISH_KEY", ""),
            payment_intent_id = pref.getString("STRIPE_PAYMENT_SHEET_PAYMENT_INTENT_ID", ""),
            payment_intent_status = pref.getString("STRIPE_PAYMENT_SHEET_PAYMENT_INTENT_STATUS", ""),
        )
    }

    // loading data

    fun loadFileClaimProductBarcodeId(): String? {
        // Uses the same key as loadWarrentyProductBarcodeId. Whichever of saveFileClaimProduct or
        // saveWarrentyData ran last supplies the value.
        return pref.getString("PRODUCT_BARCODE_ID", "")
    }

    fun loadFileClaimProductBarcodeName(): String? {
        return pref.getString("PRODUCT_BARCODE_NAME", "")
    }

    /**
     * These product-detail loaders read keys from saveFileClaimProductDetail. deleteClaimData
     * removes all of them except PRODUCT_DETAIL_REGISTRATION_ID.
     */
    fun loadFileClaimProductDetailBarcodeId(): String? {
        return pref.getString("PRODUCT_DETAIL_BARCODE_NUM", "")
    }

    fun loadFileClaimProductDetailProductName(): String? {
        return pref.getString("PRODUCT_DETAIL_NAME", "")
    }

    fun loadFileClaimProductDetailPlan(): String? {
        return pref.getString("PRODUCT_DETAIL_COVERAGE_PLAN", "")
    }

    fun loadFileClaimProductDetailType(): String? {
        return pref.getString("PRODUCT_DETAIL_COVERAGE_TYPE", "")
    }

    fun loadFileClaimProductDetailPurchaseDate(): String? {
        return pref.getString("PRODUCT_DETAIL_PURCHASE_DATE", "")
    }

    fun loadFileClaimProductDetailDeviceName(): String? {
        return pref.getString("PRODUCT_DETAIL_DEVICE_NAME", "")
    }

    fun loadFileClaimProductDetailIMEI(): String? {
        return pref.getString("PRODUCT_DETAIL_IMEI", "")
    }

    fun loadFileClaimProductDetailRegistration(): String? {
        return pref.getString("PRODUCT_DETAIL_REGISTRATION_ID", "")
    }

    fun loadOriginalDevice(): String? {
        return pref.getString("Key_original_device", "")
    }

    fun loadStep(): String? {
        // Returns null, not "", when no steps were saved.
        return pref.getString("Key_steps", null)
    }

    fun loadClaimReason(): String {
        // Returns "" when absent or after deleteClaimData.
        return pref.getString("Key__claim_reason", "").toString()
    }

    fun loadAffiliateId(): String {
        return pref.getString("KEY_AFFILIATE_ID", "").toString()
    }

    fun loadClaimPhotoBase64(): String {
        return pref.getString("Key_claim_image_base64", "").toString()
    }

    fun loadClaimPhotoExt(): String {
        return pref.getString("Key_claim_image_ext", "").toString()
    }

    fun loadClaimId(): String {
        return pref.getString("KEY_CLAIM_ID", "").toString()
    }

    fun loadReceiptPhotoBase64(): String {
        return pref.getString("Key_receipt_image_base64", "").toString()
    }

    fun loadReceiptPhotoExt(): String {
        return pref.getString("Key_receipt_image_ext", "").toString()
    }

    fun loadGuaranteeClaim(): Boolean {
        // These three flags come from saveFileClaimProductDetail. deleteClaimData leaves them in
        // place, so they keep their last value until they are overwritten.
        return pref.getBoolean("PRODUCT_IS_GUARANTEE_CLAIM", false)
    }

    fun loadWaranteeClaim(): Boolean {
        return pref.getBoolean("PRODUCT_IS_WARANTEE_CLAIM", false)
    }

    fun loadWarantee(): Boolean {
        return pref.getBoolean("PRODUCT_IS_WARANTEE", false)
    }

    fun loadBarcode(): String? {
        return pref.getString("Key_barcode", "")
    }

    fun loadProductBarcodeId(): String? {
        return pref.getString("key_product_barcode_id", "")
    }

    fun loadPincode(): String? {
        return pref.getString("Key_pincode", "")
    }

    fun loadKey(): String? {
        // Falls back to Config.addressAPI rather than "" when saveKey was never called.
        return pref.getString("Key_zalmedex_key", Config.addressAPI)
    }

    fun loadDeviceId(): String? {
        // Returns null when the key is missing or when saveDeviceID was given null.
        return pref.getString("Key_device_id", null)
    }

    fun loadDefaultPincode(): FragmentDataClass.PincodeDataClass {
        // Builds a new PincodeDataClass without reading preferences. Every argument is null, false
        // or an empty ArrayList, and they are passed by position, so the order must match the
        // constructor.
        return FragmentDataClass.PincodeDataClass(
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            ArrayList(),
            null,
            null,
            null,
            null
        )
    }

    fun loadReceipt(): String? {
        return pref.getString("Key_receipt", "")
    }

    fun loadScreenDeviceCapturedPhoto(): String? {
        return pref.getString("key_photo_device_captured", "")
    }

    fun loadDevice(): String? {
        return pref.getString("Key_device", "")
    }

    /**
     * Each getter reads preferences again on every access; no value is cached.
     */
    val isDeviceProceeded: Boolean
        get() = pref.getBoolean("Key_proceed_device", false)

    val isDeviceDetected: Boolean
        get() = pref.getBoolean("Key_device_detected", false)

    val isPasswordResetInOTP: Boolean
        get() = pref.getBoolean("Key_success_otp", false)

    /**
     * Reads the key also written by setIsTemporaryPassword and saveUserDetail.
     */
    val isTemporaryPassword: Boolean
        get() = pref.getBoolean("Key_is_otp_validated", false)

    fun loadImei(): String? {
        return pref.getString("Key_imei", "")
    }

    fun loadSurvey(): String? {
        return pref.getString("Key_survey", "")
    }

    fun loadRegistrantDetails(): User {
        // Only four fields are named; the rest take the User constructor's defaults.
        return User(
            first_name = pref.getString("Key_first_name", ""),
            last_name = pref.getString("Key_last_name", ""),
            mobile_phone = pref.getString("Key_phone_number", ""),
            phone_code = pref.getString("Key_phone_code", "")
        )
    }

    fun loadAddressDetails(): User {
        // Reads the profile address keys, which are written by saveUserDetail and
        // saveAddressDetails.
        return User(
            street = pref.getString("Key_street", ""),
            unit_number = pref.getString("Key_unit", ""),
            city = pref.getString("Key_city", ""),
            state = pref.getString("Key_state", ""),
            zip_code = pref.getString("Key_zip_code", ""),
            country = pref.getString("Key_country", "")
        )
    }

    fun loadUserDetails(): User {
        // The mobile phone comes from Key_phone_number. points defaults to "0" rather than "", and
        // both booleans default to false.
        return User(
            id = pref.getString("Key_user_id", ""),
            first_name = pref.getString("Key_first_name", ""),
            last_name = pref.getString("Key_last_name", ""),
            email = pref.getString("Key_email", ""),
            mobile_phone = pref.getString("Key_phone_number", ""),
            street = pref.getString("Key_street", ""),
            unit_number = pref.getString("Key_unit", ""),
            city = pref.getString("Key_city", ""),
            created_date = pref.getString("Key_created_date", ""),
            joined_date = pref.getString("Key_joined_date", ""),
            timezone = pref.getString("Key_timezone", ""),
            state = pref.getString("Key_state", ""),
            zip_code = pref.getString("Key_zip_code", ""),
            country = pref.getString("Key_country", ""),
            phone_code = pref.getString("Key_phone_code", ""),
            is_set_password = pref.getBoolean("Key_set_password", false),
            is_temporary_password = pref.getBoolean("Key_is_otp_validated", false),
            points = pref.getString("User_points", "0")
        )
    }

    fun loadShippingAddressDetails(): User {
        // Reads only the Key_shipping_ keys, so the result is independent of the profile address.
        return User(
            street = pref.getString("Key_shipping_street", ""),
            unit_number = pref.getString("Key_shipping_unit", ""),
            city = pref.getString("Key_shipping_city", ""),
            state = pref.getString("Key_shipping_state", ""),
            zip_code = pref.getString("Key_shipping_zip_code", ""),
            country = pref.getString("Key_shipping_country", "")
        )
    }

    fun loadActivityLogs(): String? {
        return pref.getString("Key_activity_logs", "")
    }

    /**
     * True once Key_user_id holds a non-empty string. A missing key loads as "" and gives false,
     * for example after deleteUser. Each access builds a whole User from eighteen reads. This is
     * separate from isLoggedIn, which reads its own flag.
     */
    val isLogin: Boolean
        get() = loadUserDetails().id != ""

    fun loadSupportNumber(): String? {
        return pref.getString("FILE_CLAIM_NUMBER", "")
    }

    fun loadSupportNumberCode(): String? {
        return pref.getString("FILE_CLAIM_PHONE_CODE", "")
    }

    fun deleteClaimData() {
        // Removes the claim reason, the claim image pair and seven product-detail keys. The detail
        // registration id and the guarantee and warranty flags remain.
        editor.remove("Key__claim_reason").remove("Key_claim_image_base64").remove("Key_claim_image_ext").remove("PRODUCT_DETAIL_BARCODE_NUM").remove("PRODUCT_DETAIL_NAME").remove("PRODUCT_DETAIL_COVERAGE_PLAN").remove("PRODUCT_DETAIL_COVERAGE_TYPE").remove("PRODUCT_DETAIL_PURCHASE_DATE").remove("PRODUCT_DETAIL_DEVICE_NAME").remove("PRODUCT_DETAIL_IMEI").apply()
    }

    fun deleteScreenDeviceCapturedPhoto() {
        editor.remove("key_photo_device_captured").apply()
    }

    fun deleteCheckout() {
        // Removes all fifteen checkout keys, so loadCheckout then returns fifteen empty strings.
        editor.remove("CHECKOUT_TOTAL_AMOUNT").remove("CHECKOUT_CUSTOMER_ID").remove("CHECKOUT_PAYMENT_INTENT_ID")
            .remove("CHECKOUT_PAYMENT_INTENT_SECRET").remove("CHECKOUT_EPHEMERAL_KEY")
            .remove("CHECKOUT_NAME").remove("CHECKOUT_EMAIL").remove("CHECKOUT_PHONE")
            .remove("CHECKOUT_STREET").remove("CHECKOUT_UNIT_NUMBER").remove("CHECKOUT_CITY")
            .remove("CHECKOUT_STATE").remove("CHECKOUT_COUNTRY").remove("CHECKOUT_ZIP_CODE")
            .remove("CHECKOUT_REGISTRATION_ID").apply()
    }

    fun deleteStripeRequest() {
        // Removes the five payment-sheet keys, so loadStripeRequest then returns "" for each
        // field.
        editor.remove("STRIPE_PAYMENT_SHEET_PAYMENT_INTENT").remove("STRIPE_PAYMENT_SHEET_CUSTOMER_ID")
            .remove("STRIPE_PAYMENT_SHEET_PUBLISH_KEY").remove("STRIPE_PAYMENT_SHEET_PAYMENT_INTENT_ID")
            .remove("STRIPE_PAYMENT_SHEET_PAYMENT_INTENT_STATUS").apply()
    }

    fun deleteSupportContact() {
        editor.remove("FILE_CLAIM_NUMBER").remove("FILE_CLAIM_PHONE_CODE").apply()
    }

    fun deleteShippingDetails() {
        // After this, loadShippingAddressDetails returns "" for each field.
        editor.remove("Key_shipping_street").remove("Key_shipping_unit").remove("Key_shipping_city")
            .remove("Key_shipping_state").remove("Key_shipping_zip_code")
            .remove("Key_shipping_country").apply()
    }

    fun saveLogin(flag: Boolean) {
        // Sets the flag read by isLoggedIn. It is not tied to the stored user id that isLogin
        // checks, so the two can disagree.
        editor.putBoolean("isUserLoggedIn", flag).apply()
    }

    val isLoggedIn: Boolean
        get() = pref.getBoolean("isUserLoggedIn", false)

    fun deleteDevice() {
        editor.remove("Key_device").apply()
    }

    fun deleteImei() {
        editor.remove("Key_imei").apply()
    }
    fun deleteBarcode() {
        editor.remove("Key_barcode").apply()
    }

    fun deleteAll() {
        // Clears the step, scan, device and survey keys but keeps the activity logs and the user
        // profile. deleteEverything adds Key_activity_logs, and deleteUser also adds profile keys.
        editor.remove("Key_steps")
            .remove("Key_barcode")
            .remove("Key_pincode")
            .remove("Key_receipt")
            .remove("Key_device").remove("Key_imei")
            .remove("Key_survey")
            .remove("Key_isSelected")
            .remove("Key_device_detected")
            .remove("Key_proceed_device")
            .remove("key_photo_device_captured")
            .apply()
    }

    fun deleteUser() {
        // Removing Key_user_id makes isLogin false. Key_phone_code, Key_timezone, Key_joined_date,
        // the password flags and isUserLoggedIn are not in this list, so they remain.
        editor.remove("Key_steps")
            .remove("Key_barcode")
            .remove("Key_pincode")
            .remove("Key_receipt")
            .remove("Key_device")
            .remove("Key_imei")
            .remove("Key_survey")
            .remove("Key_isSelected")
            .remove("Key_device_detected")
            .remove("Key_proceed_device")
            .remove("Key_activity_logs")
            .remove("key_photo_device_captured")
            .remove("Key_user_id")
            .remove("Key_first_name")
            .remove("Key_last_name")
            .remove("Key_email")
            .remove("Key_phone_number")
            .remove("Key_street")
            .remove("Key_unit")
            .remove("Key_city")
            .remove("Key_created_date")
            .remove("Key_state")
            .remove("Key_zip_code")
            .remove("Key_country")
            .remove("User_points")
            .apply()
    }

    fun deleteEverything() {
        // Same removals as deleteAll plus Key_activity_logs; the profile keys stay.
        editor.remove("Key_steps")
            .remove("Key_barcode")
            .remove("Key_pincode")
            .remove("Key_receipt")
            .remove("Key_device")
            .remove("Key_imei")
            .remove("Key_survey")
            .remove("Key_isSelected")
            .remove("Key_device_detected")
            .remove("Key_proceed_device")
            .remove("Key_activity_logs")
            .remove("key_photo_device_captured")
            .apply()
    }

    fun deleteAchPaymentDetail() {
        editor.remove("PAYMENT_USER_NAME").remove("PAYMENT_EMAIL")
            .remove("PAYMENT_ROUTING_NUM").remove("PAYMENT_ACCOUNT_NUMBER")
            .remove("BILLING_ADDRESS").remove("CITY").remove("COUNTRY")
            .remove("STATE").remove("STREET").remove("UNIT_NUMBER").remove("ZIP_CODE").apply()
    }

    fun saveIsProductReviewAllowed(isProductReviewAllowed: Boolean?) {
        // !! throws on null before anything is staged. This flag is separate from
        // REVIEW_IS_REVIEWABLE, which saveProductReviewInfo writes.
        editor.putBoolean("isProductReviewAllowed", isProductReviewAllowed!!).apply()
    }

    fun isProductReviewAllowed(): Boolean {
        return pref.getBoolean("isProductReviewAllowed", false)
    }

    fun loadRepairReceiptImages(): String? {
        // Both repair-receipt loaders return "" when their key is absent.
        return pref.getString("KEY_REPAIR_RECEIPT_IMAGES", "")
    }

    fun loadRepairReceiptStatuses(): String? {
        return pref.getString("KEY_REPAIR_RECEIPT_STATUSES", "")
    }

    // Save ArrayList for a given key
    fun saveArrayList(context: Context, key: String, arrayList: ArrayList<*>) {
        // Uses the private file MyPrefs from the given context rather than the default preferences
        // behind pref. getArrayList reads these values back; the other loaders do not.
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // A local editor, so this method neither uses nor commits the shared editor field's
        // pending changes.
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        // The JSON records no element type, so getArrayList must be called with the matching T.
        val json = Gson().toJson(arrayList)
        editor.putString(key, json)
        editor.apply()
    }

    // Retrieve ArrayList for a given key
    inline fun <reified T> getArrayList(context: Context, key: String): ArrayList<T> {
        val sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val gson = Gson()
        // Null when the key is missing. Gson returns null for null input, and the last line turns
        // that into an empty list.
        val json = sharedPreferences.getString(key, null)
        // Because the function is inline with a reified T, each call site substitutes the concrete
        // type. The anonymous TypeToken then records ArrayList<T>, so Gson builds elements of that
        // type.
        val type = object : TypeToken<ArrayList<T?>?>() {}.type
        val array: ArrayList<T>? = gson.fromJson(json, type)
        return array ?: ArrayList<T>()
    }

    fun saveImeiType(imeiType: String?) {
        // A null argument removes the key, so loadImeiType then returns "".
        editor.putString("IMEI_TYPE", imeiType).apply()
    }

    fun loadImeiType(): String? {
        return pref.getString("IMEI_TYPE", "")
    }

    fun saveWebSupportDialogShowState(isShown: Boolean) {
        // getDoNotShowWebSupportDialogState reads the same key and returns false until this is
        // called.
        editor.putBoolean("web_support_dialog_state_key", isShown).apply()
    }

    fun getDoNotShowWebSupportDialogState() = pref.getBoolean("web_support_dialog_state_key", false)

    /**
     * Must stay after pref's declaration, because Kotlin runs property initializers and init
     * blocks in source order, and pref.edit() needs pref already set.
     */
    init {
        editor = pref.edit()
    }
}
