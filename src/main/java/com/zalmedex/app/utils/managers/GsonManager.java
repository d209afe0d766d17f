package com.zalmedex.app.utils.managers;

import com.google.gson.Gson;

/**
 * Process-wide holder of one Gson, used to parse the bundled JSON assets and ERP responses.
 */
public class GsonManager {

    /**
     * volatile so a thread that skips the lock sees the finished instance.
     */
    private static volatile GsonManager mInstance;
    private final Gson mGson;

    private GsonManager() {
        //Prevent from the reflection api.
        if (mInstance != null) {
            // Only a construction after the instance exists is refused; one made before
            // getInstance is still allowed.
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
        mGson = new Gson();
    }

    /**
     * Get instance of GsonManager
     *
     * @return instance
     */
    public static GsonManager getInstance() {
        // The outer check avoids taking the lock once the instance exists.
        if (mInstance == null) {
            synchronized (GsonManager.class) {
                if (mInstance == null) {
                    mInstance = new GsonManager();
                }
            }
        }
        return mInstance;
    }

    public Gson getGson() {
        return mGson;
    }
}
