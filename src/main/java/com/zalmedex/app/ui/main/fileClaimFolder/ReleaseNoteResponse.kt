package com.zalmedex.app.ui.main.fileClaimFolder

import android.util.Log
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Clears the in-flight flag first so every outcome, including unmatched status codes, allows a new
 * request. Every failure hides the loader; on success the broken image request goes on with it.
 */
suspend fun FileClaimRepository.handleReleaseNoteResponse(response: Response<JsonObject>, entityCompanyId: String) {
    isRequesting = false
    when {
        response.isSuccessful -> {
            Log.wtf("app-claim", "Success")
            response.body()?.let { Log.wtf("app-claim", it.toString()) }
            // On success the broken image request is chained, using the photo extension and base64
            // stored in shared preferences.
            brokenImageRequest(entityCompanyId, sharedPref.loadClaimPhotoExt(),sharedPref.loadClaimPhotoBase64())
        }
        response.code() == 400 -> {
            Log.wtf("app-claim", "400")
            // The error body is parsed on the IO dispatcher because reading it can block.
            withContext(Dispatchers.IO) {
                releaseNoteErrorBody(response, this@handleReleaseNoteResponse)
            }
        }
        response.code() in 500..599 -> {
            Log.wtf("Api-responsee", "500 - 599")
        }

    }
    if (!response.isSuccessful) showLoader.value = false
}
