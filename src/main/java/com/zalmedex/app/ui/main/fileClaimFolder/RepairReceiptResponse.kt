/*
 * Handles the repair receipt reply. A successful reply with a body marks the claim submitted. A
 * 400 reply has its error JSON read and parsed on Dispatchers.IO, and is then marked not submitted
 * on Dispatchers.Main. Codes from 500 to 599 are only logged.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import android.util.Log
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

suspend fun FileClaimRepository.handleRepairReceiptResponse(response: Response<JsonObject>) {
    isRequesting = false
    when {
        response.isSuccessful -> {
            Log.wtf("app-claim", "Success")
            response.body()?.let { body ->
                Log.wtf("app-claim", body.toString())
                // A successful reply with a null body leaves isClaimSubmitted unchanged.
                isClaimSubmitted.value = true
            }
        }
        response.code() == 400 -> {
            Log.wtf("app-claim", "400")
            withContext(Dispatchers.IO) {

                val errorBody = response.errorBody()!!.string()

                val jsonError = JSONObject(errorBody)
                Log.wtf("app-claim", jsonError.toString())
                try {
                    jsonError.getJSONObject("support_details")
                } catch (e: JSONException) {
                    null
                }
                // getBoolean throws JSONException if success is missing or not a boolean, and
                // getString if message is missing, which ends this block early.
                jsonError.getBoolean("success")
                jsonError.getString("message")

                withContext(Dispatchers.Main) { isClaimSubmitted.value = false }
            }
        }
        response.code() in 500..599 -> {
            Log.wtf("Api-responsee", "500 - 599")
        }
    }
    // This runs after the when, so the loader is hidden for every status code unless the 400
    // parsing throws and skips this line.
    showLoader.value = false
}
