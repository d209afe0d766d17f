/*
 * Exposes the repository's LiveData as read-only LiveData for the survey step's UI and forwards
 * fetch, user reload, survey save and activity-log calls to it. Creating this ViewModel already
 * starts a survey fetch, so makeRequest is only needed to fetch again.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step6

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.User

class StepSurveyViewModel(application: Application) : AndroidViewModel(application) {

    private var repository: StepSurveyRepository = StepSurveyRepository(application)
    val surveyListData: LiveData<MutableList<FragmentDataClass.SurveyDataClass>> = repository.surveyData
    val errorMessage: LiveData<String> = repository.message
    val userData: LiveData<User> = repository.userData
    val showLoader: LiveData<Boolean> = repository.showLoader

    fun makeRequest() {
        return repository.getSurvey()
    }

    fun saveSurvey(json: String) = repository.saveData(json)

    /**
     * userData stays empty until this is called.
     */
    fun updateData() {
        return repository.getUser()
    }
    fun saveActivityLog(event: FragmentDataClass.Event) = repository.saveActivityLog(event)

}
