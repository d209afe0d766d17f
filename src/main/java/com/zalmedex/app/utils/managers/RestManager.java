/*
 * Builds the Retrofit implementation of the API interface on first use and caches it in this
 * RestManager, using the OkHttp client from NetworkUtilities and Gson for JSON. Only the first
 * call's base URL and context are used. Later calls return the cached service even when they pass
 * a different URL.
 */
package com.zalmedex.app.utils.managers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zalmedex.app.utils.NetworkUtilities;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestManager {
    private RetrofitUtils mRetrofitUtils;


    public RestManager() {
    }

    public RetrofitUtils getRetrofitUtils(String BaseUrl, Context context) {
        if (mRetrofitUtils == null) {
                mRetrofitUtils = new Retrofit.Builder()
                        .client(NetworkUtilities.okHttpClient(context))
                        .baseUrl(BaseUrl)
                        // Callbacks touch views: run them on the main thread, as Retrofit does on Android.
                        .callbackExecutor(ContextCompat.getMainExecutor(context))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(RetrofitUtils.class);

        }
        return mRetrofitUtils;
    }
}
