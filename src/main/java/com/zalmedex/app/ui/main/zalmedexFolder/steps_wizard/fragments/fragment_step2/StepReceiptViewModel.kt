/*
 * Exposes the receipt-step repository to the UI. receiptData and isLoaderShown are the
 * repository's own LiveData objects, so values set there reach observers directly. getDevice
 * starts the device lookup, updateUI re-reads the stored receipt into receiptData, and
 * saveActivityLog forwards events to the stored log.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step2

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.zalmedex.app.data.kotlin.FragmentDataClass

class StepReceiptViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = StepReceiptRepository(application)

    var receiptData: LiveData<FragmentDataClass.ReceiptDataClass> = repository.receiptData

    var isLoaderShown: LiveData<Boolean> = repository.showLoader

    fun getDevice(){
        repository.getDeviceByName()
    }

    fun updateUI() {
        repository.getReceiptData_2()
    }

    fun saveActivityLog(event: FragmentDataClass.Event) {
        repository.saveActivityLog(event)
    }
}
