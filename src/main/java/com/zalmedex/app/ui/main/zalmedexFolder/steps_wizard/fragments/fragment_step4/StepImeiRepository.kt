/*
 * Keeps two JSON strings in SharePref and converts them with Gson: the saved device and the
 * activity log. updateData returns a LiveData that reloads the device whenever it becomes active.
 * saveActivityLog appends one event by reading, changing and rewriting the whole log.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step4

import android.app.Application
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.utilsKotlin.managers.SharePref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepImeiRepository(application: Application) {
    val sharedPref = SharePref(application.applicationContext)

    fun updateData(): LiveData<FragmentDataClass.DeviceDataClass> {
        return object : LiveData<FragmentDataClass.DeviceDataClass>(){
            /**
             * onActive runs each time the LiveData gains an active observer, so the device is read
             * again on every such change, not once.
             */
            override fun onActive() {
                super.onActive()
                CoroutineScope(Dispatchers.Main).launch {
                    val deviceViewModel = sharedPref.loadDevice()
                        .let { json ->
                            Gson().fromJson(json, FragmentDataClass.DeviceDataClass::class.java)
                        }
                    // Setting value directly is allowed because the coroutine runs on the main
                    // dispatcher.
                    value = deviceViewModel
                }
            }
        }
    }

    fun saveActivityLog(event: FragmentDataClass.Event){
        // The whole log is loaded and, after one event is added, written back, so each call grows
        // it by exactly one entry.
        val activityLogs = sharedPref.loadActivityLogs()
            .let { json ->
                Gson().fromJson(json, FragmentDataClass.ActivityLogs::class.java)
            }

        // Добавляем новый объект события в список
        activityLogs.events = activityLogs.events + event

        Gson().apply {
            val jsonResult = toJson(activityLogs)
            sharedPref.saveActivityLogs(jsonResult)
        }
    }

}
