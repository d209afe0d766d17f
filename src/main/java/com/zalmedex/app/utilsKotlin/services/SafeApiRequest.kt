/*
 * Runs a Retrofit call and returns its parsed body. Every failure other than cancellation becomes
 * an ApiException carrying the server's "message" field, the exception text, or a localized
 * generic error when there is no network.
 */
package com.zalmedex.app.utilsKotlin.services

import com.zalmedex.app.MainApplication
import com.zalmedex.app.R
import com.zalmedex.app.utilsKotlin.NetworkUtilities

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

import kotlin.coroutines.cancellation.CancellationException

abstract class SafeApiRequest {


    suspend fun <T : Any> apiResponse(call: suspend () -> Response<T>): T {
        try {
            val response = call.invoke()
            if (response.isSuccessful) {
                // A successful response with a null body throws here, and the catch below rethrows
                // that as an ApiException.
                return response.body()!!
            } else {
                val data = StringBuilder()
                response.errorBody()?.string()
                    ?.let {
                        try {
                            // For example, an error body of {"message":"Invalid OTP"} makes the
                            // exception text Invalid OTP.
                            data.append(JSONObject(it).getString("message"))
                        } catch (e: JSONException) {
                            // error body is not JSON with a message; leave it empty
                        }
                    }

                throw ApiException(data.toString())


            }
        } catch (e: CancellationException) {
            // The exception is rethrown unchanged so that coroutine cancellation keeps propagating
            // instead of surfacing as an API error.
            throw e
        } catch (e: Exception) {
            // any failure, including the error thrown above, is reported through ApiException
            if (NetworkUtilities.isNetworkConnectionAvailable(MainApplication.getInstance)) {
                throw ApiException(e.message.toString())
            } else {
                throw ApiException(MainApplication.getInstance.getString(R.string.err_somethings_wrong))
            }
        }
    }
}
