/*
 * Checks on construction whether the saved account still matches the server, and publishes the
 * result through LiveData fields. The constructor starts a background fetch of an API key, which
 * is saved into SharePref. When a saved user id exists, it also queries the registration endpoint
 * for that user. The loader flag, the verdict and any API error message are set on the main thread
 * for observers. The two requests run separately, with no set order of completion.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard

import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class WizardMainActivityRepository(private val sharePref: SharePref) : SafeApiRequest() {
    private val url = Config.registrationAPI
    /**
     * Receives the trimmed message of an ApiException from the user lookup; other failures leave
     * it unchanged.
     */
    var apiException = MutableLiveData<String>()
    var showLoader = MutableLiveData<Boolean>()
    var isUserModified = MutableLiveData<Boolean>()
    private var job: CompletableJob? = null

    init {
        // The key fetch runs in its own scope that is never cancelled, so its lifetime is not tied
        // to this repository.
        CoroutineScope(Dispatchers.IO).launch {
            getKey()
        }
        val user = sharePref.loadUserDetails()
        // A null or empty id skips the lookup, so isUserModified and showLoader stay unset.
        if (user.id != null && user.id!!.isNotEmpty()) {
            accountIsModified(user.id!!)
        }
    }

    private suspend fun getKey() {
        try {
            val response =
                APIService.getApiServiceFragment(Config.zalmeDexAPI).getApi()
            if (response.isSuccessful) {
                withContext(Dispatchers.IO) {
                    val keyObject = JSONObject(response.body().toString())
                    withContext(Dispatchers.Main) {
                        sharePref.saveKey(keyObject.getString("api_key"))
                    }
                }
            }
        } catch (e: Exception) {
            // a failed key fetch is ignored
        }
    }

    private fun accountIsModified(userId: String) {
        // Setting value directly needs the main thread, so this repository must be constructed
        // there whenever a user id is saved.
        showLoader.value = true
        job = Job()
        job?.let { j ->
            CoroutineScope(Dispatchers.IO + j).launch {
                try {
                    val jsResult = apiResponse {
                        APIService.getApiServiceFragment(url).getUserById(userId)
                    }
                    val jsUserIsModified = JSONObject(jsResult.toString())
                    withContext(Dispatchers.Main) {
                        showLoader.value = false
                        // A missing user counts as modified. Otherwise the local and server
                        // temporary-password flags are compared: local true against server false
                        // gives true, and matching flags give false.
                        isUserModified.value =
                            if (jsUserIsModified.getBoolean("is_user_exist")) (sharePref.isTemporaryPassword !=
                                    jsUserIsModified.getBoolean("is_temporary_password")) else true
                        // Every path completes the job, so it stays active only while the request
                        // runs.
                        j.complete()
                    }
                } catch (e: ApiException) {
                    withContext(Dispatchers.Main) {
                        showLoader.value = false
                        e.message?.let { apiException.value = it.trim() }
                        j.complete()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        showLoader.value = false
                        j.complete()
                    }
                }
            }
        }
    }
}
