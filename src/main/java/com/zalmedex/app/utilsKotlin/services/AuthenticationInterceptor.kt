package com.zalmedex.app.utilsKotlin.services

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends HTTP Basic credentials on every request, replacing any Authorization header already set.
 */
class AuthenticationInterceptor(user: String, password: String) : Interceptor {

    /**
     * The header value is encoded once here. Other credentials need a new interceptor.
     */
    private val credentials: String = Credentials.basic(user, password)

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces an Authorization value already on the request, where addHeader would
        // add a second one.
        val request = chain.request().newBuilder()
            .header("Authorization", credentials)
            .build()
        return chain.proceed(request)
    }
}
