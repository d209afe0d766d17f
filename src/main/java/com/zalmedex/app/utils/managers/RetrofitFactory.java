package com.zalmedex.app.utils.managers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zalmedex.app.utils.NetworkUtilities;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

  public static Retrofit getRetrofit(String BaseUrl, Context context) {
      // Builds a new Retrofit on every call with Gson conversion and the shared client setup.
      return new Retrofit.Builder()
              .baseUrl(BaseUrl)
              .client(NetworkUtilities.okHttpClient(context))
              // Callbacks touch views: run them on the main thread, as Retrofit does on Android.
              .callbackExecutor(ContextCompat.getMainExecutor(context))
              .addConverterFactory(GsonConverterFactory.create())
              .build();
  }
}
