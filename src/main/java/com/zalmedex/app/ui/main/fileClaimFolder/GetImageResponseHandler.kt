/*
 * Applies a finished get-image HTTP response to the claim repository. A 2xx response with a body
 * marks the claim submitted, a 400 goes to GetImageErrorHandler, and 5xx codes are only logged.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import android.util.Log

import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal class GetImageResponseHandler(private val repository: FileClaimRepository, private val response: Response<JsonObject>) {

    suspend fun run()  {

        // This is cleared before any branching, so every outcome ends the in-flight request.
        repository.isRequesting = false
        if (response.isSuccessful) {

            Log.wtf("app-claim", "Get Image Success")
            response.body()?.let {response_body ->
                Log.wtf("app-claim", "Get Image $response_body")

                repository.isClaimSubmitted.value = true

            }
        } else {

            if (response.code() == 400) {
                Log.wtf("app-claim", "400")
                withContext(Dispatchers.IO){
                    GetImageErrorHandler(response, repository).run()
                }

            } else if (response.code() in 500..599) {

                Log.wtf("Api-responsee", "500 - 599")

            }
        }
        // This runs after all branches, including codes such as 404 that match neither check.
        repository.showLoader.value = false
    }
}
