/*
 * Maps the build's environment name to one environment value, then derives every service base
 * address and upload-file query from it. The environment is read once, when the companion object
 * first initializes, and is cached in ENVIRONMENT, so these getters never see a later change to
 * the requested environment. Each base getter switches on that cached value. Local bases append a
 * service path to the shared local address, and the image helpers build on getUploadAPI.
 */
package com.zalmedex.app.utilsKotlin

import com.zalmedex.app.utilsKotlin.customFunctions.convert

class Config {

    companion object {

        enum class Environment { QA, Production, Local }

        /**
         * This is initialized from the getter-only environment property below; because that
         * property has no backing field, reading it here works even though it is declared later,
         * and the result stays fixed for the life of the companion.
         */
        private val ENVIRONMENT = environment

        private val LOCAL_URL = com.zalmedex.app.Config.Request.LOCAL_URL

        /** Host of the address search (Places autocomplete). */
        val mapsAPI: String
            get() = if (ENVIRONMENT == Environment.Local) LOCAL_URL.trimEnd('/') else "https://maps.googleapis.com"

        val addressAPI: String
            get() {
                // Local shares QA's encoded string, and the value is passed through convert() on
                // every read rather than being stored in converted form.
                val encoded = when (ENVIRONMENT) {
                    Environment.QA, Environment.Local -> "QUl6YVN5QnU3UVhQTmcyTFpxVHdWMl9Xc3ZLSld6ZUl2RmZxcG80"
                    Environment.Production -> "QUl6YVN5QVJyRTM3d1pnZUV4MF9HX01IU2RINHo1amlmQlhBVmxR"
                }
                return encoded.convert()
            }

        val registrationAPI: String
            get() {
                return when (ENVIRONMENT) {
                    Environment.QA -> "https://registration-api.qa-host.example/"
                    Environment.Production -> "https://api-v2.app-host.example/"
                    // Local bases are plain concatenation, so LOCAL_URL must end with a slash for
                    // the service path to join cleanly.
                    Environment.Local -> LOCAL_URL + "registration/"
                }
            }

        val mobileAPI: String
            get() {
                return when (ENVIRONMENT) {
                    Environment.QA -> "https://mobile-api.qa-host.example/"
                    Environment.Production -> "https://mobile-api-v2.app-host.example/"
                    Environment.Local -> LOCAL_URL + "mobile/"
                }
            }

        private val mobilioAPI: String
            get() {
                return when (ENVIRONMENT) {
                    Environment.QA -> "https://registration.qa-host.example/"
                    Environment.Production -> "https://register-v2.app-host.example/"
                    Environment.Local -> LOCAL_URL + "registration/"
                }
            }

        val getNewPdf: String
            get() {
                return when (ENVIRONMENT) {
                    Environment.QA -> "https://receipts.qa-host.example/"
                    Environment.Production -> "https://receipts-v2.app-host.example/"
                    Environment.Local -> LOCAL_URL + "receipts/"
                }
            }

        val getUploadAPI: String
            get() {
                return when (ENVIRONMENT) {
                    Environment.QA -> "https://upload.qa-host.example/"
                    Environment.Production -> "https://upload-v2.app-host.example/"
                    Environment.Local -> LOCAL_URL + "upload/"
                }
            }

        val zalmeDexAPI: String
            get() {
                return when (ENVIRONMENT) {
                    Environment.QA -> "https://api.qa-host.example/"
                    Environment.Production -> "https://api-prod-v2.app-host.example/"
                    Environment.Local -> LOCAL_URL + "api/"
                }
            }

        /**
         * A null product_id is interpolated as the text null; in Production, id 42 yields the
         * upload base followed by file?entity=product_barcode&id=42.
         */
        fun getImageBarcodeAPI(product_id : String?): String {

            return "${getUploadAPI}file?entity=product_barcode&id=$product_id"
        }

        /**
         * The path is inserted unencoded, so any query characters in image_path pass through as
         * they are.
         */
        fun getImageStore(image_path : String?): String {

            return "${getUploadAPI}file?path=$image_path"
        }

        val getImageUrlUploadAPI: String
            get() {

                // Ends with id= so callers append the identifier themselves.
                return "${getUploadAPI}file?entity=device&id="
            }

        val getImageBrand: String
            get() {

                return "${getUploadAPI}file?entity=brand&id="
            }

        val getImageDevice: String
            get() {

                return "${getUploadAPI}file?entity=device&id="
            }

        val productReviewPage: String
            get() {
                return when (ENVIRONMENT) {
                    Environment.QA -> "https://web.qa-host.example/"
                    Environment.Production -> "https://app-host.example/"
                    Environment.Local -> LOCAL_URL + "web/"
                }
            }

        // Unknown environment names fall back to QA
        private val environment: Environment
            get() {
                // Matching is case-sensitive, so production in lowercase yields QA.
                return when (com.zalmedex.app.Config.Request.getEnvironment()) {
                    "QA" -> Environment.QA
                    "Production" -> Environment.Production
                    "Local" -> Environment.Local
                    else -> Environment.QA
                }
            }
    }
}
