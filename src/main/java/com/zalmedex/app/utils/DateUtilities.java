package com.zalmedex.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date-based names for files the app writes; the Kotlin
 * {@link com.zalmedex.app.utilsKotlin.DateUtilities} handles the dates sent to the server.
 */
public class DateUtilities {

    /**
     * "IMG_yyyyMMdd_HHmmss.jpg" from the current time, e.g. "IMG_20240131_142501.jpg"; two calls
     * in the same second give the same name.
     */
    public static String dateNameJPEG() {
        // Locale.US keeps the digits ASCII in any device language; the time is in the device's
        // default time zone.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
    }
}
