/*
 * Holds fixed permission lists and request-code numbers for the Android permission and payment
 * flows; it has no behavior of its own.
 */
package com.zalmedex.app;

import android.Manifest;

public class Constant {

    public static class ManifestPermission {
        public static final String[] PERMISSIONS_BOTH = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public static class Permission {
        public static final int PERMISSION_ALL = 1;
        /**
         * All four request codes here and in RequestCode are different, so a result callback can
         * tell them apart.
         */
        public static final int CAMERA = 1000;
        public static final int GALLERY = 1001;
    }

    public static class RequestCode {
        public static final int LOAD_PAYMENT_DATA = 2000;
    }
}
