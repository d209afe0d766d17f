/*
 * Fetches a key from a configured URL through RequestManager and saves it in the private
 * SharedPreferences file "SharedStripeKey" under "Stripe_key" for later reads. The object is a
 * lazily created singleton that keeps the Context from its first getInstance call. Contexts passed
 * in later calls are ignored. getStripeKey waits for the response, because getKey returns the data
 * directly.
 */
package com.zalmedex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalmedex.app.Config;
import com.zalmedex.app.data.network.model.ResponseData;
import com.zalmedex.app.utils.managers.RequestManager;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStripeKey {
    private Context mContext;
    private static GetStripeKey mInstance;

    private GetStripeKey(Context context) {
        mContext = context;
    }

    /**
     * The method is synchronized so that two threads calling it at once cannot each create an
     * instance.
     */
    public static synchronized GetStripeKey getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new GetStripeKey(context);
        }
        return mInstance;
    }

    private ResponseData getKey() throws IOException {
        return RequestManager.getInstance(mContext)
            .CustomGET(Config.Request.Config_getStripeURl());
    }


    public void getStripeKey() {
        try {
            final ResponseData responseData = getKey();
            // The response body must be a JSON object with a string "key". On a network or parse
            // failure the error is printed, nothing is written, and any earlier stored key stays
            // in place.
            final JSONObject jsonObject = new JSONObject(responseData.getData());
            String key_stripe = jsonObject.getString("key");
            // shared up for use later
            final SharedPreferences myScores =
                    mContext.getSharedPreferences("SharedStripeKey", Context.MODE_PRIVATE);
            // apply updates the preferences in memory at once and writes them to disk in the
            // background.
            myScores.edit().putString("Stripe_key", key_stripe).apply();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }


}
