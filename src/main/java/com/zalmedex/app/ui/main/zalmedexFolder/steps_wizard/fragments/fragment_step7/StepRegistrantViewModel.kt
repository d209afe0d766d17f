/*
 * Hands the registrant repository to the step's UI. Observers read the registrant and the country
 * code list as LiveData, and saves, refreshes and log events pass straight through. The repository
 * is created with the view model and lives as long as it does.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step7

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.zalmedex.app.data.kotlin.CountryCodeItem
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.User

class StepRegistrantViewModel(application: Application) : AndroidViewModel(application) {

    private var repository: StepRegistrantRepository =
        StepRegistrantRepository(application)
    var userData: LiveData<User> = repository.userData
    var phoneCodeList: LiveData<List<CountryCodeItem>> = repository.countryCodeList

    fun saveData(userDataClass: User) {
        repository.saveRegistrant(userDataClass)
    }

    fun updateUI() {
        repository.updateUser()
    }

    fun saveActivityLog(event: FragmentDataClass.Event) {
        repository.saveActivityLog(event)
    }
}
