/*
 * Posts a feedback message with its registration id to the API at Config.zalmeDexAPI and reports
 * the outcome as a string on isFinish. sendFeedback builds a RetrofitService for that URL and
 * sends the body from RequestBodyObject.feedback. A successful response sets "DONE"; a
 * non-successful response or any thrown exception sets "FAILED". Values are assigned on the main
 * dispatcher, because MutableLiveData.value may only be set on the main thread.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.send_feedback_page

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.RetrofitService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewSendFeedBackFragmentRepository {
    private val url = Config.zalmeDexAPI
    /**
     * LiveData gives a new observer the last value set, so a status from an earlier call reaches
     * an observer that attaches later.
     */
    var isFinish: MutableLiveData<String> = MutableLiveData()
    suspend fun sendFeedback(registration_id: String?, message: String){
        var isFeedbackSent = false
        if(isFeedbackSent){
            isFinish.value = "DONE"
        }else{
            try {
                withContext(Dispatchers.Main) {
                    val interfaceAPI: RetrofitService =
                        APIService.getApiServiceFragment(url)
                    val sendFeedback =
                        interfaceAPI.sendFeedBack(RequestBodyObject.feedback(registration_id, message))
                    withContext(Dispatchers.Main) {
                        Log.d("Product response", "send Product Feedback: $sendFeedback")
                        // A non-2xx response reports "FAILED".
                        if (sendFeedback.isSuccessful) {
                            isFinish.value = "DONE"
                            isFeedbackSent = true
                        } else {
                            isFinish.value = "FAILED"
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    isFinish.value = "FAILED"
                    println("HOI: ISSUE: " + e.message)
                }
            }
        }

    }
}
