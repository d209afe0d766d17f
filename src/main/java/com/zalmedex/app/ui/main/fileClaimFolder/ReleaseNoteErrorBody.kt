/*
 * Parses and logs a failed response's JSON error body, then posts false to the submission flag and
 * the loader. The wrapper exposes this private extension as a plain function that takes the
 * repository as an argument.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import android.util.Log
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

private fun FileClaimRepository.onReleaseNoteErrorBody(response: Response<JsonObject>) {
    val json =
        JSONObject(response.errorBody()!!.string())
    Log.wtf("app-claim", json.toString())

    // support_details may be absent from the error body
    try {
        json.getJSONObject("support_details")
    } catch (e: JSONException) {
    }

    val getIsSuccess = json.getBoolean("success")
    val getMessage = json.getString("message")

    // postValue, unlike the value setter, may be called from a background thread.
    isClaimSubmitted.postValue(false)
    showLoader.postValue(false)
}

internal fun releaseNoteErrorBody(response: Response<JsonObject>, repository: FileClaimRepository) = repository.onReleaseNoteErrorBody(response)
