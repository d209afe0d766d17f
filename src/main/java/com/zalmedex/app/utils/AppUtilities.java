package com.zalmedex.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zalmedex.app.BuildConfig;

/**
 * App and device facts sent as request metadata and shown on the main screen. The language lives
 * in the Kotlin {@link com.zalmedex.app.utilsKotlin.AppUtilities}.
 */
public class AppUtilities {

    /**
     * The installed versionName, or the build's VERSION_NAME when the package reports none.
     */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName is null when the manifest declares none; the build constant is returned
            // instead.
            if (packageInfo.versionName != null) {
                return packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package also falls back to the build constant rather than failing the
            // caller.
            e.printStackTrace();
        }
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Same "Version x.y.z" text as the Kotlin getDeviceVersion, read from the installed package.
     */
    public static String getDeviceVersion(Context context) {
        return "Version " + getAppVersion(context);
    }

    /**
     * Manufacturer and model, e.g. "Samsung SM-G991B"; a model that already starts with the
     * manufacturer is used alone.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // With no model the manufacturer stands alone; if both are null the result is "".
        if (model == null) {
            return capitalize(manufacturer);
        }
        // The prefix check ignores case, e.g. manufacturer "abc" with model "ABC 10" gives "ABC
        // 10", not "Abc ABC 10".
        if (manufacturer == null || model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    public static String getDeviceOSVersion() {
        return Build.VERSION.RELEASE;
    }

    private static String capitalize(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        // Only the first character is upper-cased; the rest keeps its case.
        return Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }
}
