/*
 * Fetches account data and claim-validation results from two remote APIs and publishes them to
 * observers through MutableLiveData fields. getProtectionList is a suspend function that the
 * caller runs in its own coroutine: it loads the protection list, then checks the user record and
 * sets isUserModified, doing network work on IO and LiveData writes on Main. validateClaimRequest
 * is called from the main thread, raises the loader flag and launches its own IO coroutine, whose
 * outcome lands in isClaimValid, errorMessage, claimValidation or apiException. shoLoader is
 * shared by both flows and is cleared on their success and exception paths.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.account

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class AccountRepository : SafeApiRequest() {

    val url = Config.registrationAPI

    private val zalmeDexUrl = Config.zalmeDexAPI

    /**
     * True when the user no longer exists or its temporary-password flag differs from the value
     * the caller passed in.
     */
    var isUserModified = MutableLiveData<Boolean>()

    var apiException = MutableLiveData<String>()

    /**
     * Set to null when the protections call fails with ApiException, so observers must accept a
     * null list.
     */
    var protectionList = MutableLiveData<List<ViewAccountModel>>()

    var shoLoader = MutableLiveData<Boolean>()

    val isClaimValid = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val claimValidation = MutableLiveData<Map<String, Any>>()

    suspend fun getProtectionList(userId: String?, isTemporaryPassword: Boolean){
        try {
            withContext(Dispatchers.IO){
                // An ApiException thrown here skips the user check entirely and lands in the first
                // catch.
                val response = apiResponse {
                    APIService.getApiServiceFragment(
                        url, false
                    ).getProtections("$userId")
                }
                // The list is published before the user check starts, so observers get it even if
                // the second request later fails.
                withContext(Dispatchers.Main){
                    shoLoader.value = false
                    protectionList.value = response
                }
            }
            withContext(Dispatchers.IO){
                val isUserExistResponse = apiResponse {
                    APIService.getApiServiceFragment(
                        url
                    ).getUserById("$userId")
                }
                withContext(Dispatchers.IO){
                    // Parsing needs both keys: getBoolean throws JSONException if "is_user_exist"
                    // or "is_temporary_password" is missing, which the last catch handles.
                    val objectR = JSONObject(isUserExistResponse.toString())
                    withContext(Dispatchers.Main){
                        // A missing user, or a changed temporary-password state, counts as modified
                        if (objectR.getBoolean("is_user_exist") == true){
                            // For example, the caller passing true while the server reports false
                            // sets true, and true with true sets false.
                            if (isTemporaryPassword != objectR.getBoolean("is_temporary_password") )
                                isUserModified.value = true
                            else isUserModified.value = false
                        } else
                            isUserModified.value = true
                    }
                }
            }
        } catch (e: ApiException) {
            // Only ApiException clears the list and publishes its trimmed message.
            withContext(Dispatchers.Main) {
                shoLoader.value = false
                protectionList.value = null
                e.message?.let { apiException.value = it.trim() }
            }
        } catch (e: Exception) {
            // Other failures, including the JSONException from parsing, keep earlier values and
            // only hide the loader.
            withContext(Dispatchers.Main) {
                shoLoader.value = false
            }
        }
    }

    fun validateClaimRequest(registrationId: String){
        // This sets value directly, so the method must be called on the main thread.
        shoLoader.value = true
        // The scope is not kept, so each call runs on its own and a later-finishing call
        // overwrites earlier results.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response:Response<JsonObject> = APIService.getApiServiceFragment(
                    zalmeDexUrl
                ).requestClaimValidation(registrationId)
                Log.wtf("app-claim"," validation claim api +$registrationId")
                withContext(Dispatchers.Main){
                    shoLoader.value = false
                    if (response.isSuccessful) {
                        Log.wtf("app-claim","Success")
                        // The Gson body is turned back into JSON text and parsed again with
                        // org.json for key lookups.
                        val serverResp = JSONObject(response.body().toString())
                        if (serverResp.has("success")) {
                            val displayMessage:String = (serverResp.get("success").toString())
                            Log.wtf("app-claim",displayMessage)
                            // toBoolean is true only for the text "true" in any case, so a
                            // "success" of 1 gives false.
                            isClaimValid.value = displayMessage.toBoolean()
                            // Emitted whenever the "success" key is present; its "success" entry
                            // matches isClaimValid.
                            claimValidation.value = mapOf("success" to displayMessage.toBoolean(), "message" to "")
                        }
                        else {
                            // If "message" is also missing, get throws, and the outer catch
                            // reports the error through apiException and errorMessage.
                            val errorMessageResponse: String = (serverResp.get("message").toString())
                            Log.wtf("app-claim","Error " + errorMessageResponse)
                            errorMessage.value = errorMessageResponse
                            claimValidation.value = mapOf("success" to false, "message" to errorMessageResponse)
                        }
                    }
                    else {
                        if (response.code() == 400) {
                            Log.wtf("app-claim","400")
                            isClaimValid.value = false
                            // Reading the error body blocks, so it runs on IO; from there the
                            // LiveData fields must be updated with postValue.
                            withContext(Dispatchers.IO) {
                                val failureError = response.errorBody()!!.string()
                                val lossResponse = JSONObject(failureError)
                                Log.wtf("app-claim",lossResponse.toString())
                                try {
                                    lossResponse.getJSONObject("support_details")
                                } catch (e: JSONException) {
                                }
                                // Both keys are required; a missing one throws into the outer
                                // catch after isClaimValid is already false.
                                val success = lossResponse.getBoolean("success")
                                val msg = lossResponse.getString("message")
                                errorMessage.postValue(msg)
                                claimValidation.postValue(mapOf("success" to success, "message" to msg))
                                Log.wtf("Error-Api","Error show from AccountRepository 400 ::: $msg and Boolean Value $success")
                            }
                        } else if (response.code() in 500..599) {
                            Log.wtf("Api-responsee","500 - 599")
                            isClaimValid.value = false
                        }
                    }
                    shoLoader.value = false
                }
            } catch (e: Exception) {
                // Catches network failures and JSON errors from every step above; errorMessage
                // becomes null when the exception has no message.
                withContext(Dispatchers.Main) {
                    shoLoader.value = false
                    e.message?.let { apiException.value = it.trim() }
                    errorMessage.value = e.message
                    Log.wtf("Error-Api","Error show from AccountRepository Catch-Block ::: ${e.message}")
                }
            }
        }
    }
}
