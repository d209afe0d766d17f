/*
 * Works out every server address the app uses, and its Google Pay mode, from one environment value
 * that is fixed when the class loads. Each URL getter switches on ENVIRONMENT and returns a set
 * address for that environment. Local entries are built by adding a path to LOCAL_URL. The Stripe
 * key URL and the Google Pay mode are not stored anywhere: they come from the API URL and from the
 * environment. The credential fields are encoded again on every Config_getNewAuthorization call,
 * so changing them takes effect on the next call.
 */
package com.zalmedex.app;

import android.util.Base64;

import com.google.android.gms.wallet.WalletConstants;

public class Config {


    public static class Request {
        /**
         * Enum.valueOf matches these names exactly and case-sensitively, so a property value such
         * as "production" makes class initialization fail with IllegalArgumentException.
         */
        enum Environment {
            Local,
            QA,
            Staging,
            Production
        }

        /**
         * These fields are public and not final, so other code can reassign them, and the
         * authorization header uses whatever values they hold when it is built.
         */
        public static String AUTH_USERNAME = "AUTH_USERNAME_PLACEHOLDER";
        public static String AUTH_PASSWORD = "AUTH_PASSWORD_PLACEHOLDER";

        /**
         * Changing this one value switches every endpoint. It is read from the system property
         * "zalmedex.environment" (default Production); Local points every base URL at the server
         * stand-in on this machine. Staging resolves only in Config_getERPApiUrl, elsewhere it
         * yields an empty string.
         */
        private static final Environment ENVIRONMENT =
                Environment.valueOf(System.getProperty("zalmedex.environment", "Production"));

        /**
         * Root of the server stand-in that the Local environment uses; its port is read from the
         * system property "zalmedex.local.port" (default 4999).
         */
        public static final String LOCAL_URL =
                "http://localhost:" + System.getProperty("zalmedex.local.port", "4999") + "/";


        /**
         * Joins username and password with a colon, Base64-encodes the bytes and prefixes "Basic
         * "; for example "a" and "b" give "a:b", then "Basic YTpi". NO_WRAP keeps the output on
         * one line, which a header value needs.
         */
        public static String Config_getNewAuthorization(){

            return "Basic " + Base64.encodeToString((AUTH_USERNAME+":"+AUTH_PASSWORD).getBytes(),  Base64.NO_WRAP);

        }

        /**
         * Every non-empty result ends in a slash, so callers append paths directly. In Local this
         * returns the same root as Config_getERPApiUrl.
         */
        public static String Config_getERPUrl(){

            switch (ENVIRONMENT) {
                case Production:
                    return "https://erp.app.example/";
                case QA:
                    return "https://erp.qa.example/";
                case Local:
                    return LOCAL_URL;
                default:
                    return "";
            }

        }

        /**
         * Local serves uploads from an erp-upload/ path under the single local root instead of
         * from a separate host.
         */
        public static String Config_getERPUploadUrl(){

            switch (ENVIRONMENT) {
                case Production:
                    return "https://erp-upload.app.example/";
                case QA:
                    return "https://erp-upload.qa.example/";
                case Local:
                    return LOCAL_URL + "erp-upload/";
                default:
                    return "";
            }

        }

        /**
         * Config_getStripeURl builds on this method, so the Stripe key URL also resolves under
         * Staging.
         */
        public static String Config_getERPApiUrl(){

            switch (ENVIRONMENT) {
                case Production:
                    return "https://erp-api.app.example/";
                case QA:
                    return "https://erp-api.qa.example/";
                case Staging:
                    return "https://erp-api.staging.example/";
                case Local:
                    return LOCAL_URL;
                default:
                    return "";
            }

        }

        public static String Config_getStripeURl(){

            return Config.Request.Config_getERPApiUrl() + "utility/stripe/key";

        }

        /**
         * Only Production selects the live wallet environment; QA, Staging and Local all run
         * Google Pay in test mode.
         */
        public static int getEnvironmentGooglePay(){

            return (ENVIRONMENT == Environment.Production) ? WalletConstants.ENVIRONMENT_PRODUCTION : WalletConstants.ENVIRONMENT_TEST;

        }

        public static String Config_getERPImageUploadProductAPI(){

            switch (ENVIRONMENT) {
                case Production:
                    return "https://erp-upload.app.example/file?entity=product&id=";
                case QA:
                    return "https://erp-upload.qa.example/file?entity=product&id=";
                case Local:
                    return LOCAL_URL + "erp-upload/file?entity=product&id=";
                default:
                        return "";
            }

        }

        /**
         * Same pattern as the product upload URL; only the entity query value differs.
         */
        public static String Config_getERPImageUploadCarouselAPI(){

            switch (ENVIRONMENT) {
                case Production:
                    return "https://erp-upload.app.example/file?entity=carousel&id=";
                case QA:
                    return "https://erp-upload.qa.example/file?entity=carousel&id=";
                case Local:
                    return LOCAL_URL + "erp-upload/file?entity=carousel&id=";
                default:
                    return "";
            }
        }

        /**
         * Same pattern again, with entity=category.
         */
        public static String Config_getERPImageUploadCategoryAPI(){

            switch (ENVIRONMENT) {
                case Production:
                    return "https://erp-upload.app.example/file?entity=category&id=";
                case QA:
                    return "https://erp-upload.qa.example/file?entity=category&id=";
                case Local:
                    return LOCAL_URL + "erp-upload/file?entity=category&id=";
                default:
                    return "";
            }
        }

        /**
         * Reports Production, QA and Local by name; other environments give an empty string.
         */
        public static String getEnvironment() {

            switch (ENVIRONMENT) {
                case Production:
                    return "Production";
                case QA:
                    return "QA";
                case Local:
                    return "Local";
                default:
                    return "";
            }
        }
    }
}
