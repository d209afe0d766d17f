/*
 * Keeps one repository for each view model and passes calls straight to it. isFinish exposes the
 * repository's MutableLiveData as read-only LiveData, and sendFeedback suspends until the
 * repository has set a status.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.send_feedback_page

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class ReviewSendFeedBackFragmentViewModel(application: Application) : AndroidViewModel(application) {
    private val reviewSendFeedBackFragmentRepository = ReviewSendFeedBackFragmentRepository()
    fun isFinish() : LiveData<String> {
        return reviewSendFeedBackFragmentRepository.isFinish
    }

    suspend fun sendFeedback(id : String?, message : String) {
        reviewSendFeedBackFragmentRepository.sendFeedback(id,message)
    }

}
