/*
 * Passes the registration step's UI straight through to its repository. Each LiveData property is
 * the repository's own instance, so the UI sees whatever the repository sets. updateData,
 * registerPhone, clearSharedPref and saveActivityLog only delegate.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step9

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.RegisterPhoneModel

class StepRegistrationViewModel(application: Application) : AndroidViewModel(application) {

    private val repository =
        StepRegistrationRepository(application)
    /**
     * These properties are assigned once at construction from the repository, so every observer
     * shares the same instances.
     */
    var barcodeData: LiveData<FragmentDataClass.BarcodeDataClass> =
        repository.barcodeData
    var pinCodeData: LiveData<FragmentDataClass.PincodeDataClass> =
        repository.pinCodeData
    var receiptData: LiveData<FragmentDataClass.ReceiptDataClass> =
        repository.receiptData
    var deviceData: LiveData<FragmentDataClass.DeviceDataClass> =
        repository.deviceData
    var imeiData: LiveData<String> =
        repository.imeiData
    var progressBar: LiveData<Boolean> =
        repository.progressBar
    var isSuccess: LiveData<RegisterPhoneModel> =
        repository.isSuccess
    /**
     * Taken once at construction from isSuccessAccountFirstIndex, so reassigning this property
     * is the only way to observe a different source.
     */
    var isSuccessViewAccount: LiveData<RegisterPhoneModel> =
        repository.isSuccessAccountFirstIndex
    var errorMessage: LiveData<String> =
        repository.errorMessage

    fun updateData() {
        repository.updateData()
    }

    /**
     * Only delegates to registerDevice; the view model adds no state or checks of its own.
     */
    fun registerPhone() {
        repository.registerDevice()
    }

    fun clearSharedPref() {
        repository.clearSharedPref()
    }

    /**
     * Forwards the event unchanged; how it is stored is up to the repository.
     */
    fun saveActivityLog(event: FragmentDataClass.Event) {
        repository.saveActivityLog(event)
    }
}
