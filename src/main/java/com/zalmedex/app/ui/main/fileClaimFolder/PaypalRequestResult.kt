/*
 * Handles the HTTP response to a Paypal request the same way. A 2xx response with a body sets the
 * claim as submitted. A 400 parses the error JSON off the main thread and sets it to false. A
 * 500–599 response is logged.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import android.util.Log
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

internal suspend fun FileClaimRepository.onPaypalRequestResult(response: Response<JsonObject>) {
    isRequesting = false

    if (response.isSuccessful) {
        Log.wtf("app-claim", "Success paypal")
        // A null body on success does not flag the claim as submitted.
        response.body()?.let { responseBody ->
            Log.wtf("app-claim", responseBody.toString())
            isClaimSubmitted.value = true
        }

    } else {
        if (response.code() == 400) {
            Log.wtf("app-claim", "400")

            // string() reads the body stream, so this block runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                val json =
                    JSONObject(response.errorBody()!!.string())
                Log.wtf("app-claim", json.toString())

                // support_details may be absent from the error body
                try {
                    json.getJSONObject("support_details")
                } catch (e: JSONException) {
                }

                // A missing "success" or "message" key makes these throw.
                val getIsSuccess = json.getBoolean("success")
                val getMessage = json.getString("message")
                // The value is set on the main dispatcher, not the IO one.
                withContext(Dispatchers.Main) { isClaimSubmitted.value = false }


            }

        } else if (response.code() in 500..599) {
            Log.wtf("Api-responsee", "500 - 599")

        }
    }

    // Reached after the 400, 5xx and other branches alike.
    showLoader.value = false
}
