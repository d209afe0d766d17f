/*
 * Validates form input: an email must be non-empty and match the platform email pattern, an IMEI
 * or serial is checked only when the chosen type needs it, and a zip code must be non-empty.
 */
package com.zalmedex.app.utils;

import android.text.TextUtils;
import android.util.Patterns;

import com.zalmedex.app.data.local.model.IMEI;

public class ValidationUtilities {


    public static boolean validateEmail(final String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    public static boolean validateIMEI(final IMEI.IMEIType imeiType, final String imei) {
        // Types that are not IMEI always pass. An IMEI needs exactly 15 characters, and those
        // characters are not checked for being digits.
        return !imeiType.isIMEI() || imei.length() == 15;
    }

    public static boolean validateSerial(final IMEI.IMEIType imeiType, final String serial) {
        // Only serial types are checked, and any non-empty serial passes.
        return !imeiType.isSerial() || serial.length() != 0;
    }

    public static boolean validateZipCode(final String zipCode) {
        // Any non-empty string passes, including one made only of spaces.
        return zipCode.length() != 0;
    }
}
