/*
 * Small string helpers. URLs are checked with URLUtil, a value is tested for the substrings "imei"
 * or "serial_number", a phone number is handed to the dialer, and non-digit characters are
 * stripped.
 */
package com.zalmedex.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

public class StringUtilities {

    public static boolean isValidURL(final String url) {
        return  URLUtil.isValidUrl(url);
    }

    public static boolean isIMEI(final String value) {
        // The match is case-sensitive, so "IMEI" does not match. A null value throws.
        return value.contains("imei") || value.contains("serial_number");
    }


    public static void call(final Context context, final String phone) {
        final Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }


    public static String numberOnly(final String value) {
        // For example, "(12) 34-5" becomes "12345", and a value with no digits becomes an empty
        // string.
        return value.replaceAll("[^0-9]", "");
    }
}
