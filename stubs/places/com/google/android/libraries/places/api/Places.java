// Stand-in for Google Places' Places (com.google.android.libraries.places:places), whose served 6.x
// no longer has the API the app calls: keeps the API key for the address search screen.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static volatile String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    /** The key given to initialize; read by the stand-in AutocompleteActivity. */
    public static String getApiKey() {
        return apiKey;
    }
}
