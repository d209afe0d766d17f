/*
 * Keeps the registrant step's data in LiveData backed by shared preferences. The registrant and
 * the country code list are loaded once at construction. Saving a registrant also appends a
 * timestamped event to the stored activity log.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step7

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.CountryCodeItem
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.FileUtilities
import com.zalmedex.app.utilsKotlin.managers.SharePref

class StepRegistrantRepository(application: Application) {
    private val sharedPref: SharePref =
        SharePref(application.applicationContext)
    val userData = MutableLiveData<User>()
    var countryCodeList = MutableLiveData<List<CountryCodeItem>>()

    init {
        // LiveData.value must be set on the main thread, so the repository has to be built there.
        userData.value = sharedPref.loadRegistrantDetails()
        countryCodeList.value = FileUtilities.getCountryCode(application.applicationContext,"country_code")
    }

    /**
     * Re-reads the stored registrant so that details saved elsewhere reach observers of userData.
     */
    fun updateUser() {
        userData.value = sharedPref.loadRegistrantDetails()
    }

    fun saveRegistrant(user: User) {
        sharedPref.saveRegistrantDetails(user)

        // The log entry holds the whole registrant as JSON behind a fixed label.
        val dataStr: String = "CUSTOMER DETAILS - ${Gson().toJson(user)}"
        val timestamp = DateUtilities.todayIso8601String()
        saveActivityLog(FragmentDataClass.Event(timestamp,dataStr))
    }

    /**
     * This is a read-modify-write of the whole log: each call parses every stored event, adds one,
     * and writes them all back.
     */
    fun saveActivityLog(event: FragmentDataClass.Event) {
        val activityLog = Gson().fromJson(sharedPref.loadActivityLogs(), FragmentDataClass.ActivityLogs::class.java)
        activityLog.events += event

        val json = Gson().toJson(activityLog)

        sharedPref.saveActivityLogs(json)
    }
}
