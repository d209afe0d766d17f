/*
 * Holds the shared string keys, integer request codes and fixed values that the app's screens use
 * to pass data and to recognise results. Every member sits in the companion object, so callers
 * read them as Constant.NAME without creating an instance. The const values are copied into each
 * caller when it is compiled, while the two permission arrays are real objects created once, when
 * the companion is first loaded. String values act as lookup keys, so a writer and a reader match
 * only when both use exactly the same text. Integer values act as codes compared by number.
 */
package com.zalmedex.app.utilsKotlin

import android.Manifest

/**
 * Nothing is stored per instance; a Constant object carries no values, and every lookup goes
 * through the companion.
 */
class Constant {

    /**
     * Because these values are const, Java code reads them as static fields such as
     * Constant.KEY_USER; the two arrays are not const and are reached from Java through
     * Constant.Companion getters.
     */
    companion object {

        /**
         * Keys for carrying payment sheet values between components; each value repeats its
         * constant name, which keeps them apart from the other groups here.
         */
        const val STRIPE_PAYMENT_SHEET_PAYMENT_INTENT_STATUS = "STRIPE_PAYMENT_SHEET_PAYMENT_INTENT_STATUS"
        const val STRIPE_PAYMENT_SHEET_CUSTOMER_ID = "STRIPE_PAYMENT_SHEET_CUSTOMER_ID"
        const val STRIPE_PAYMENT_SHEET_PAYMENT_INTENT_ID = "STRIPE_PAYMENT_SHEET_PAYMENT_INTENT_ID"
        const val STRIPE_PAYMENT_SHEET_PAYMENT_INTENT = "STRIPE_PAYMENT_SHEET_PAYMENT_INTENT"
        const val STRIPE_PAYMENT_SHEET_PUBLISH_KEY = "STRIPE_PAYMENT_SHEET_PUBLISH_KEY"

        /**
         * The *_CHECK keys are a separate set from the plain address keys further down and from
         * the CHECKOUT_ ones, so a value stored under one set is not found under another.
         */
        const val CHECK_PAYMENT = "CHECK_PAYMENT"
        const val CHECK_RECEIPT = "CHECK_RECEIPT"
        const val UNIT_NUMBER_CHECK = "UNIT_NUMBER_CHECK"
        const val STREET_CHECK = "STREET_CHECK"
        const val CITY_CHECK = "CITY_CHECK"
        const val STATE_CHECK = "STATE_CHECK"
        const val COUNTRY_CHECK = "COUNTRY_CHECK"
        const val ZIP_CODE_CHECK = "ZIP_CODE_CHECK"

        const val IS_CASE_GUARANTEE = "IS_CASE_GUARANTEE"
        const val IS_SCREEN_GUARANTEE = "IS_SCREEN_GUARANTEE"
        const val IS_CAMERA_GUARANTEE = "IS_CAMERA_GUARANTEE"



        const val REGISTRATION_FILE_CLAIM_PHONE_CODE = "REGISTRATION_FILE_CLAIM_PHONE_CODE"
        const val PRODUCT_IS_GUARANTEE_CLAIM = "PRODUCT_IS_GUARANTEE_CLAIM"
        const val PRODUCT_REGISTRATION_ID = "PRODUCT_REGISTRATION_ID"

        const val ADDRESS_KEY_QA = "QUl6YVN5QnU3UVhQTmcyTFpxVHdWMl9Xc3ZLSld6ZUl2RmZxcG80"
        const val ADDRESS_KEY_PROD = "QUl6YVN5QVJyRTM3d1pnZUV4MF9HX01IU2RINHo1amlmQlhBVmxR"

        const val JP_SUPPORT = "<0120-000-000>"


        const val PRODUCT_BARCODE_COVERAGE_AMOUNT = "PRODUCT_BARCODE_COVERAGE_AMOUNT"
        const val PRODUCT_BARCODE_COVERAGE_TYPE_AMOUNT = "PRODUCT_BARCODE_COVERAGE_TYPE_AMOUNT"
        const val PRODUCT_BARCODE_CURRENCY_CODE = "PRODUCT_BARCODE_CURRENCY_CODE"
        const val PRODUCT_BARCODE_NAME = "PRODUCT_BARCODE_NAME"
        const val PRODUCT_BARCODE_ID  = "PRODUCT_BARCODE_ID"


        const val PRODUCT_DETAIL_NAME = "PRODUCT_DETAIL_NAME"
        const val PRODUCT_DETAIL_COVERAGE_PLAN = "PRODUCT_DETAIL_COVERAGE_PLAN"
        const val PRODUCT_DETAIL_COVERAGE_TYPE = "PRODUCT_DETAIL_COVERAGE_TYPE"
        const val PRODUCT_DETAIL_PURCHASE_DATE = "PRODUCT_DETAIL_PURCHASE_DATE"
        const val PRODUCT_DETAIL_DEVICE_NAME = "PRODUCT_DETAIL_DEVICE_NAME"
        const val PRODUCT_DETAIL_IMEI = "PRODUCT_DETAIL_IMEI"
        const val PRODUCT_DETAIL_BARCODE_NUM = "PRODUCT_DETAIL_BARCODE_NUM"
        const val PRODUCT_DETAIL_REGISTRATION_ID = "PRODUCT_DETAIL_REGISTRATION_ID"



        /**
         * Here the stored text differs from the constant's name, so searching for the literal
         * REGISTRATION_EDIT finds no key; search for the constant instead.
         */
        const val REGISTRATION_EDIT = "REGISTRATION_VIEW_ACCOUNT_MODEL"

        const val PRODUCT_CLAIM_GUARENTEE_ID = "PRODUCT_CLAIM_GUARENTEE_ID"
        const val PRODUCT_IS_BUNDLED_PLAN = "PRODUCT_IS_BUNDLED_PLAN"
        const val PRODUCT_IS_WARANTEE = "PRODUCT_IS_WARANTEE"
        const val PRODUCT_IS_WARANTEE_CLAIM = "PRODUCT_IS_WARANTEE_CLAIM"

        const val REGISTRATION_FILE_CLAIM = "REGISTRATION_FILE_CLAIM"

        /**
         * The value leaves out the NUMBER part of the name, so any code matching by literal text
         * must use FILE_CLAIM_PHONE_CODE.
         */
        const val FILE_CLAIM_NUMBER_PHONE_CODE = "FILE_CLAIM_PHONE_CODE"
        const val FILE_CLAIM_NUMBER = "FILE_CLAIM_NUMBER"


        /**
         * Checkout address fields share no text with the KEY_SHIPPING_ or KEY_ address keys, so a
         * value stored under one set has to be copied explicitly to appear under another.
         */
        const val CHECKOUT_COUNTRY = "CHECKOUT_COUNTRY"
        const val CHECKOUT_CITY = "CHECKOUT_CITY"
        const val CHECKOUT_NAME = "CHECKOUT_NAME"
        const val CHECKOUT_STREET = "CHECKOUT_STREET"
        const val CHECKOUT_ZIP_CODE= "CHECKOUT_ZIP_CODE"
        const val CHECKOUT_STATE = "CHECKOUT_STATE"
        const val CHECKOUT_EMAIL = "CHECKOUT_EMAIL"
        const val CHECKOUT_PHONE = "CHECKOUT_PHONE"

        const val CHECKOUT_UNIT_NUMBER = "CHECKOUT_UNIT_NUMBER"


        const val CHECKOUT_EPHEMERAL_KEY = "CHECKOUT_EPHEMERAL_KEY"
        const val CHECKOUT_CUSTOMER_ID = "CHECKOUT_CUSTOMER_ID"
        const val CHECKOUT_TOTAL_AMOUNT = "CHECKOUT_TOTAL_AMOUNT"
        const val CHECKOUT_PAYMENT_INTENT_SECRET = "CHECKOUT_PAYMENT_INTENT_SECRET"
        const val CHECKOUT_PAYMENT_INTENT_ID = "CHECKOUT_PAYMENT_INTENT_ID"
        const val CHECKOUT_REGISTRATION_ID = "CHECKOUT_REGISTRATION_ID"

        const val OTHER_ADDRESS = "OTHER_ADDRESS"



        const val PAYMENT_ROUTING_NUM = "PAYMENT_ROUTING_NUM"
        const val PAYMENT_ACCOUNT_NUMBER = "PAYMENT_ACCOUNT_NUMBER"
        const val PAYMENT_USER_NAME = "PAYMENT_USER_NAME"

        const val PAYMENT_EMAIL = "PAYMENT_EMAIL"
        const val EMAIL_PAYPAL = "EMAIL_PAYPAL"

        const val REGISTRATION_COUNTRY_CODE = "REGISTRATION_COUNTRY_CODE"

        /**
         * Unlike its neighbours, this value is in mixed case; keys match case-sensitively, so the
         * exact spelling Product_shares is required.
         */
        const val PRODUCT_SHARES = "Product_shares"



        const val BILLING_ADDRESS = "BILLING_ADDRESS"
        const val CATEGORY_NAME = "CATEGORY_NAME"

        /**
         * Together with the two STEP_DEVICE_SCREEN_PHOTO codes below, these form the run 6969 to
         * 6972, so all four can be told apart in one result handler.
         */
        const val DEVICE_SCREEN_PHOTO_CAMERA = 6971
        const val DEVICE_SCREEN_PHOTO_REVIEW = 6972

        /**
         * Plain address keys, distinct from both the *_CHECK and the CHECKOUT_ sets above.
         */
        const val UNIT_NUMBER  = "UNIT_NUMBER"
        const val STREET  = "STREET"
        const val CITY  = "CITY"
        const val ZIP_CODE  = "ZIP_CODE"
        const val COUNTRY  = "COUNTRY"
        const val STATE  = "STATE"
        const val PRODUCT_BARCODE = "PRODUCT_BARCODE"




        /**
         * The value is REGISTRATION_ID, not REGISTRATION_PDF, while the REGISTRATION_ID constant
         * further down holds Product_registration_id, so these are two different keys.
         */
        const val REGISTRATION_PDF = "REGISTRATION_ID"
        const val REGISTRATION_PHONE = "REGISTRATION_PHONE"
        const val STEP_DEVICE_SCREEN_PHOTO_STEP1_OPTION1 = 6969
        const val STEP_DEVICE_SCREEN_PHOTO_STEP1_OPTION2 = 6970
        const val NEW_USERNAME = "api_user"
        const val NEW_PASSWORD = "<PASSWORD>"
        const val OLD_USERNAME = "legacy_user"
        const val OLD_PASSWORD = "<PASSWORD>"
        /**
         * Integer codes repeat across groups: PERMISSION_ALL and LOAD_LOGIN are both 1, and
         * PERMISSION_FOR_STORAGE and LOAD_RECEIPT_OPTION_BARCODE are both 2, so a handler that
         * receives codes from more than one group cannot tell such pairs apart by number alone.
         */
        const val PERMISSION_ALL = 1
        const val PERMISSION_FOR_STORAGE = 2
        const val LOAD_LOGIN = 1
        /**
         * LOAD_RECEIPT_OPTION and its BARCODE and PINCODE variants are 5, 2 and 3, numbers
         * unrelated to the separate BARCODE and PINCODE constants below, which are 19 and 93.
         */
        const val LOAD_LOGIN_FROM_HOME = 2333
        const val REQUEST_TIMEOUT = 30000 //  1000 = 1 Second  so  30000 = THIRTY (30) Seconds
        const val LOAD_CREATE_ACCOUNT_FROM_WIZARD = 44
        const val LOAD_LOGIN_FROM_WIZARD = 33
        const val LOAD_RECEIPT_OPTION = 5
        const val LOAD_RECEIPT_OPTION_BARCODE = 2
        const val LOAD_RECEIPT_OPTION_PINCODE = 3
        const val LOAD_CREATE_ACCOUNT_PRODUCT_PLAN = 100
        const val WEARABLE_GALLERY = 69
        const val WEARABLE_CAMERA = 70

        const val CANNOT_CONNECT = "cant connect to server"

        /**
         * Unlike the consts, this is one array object shared by every caller, so writing to an
         * element changes it everywhere it is used.
         */
        val PERMISSIONS_CAMERA = arrayOf(
            Manifest.permission.CAMERA
        )
        /**
         * Holds three permissions to be asked for in one request: storage and fine location come
         * along with the camera.
         */
        val PERMISSIONS_BOTH = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )

        const val RECEIPT_DATE = 30
        const val BARCODE = 19
        const val PINCODE = 93
        const val AUTOCOMPLETE_REQUEST_CODE = 123
        /**
         * Status strings; matching them depends on exact text, including the space in not done.
         */
        const val DONE = "done"
        const val NOT_DONE = "not done"

        /**
         * Picks from camera or gallery use 1000 and 1001, kept apart from the 1 and 0 of the
         * camera facing values below.
         */
        const val CAMERA = 1000
        const val GALLERY = 1001
        /**
         * The *_FLAG strings share names with the ADDRESS, DRAWING, DEVICE and FORM_WIZARD codes
         * near the end, but each string and number is a separate value and neither is derived from
         * the other.
         */
        const val SCANNER_FLAG = "SCANNER"
        const val FRAGMENT_FLAG = "LOAD_FRAGMENT"
        const val FORM_WIZARD_FLAG = "FORM_WIZARD_FLAG"
        const val DRAWING_FLAG = "DRAWING"
        const val DEVICE_FLAG = "DEVICE"
        const val ADDRESS_FLAG = "places/selected_place"


        /**
         * These equal the platform's Camera.CameraInfo values, where CAMERA_FACING_BACK is 0 and
         * CAMERA_FACING_FRONT is 1, so they can be passed where that API expects a facing.
         */
        const val CAMERA_FACING_FRONT = 1
        const val CAMERA_FACING_REAR = 0

        //Base Name for our preference

        const val KEY_API = "Key_zalmedex_key"
        /**
         * Key values begin with Key_, key_ or KEY_ in different entries, and lookups are
         * case-sensitive, so each must be used exactly as written.
         */
        const val KEY_ROLE = "Key_role"
        const val KEY_IS_DEVICE_DETECTED = "Key_device_detected"
        const val KEY_CREATED_DATE = "Key_created_date"
        const val KEY_DEVICE_ID = "Key_device_id"


        const val KEY_SUCCESS_OTP = "Key_success_otp"
        const val KEY_DEVICE = "Key_device"
        const val KEY_SCANNER_BARCODE_PINCODE = "Key_barcode"
        const val KEY_DEVICE_PHOTO_CAPTURED = "key_photo_device_captured"
        const val KEY_PRODUCT_BARCODE_ID = "key_product_barcode_id"
        const val KEY_SHOULD_CHANGE_FRAGMENT = "key_should_change_fragment"
        const val KEY_RECEIPT_IMAGE_BASE64 = "Key_receipt_image_base64"
        const val KEY_CLAIM_IMAGE_BASE64 = "Key_claim_image_base64"


        const val KEY_RECEIPT_IMAGE_EXT = "Key_receipt_image_ext"
        const val KEY_CLAIM_IMAGE_EXT = "Key_claim_image_ext"

        /**
         * The double underscore in the value is part of the key.
         */
        const val KEY_CLAIM_REASON = "Key__claim_reason"



        const val KEY_ADDRESS = "Key_address"
        const val KEY_RECEIPT = "Key_receipt"
        const val KEY_IS_PROCEED = "Key_proceed_device"
        const val KEY_ORIGINAL_DEVICE = "Key_original_device"
        /**
         * The stored key names OTP validation rather than a temporary password, so the flag is
         * kept under Key_is_otp_validated.
         */
        const val KEY_IS_TEMPORARY_PASSWORD = "Key_is_otp_validated"
        const val KEY_REGISTRANT = "Key_registrant"
        const val KEY_STEPS = "Key_steps"







        const val KEY_FIRST_NAME = "Key_first_name"
        const val KEY_LAST_NAME = "Key_last_name"
        const val KEY_EMAIL = "Key_email"
        const val KEY_IMEI = "Key_imei"


        const val KEY_TIMEZONE = "Key_timezone"

        /**
         * Shipping keys form their own set beside the plain KEY_COUNTRY, KEY_CITY and related keys
         * below, so the two kinds of address values live in separate entries.
         */
        const val KEY_SHIPPING_COUNTRY = "Key_shipping_country"
        const val KEY_SHIPPING_CITY = "Key_shipping_city"

        const val KEY_SHIPPING_STATE = "Key_shipping_state"
        const val KEY_SHIPPING_ZIP_CODE = "Key_shipping_zip_code"
        const val KEY_SHIPPING_STREET = "Key_shipping_street"
        const val KEY_SHIPPING_UNIT = "Key_shipping_unit"


        const val KEY_COUNTRY = "Key_country"
        const val KEY_CITY = "Key_city"

        const val KEY_STATE = "Key_state"
        const val KEY_PINCODE = "Key_pincode"
        const val KEY_STREET = "Key_street"
        const val KEY_UNIT = "Key_unit"
        const val KEY_ZIP_CODE = "Key_zip_code"

        const val KEY_SET_PASSWORD = "Key_set_password"


        const val KEY_ACTIVITY_LOGS = "Key_activity_logs"


        const val KEY_USER = "Key_user"

        const val KEY_USER_ID = "Key_user_id"
        const val KEY_CLAIM_ID = "KEY_CLAIM_ID"

        const val KEY_AFFILIATE_ID ="KEY_AFFILIATE_ID"


        const val KEY_PHONE_CODE = "Key_phone_code"
        const val KEY_PHONE_NUMBER= "Key_phone_number"
        const val KEY_MOBILE_PHONE = "Key_mobile_phone"

        const val KEY_WARRANTY_PHONE_CODE = "Key_warranty_phone_code"
        const val KEY_WARRANTY_PRODUCT_BARCODE = "Key_warranty_product_barcode"
        const val KEY_WARRANTY_PRODUCT_BARCODE_ID = "Key_warranty_product_barcode_id"
        const val KEY_WARRANTY_PRODUCT_NAME = "Key_warranty_product_name"
        const val KEY_WARRANTY_PRODUCT_NUMBER = "Key_warranty_product_number"



        const val KEY_IS_SELECTED = "Key_isSelected"
        const val KEY_JOINED_DATE = "Key_joined_date"
        const val KEY_SURVEY = "Key_survey"

        /**
         * REVIEW_CUSTOMER_ID's value is spelled Review_costumer_id, and that text is what must be
         * matched.
         */
        const val REVIEW_MESSAGE = "Review_message"
        const val REVIEW_TITLE = "Review_title"
        const val REVIEW_RATING = "Review_Rating"
        const val REVIEW_OPTIONS = "Review_options"
        const val REVIEW_NODE = "Review_node"
        const val REVIEW_STATUS = "Review_status"
        const val REVIEW_CUSTOMER_FIRST_NAME = "Review_customer_first_name"
        const val REVIEW_CUSTOMER_LAST_NAME = "Review_customer_last_name"
        const val REVIEW_PRODUCT_POINTS = "Review_product_points"
        const val REVIEW_PRODUCT_BARCODE_ID = "Review_product_barcode_id"
        const val REVIEW_PRODUCT_COMPANY_ID = "Review_product_company_id"
        const val REVIEW_PRODUCT_BATCH_ID = "Review_product_batch_id"
        const val REVIEW_CUSTOMER_ID = "Review_costumer_id"
        const val REVIEW_PRODUCT_BARCODE = "Review_product_barcode"
        const val REVIEW_PRODUCT_PIN = "Review_product_pin"


        /**
         * Both constants hold the same text, so either name reads and writes the same entry.
         */
        const val PROTDUCT_REGISTRATION_ID = "Product_registration_id"
        const val REGISTRATION_ID = "Product_registration_id"
        const val USER_POINTS = "User_points"


        const val KEY_REPAIR_RECEIPT_IMAGES = "KEY_REPAIR_RECEIPT_IMAGES"
        const val KEY_REPAIR_RECEIPT_STATUSES = "KEY_REPAIR_RECEIPT_STATUSES"

        /**
         * None of these request codes overlaps with any other integer in this object.
         */
        const val ADDRESS = 11020
        const val DRAWING = 3012
        const val DEVICE = 30123
        const val FORM_WIZARD = 3052

        // Authorization header name
        const val AUTH = "Authorization"


        const val IMEI_TYPE = "IMEI_TYPE"


        /**
         * The DEVICE_PRODUCT_ values carry a STEP_ prefix that their names lack, so matching goes
         * by the value.
         */
        const val DEVICE_PRODUCT_ID = "STEP_DEVICE_PRODUCT_ID"
        const val DEVICE_PRODUCT_DATA = "STEP_DEVICE_PRODUCT_DATA"
        const val DEVICE_PRODUCT_BOOLEAN = "STEP_DEVICE_PRODUCT_BOOLEAN"




        /**
         * The value is all lower case, unlike most keys here, and is used exactly as written.
         */
        const val WEB_SUPPORT_DIALOG_KEY = "web_support_dialog_state_key"

    }

}
