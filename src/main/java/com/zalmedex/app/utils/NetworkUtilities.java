package com.zalmedex.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Connectivity check and the OkHttp client behind the ERP Retrofit calls; the Kotlin
 * {@link com.zalmedex.app.utilsKotlin.NetworkUtilities} delegates here.
 */
public class NetworkUtilities {

    /**
     * The 60 seconds apply separately to connecting, to each read and to each write.
     */
    private static final long TIMEOUT_SECONDS = 60;

    /**
     * volatile so a thread that skips the lock still sees a fully built client.
     */
    private static volatile OkHttpClient mOkHttpClient;

    /**
     * True when the active network is connected; false with no active network.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // isConnected is false while the network is still connecting.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * One client for the whole process, built on first use. Bodies are logged only in a debuggable
     * build, and the Authorization header the callers send is masked.
     */
    public static OkHttpClient okHttpClient(Context context) {
        // The outer check skips the lock once the client exists; the inner one stops two racing
        // threads from each building a client.
        if (mOkHttpClient == null) {
            synchronized (NetworkUtilities.class) {
                if (mOkHttpClient == null) {
                    // Only the context of the first call decides the log level; later contexts are
                    // ignored.
                    boolean isDebuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    loggingInterceptor.setLevel(isDebuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                    // The header name still shows in the log, but its value is masked.
                    loggingInterceptor.redactHeader("Authorization");

                    mOkHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(loggingInterceptor)
                            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return mOkHttpClient;
    }
}
