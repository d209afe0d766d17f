/*
 * Handles a claim-status reply by clearing the in-flight flag and loader first. A successful body
 * is parsed with Gson into a Claim and stored in claimData. A 400 reply has its error body read
 * and parsed off the main thread, and then claim submission is marked false. Server errors and all
 * other codes are only logged.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalmedex.app.data.kotlin.Claim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

suspend fun FileClaimRepository.handleClaimStatusesResponse(response: Response<JsonObject>) {
    isRequesting = false
    showLoader.value = false
    when {
        response.isSuccessful -> {
            Log.wtf("app-claim", "Success")
            response.body()?.let { body ->
                Log.wtf("app-claim", body.toString())
                // A successful reply with a null body leaves claimData as it was.
                claimData.value = Gson().fromJson(body, Claim::class.java)
            }
        }
        response.code() == 400 -> {
            Log.wtf("app-claim", "400")
            // Reading errorBody().string() consumes a blocking stream, so it runs on
            // Dispatchers.IO, and the state updates below switch back to Dispatchers.Main.
            withContext(Dispatchers.IO) {
                val errorBody = response.errorBody()!!.string()
                val jsonError = JSONObject(errorBody)
                Log.wtf("app-claim", jsonError.toString())
                try {
                    jsonError.getJSONObject("support_details")
                } catch (e: JSONException) {
                    null
                }
                // getBoolean throws JSONException when success is missing or not a boolean, and
                // getString when message is missing, skipping the updates below.
                jsonError.getBoolean("success")
                jsonError.getString("message")
                withContext(Dispatchers.Main) {
                    isClaimSubmitted.value = false
                    showLoader.value = false
                }
            }
        }
        response.code() in 500..599 -> {
            Log.wtf("app-claim", "500 - 599")
        }
        else -> {
            Log.wtf("app-claim", "nothing work")
        }
    }
}
