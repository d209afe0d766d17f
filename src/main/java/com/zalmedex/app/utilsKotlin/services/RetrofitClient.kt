/*
 * Builds Retrofit instances with Gson conversion on top of a freshly built OkHttpClient that has
 * 30-second connect, read and write timeouts and a logging interceptor that redacts the
 * Authorization header. Each retrofitClient call first runs an initOkHttp overload, which replaces
 * the okHttpClient field, and then builds against that field, so the field is only read after it
 * has been set.
 */
package com.zalmedex.app.utilsKotlin.services

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {

    /**
     * lateinit: reading it before any initOkHttp call throws, and each later call overwrites it.
     */
    private lateinit var okHttpClient: OkHttpClient

    /**
     * Uses the default overload, so the AuthenticationInterceptor wraps an empty user and an empty
     * password.
     */
    fun retrofitClient(url: String): Retrofit {
        initOkHttp()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun retrofitClient(url: String, interceptor: AuthenticationInterceptor): Retrofit {
        initOkHttp(interceptor)
        return Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun initOkHttp(user: String = "", password: String = "") {
        val httpClient = OkHttpClient().newBuilder()
            .addInterceptor(AuthenticationInterceptor(user, password))
        val interceptor = HttpLoggingInterceptor()
        // BODY logs full request and response bodies, while the other overload logs headers only.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        interceptor.redactHeader("Authorization")
        httpClient.addInterceptor(interceptor)

        // 30000 ms is 30 seconds for each of the connect, read and write timeouts.
        okHttpClient = httpClient
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * The caller's interceptor is added before the logger, so the logger sees each request after
     * that interceptor has run.
     */
    private fun initOkHttp(interceptor: AuthenticationInterceptor) {
        val httpClient = OkHttpClient().newBuilder().addInterceptor(interceptor)
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        loggingInterceptor.redactHeader("Authorization")
        httpClient.addInterceptor(loggingInterceptor)

        okHttpClient = httpClient
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
    }
}
