/*
 * Sends one app-feedback request and reports the result as a string in isFinish: "DONE" for a
 * successful response, "FAILED" for an unsuccessful one or for any exception. The view model
 * exposes that LiveData and the fragment observes it.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.send_feedback_page

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.services.APIService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendFeedBackFragmentRepository {
    private val url = Config.zalmeDexAPI
    /**
     * Assigned only inside Dispatchers.Main blocks, since setting LiveData.value off the main
     * thread throws.
     */
    var isFinish = MutableLiveData<String>()

    /**
     * Posts "DONE" only on a successful response, "FAILED" on any thrown exception, and "FAILED"
     * for an unsuccessful response.
     */
    suspend fun sendFeedback(registration_id : String? , message : String?) {
        var isFeedbackSent = false
        if (!isFeedbackSent) {
            try {
                withContext(Dispatchers.Main) {
                    val apiInterface = APIService.getApiServiceFragment(url)
                    // A null message is sent as an empty string; a null registration id is passed
                    // on unchanged.
                    val regBody = RequestBodyObject.app_feedback(
                            registration_id,
                            message.orEmpty()
                    )

                    val response = apiInterface.sendFeedBack(regBody)
                    withContext(Dispatchers.Main) {
                        Log.d("App response", "send App Feedback: $response")
                        if (response.isSuccessful) {
                            isFinish.value = "DONE"
                            isFeedbackSent = true
                        } else {
                            isFinish.value = "FAILED"
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures from building the service, the body or the call all end here and post
                // "FAILED".
                withContext(Dispatchers.Main) {
                    isFinish.value = "FAILED"
                    println("HOI: ISSUE: ${e.message}")
                }
            }
        } else
            isFinish.value = "DONE"
    }
}
