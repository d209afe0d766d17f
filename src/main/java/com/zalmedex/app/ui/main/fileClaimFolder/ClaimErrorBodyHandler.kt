package com.zalmedex.app.ui.main.fileClaimFolder

import android.util.Log
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Called for a 400 reply: parses the error body and publishes its "message" as the error text.
 */
suspend fun handleClaimErrorBody(
    response: Response<JsonObject>,
    repository: FileClaimRepository
) {

    // Throws if there is no error body or it is not a JSON object; the body stream can be read
    // only once.
    val jsonObject = JSONObject(response.errorBody()!!.string())
    Log.wtf("app-claim", "$jsonObject")

    // Lookups only; the values are not used, a missing "success" still throws
    try {
        jsonObject.getJSONObject("support_details")
    } catch (e: JSONException) {
    }

    jsonObject.getBoolean("success")
    val errorMsg = jsonObject.getString("message")

    // Runs on the IO dispatcher, so the values are posted to the main thread
    repository.errorMessage.postValue(errorMsg)
    repository.isClaimSubmitted.postValue(false)

}
