/*
 * Builds a Retrofit service for a given base URL, choosing one of two fixed credential pairs
 * wrapped in an AuthenticationInterceptor, with a new client built on each call.
 */
package com.zalmedex.app.utilsKotlin.services

object APIService {
    private fun newUser(): AuthenticationInterceptor {
        return AuthenticationInterceptor("<NEW_USER>", "<API_PASSWORD>")
    }

    private fun oldUser(): AuthenticationInterceptor {
        return AuthenticationInterceptor("<OLD_USER>", "<API_PASSWORD>")
    }

    /**
     * isNewUser defaults to true, so callers omitting it get the newUser credentials.
     */
    fun getApiServiceFragment(url: String, isNewUser: Boolean = true): RetrofitService {
        return RetrofitClient().retrofitClient(url, if (isNewUser) newUser() else oldUser()).create(
            RetrofitService::class.java)
    }
}
