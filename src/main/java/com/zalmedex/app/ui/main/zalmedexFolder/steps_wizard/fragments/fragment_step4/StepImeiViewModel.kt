/*
 * Links the fragment to the repository: update pushes true into a trigger, and switchMap then
 * points imeiWatcher at a fresh repository LiveData that loads the device.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step4

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.zalmedex.app.data.kotlin.FragmentDataClass

class StepImeiViewModel(application: Application): AndroidViewModel(application) {
    private val repository = StepImeiRepository(application)
    private val updateData = MutableLiveData<Boolean>()
    /**
     * Emits nothing until update has been called at least once.
     */
    val imeiWatcher = updateData.switchMap {
        repository.updateData()
    }

    fun update(){
        updateData.value = true
    }

    fun saveActivityLog(event: FragmentDataClass.Event){
        repository.saveActivityLog(event)
    }
}
