/*
 * Holds one repository for the view model's lifetime and passes its isFinish LiveData and send
 * call straight through, so results reach the fragment only through that LiveData.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.send_feedback_page

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class SendFeedBackFragmentViewModel(application: Application) : AndroidViewModel(application) {
    private val sendFeedBackFragmentRepository = SendFeedBackFragmentRepository()
    fun isFinish(): LiveData<String> = sendFeedBackFragmentRepository.isFinish

    suspend fun sendFeedback(id: String?, message: String?) {
        sendFeedBackFragmentRepository.sendFeedback(id, message)
    }

}
