/*
 * Routes a claim submission response from the network to the repository. A success stores the
 * returned claim id and starts the release-note request with that id. A failure hands a 400 error
 * body to handleClaimErrorBody and hides the loader.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import android.util.Log
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun handleClaimResponse(
    repository: FileClaimRepository,
    response: Response<JsonObject>
) {
    // Cleared first so it resets on every outcome, as handleClaimFailure also does.
    repository.isRequesting = false
    if (response.isSuccessful) {
        Log.wtf("app-claim","Success ${response.body()}")

        response.body()?.let { obj ->
            Log.wtf("app-claim","Claim ID : ${obj["id"].asString}")
            repository.sharedPref.saveClaimId(obj["id"].asString)
            repository.releaseNoteRequest(obj["id"].asString)
        }

    } else {
        // Only a 400 reports its message; every failure code hides the loader that
        // submitClaimRequest showed, as the sibling handlers do.
        when (response.code()) {
            400 -> {
                Log.wtf("app-claim","400")
                // Reading the error body pulls from the response stream, so it runs off the main
                // thread; handleClaimErrorBody therefore posts its values.
                withContext(Dispatchers.IO) {
                    handleClaimErrorBody(response,repository)
                }
            }
            in 500..599 -> Log.wtf("Api-responsee","500 - 599")
        }
        repository.showLoader.value = false
    }
}
