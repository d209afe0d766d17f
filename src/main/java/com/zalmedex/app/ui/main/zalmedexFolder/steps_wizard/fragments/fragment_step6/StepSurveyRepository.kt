/*
 * Fetches the survey list from the remote API on an IO coroutine, sorts it by order and publishes
 * it through LiveData on the main thread, setting showLoader true before the request and false
 * when it ends. An ApiException's message is posted to message instead. Construction starts the
 * first fetch, so observers attached later get the value once it arrives. User details, survey
 * JSON and activity-log events are read or written through SharePref.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step6

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepSurveyRepository(application: Application) : SafeApiRequest() {

    private val context: Context = application.applicationContext
    internal val url: String = Config.zalmeDexAPI
    private val sharedPref = SharePref(context)
    val message = MutableLiveData<String>()
    val surveyData = MutableLiveData<MutableList<FragmentDataClass.SurveyDataClass>>()
    val userData = MutableLiveData<User>()
    var showLoader = MutableLiveData<Boolean>()



    fun getUser() {
        userData.value = sharedPref.loadUserDetails()
    }

    init {
        getSurvey()
    }

    fun getSurvey() {
        showLoader.value = true
        // A new scope is made on every call and is not tied to any lifecycle, so repeated calls
        // run at once and whichever finishes last sets surveyData.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val surveyData = apiResponse {
                    APIService.getApiServiceFragment(url).getSurvey()
                }

                withContext(Dispatchers.Main) {
                    // Sorting by order runs off the main thread
                    this@StepSurveyRepository.surveyData.value = withContext(Dispatchers.Default) {
                        surveyData
                            .sortedBy { it.order }
                            .toMutableList()
                    }

                    showLoader.value = false
                }

            } catch (e: ApiException) {
                // On failure surveyData keeps its previous value, and a null exception message
                // leaves message unchanged.
                withContext(Dispatchers.Main) {
                    showLoader.value = false
                    e.message?.let { message.value = it }
                }
            }
        }
    }

    fun saveData(json: String){
        sharedPref.saveSurvey(json)
    }

    fun saveActivityLog(event: FragmentDataClass.Event){
        val json = sharedPref.loadActivityLogs()
        val activityLogs = Gson().fromJson(json, FragmentDataClass.ActivityLogs::class.java)
        // The stored log is read, parsed, extended by one event and written back whole, so each
        // call adds exactly one event to what was saved.
        activityLogs.events = activityLogs.events + event
        sharedPref.saveActivityLogs(Gson().toJson(activityLogs))
    }



}
