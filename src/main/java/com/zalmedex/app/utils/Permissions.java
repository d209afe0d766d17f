package com.zalmedex.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class Permissions {


    /**
     * Determines whether the permissions we ask for have been granted
     *
     * @param context     - The context in which to look for the permissions.
     * @param permissions - The permissions to validate against the context.
     * @return true if the context has access to all the given permissions,
     * false otherwise
     */
    public static boolean hasPermissions(final Context context, final String... permissions) {
        // A null context or null permission list counts as granted, and so does an empty list.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


}
