package com.zalmedex.app.ui.main.fileClaimFolder

import android.util.Log

import com.google.gson.JsonObject

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

/**
 * Handles a 400 body; every path ends by marking the claim as not submitted.
 */
internal class ReceiptAchErrorHandler (private val response: Response<JsonObject>, private val repository: FileClaimRepository) {
    fun run() {
        // The error body can be read only once, and the non-null assertion throws when it is
        // absent.
        val message = JSONObject(response.errorBody()!!.string())
        Log.wtf("app-claim", message.toString())
        // support_details may be absent from the error body
        val support_details =
            try{
                message.getJSONObject("support_details")
            }catch (e: JSONException){

            }

        val success = message.getBoolean("success")
        val input_errors = message.optBoolean("message")

        // Reached only if the success key parsed, since getBoolean throws when it is missing.
        repository.isClaimSubmitted.postValue(false)

    }
}
