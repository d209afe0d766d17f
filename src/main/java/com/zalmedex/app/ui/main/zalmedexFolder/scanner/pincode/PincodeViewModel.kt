/*
 * Wraps one PincodeRepository built from the application and re-exposes its LiveData fields, so
 * observers read only what the repository posts; requestPincode and saveActivityLog pass their
 * arguments straight through.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.scanner.pincode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.zalmedex.app.data.kotlin.FragmentDataClass

class PincodeViewModel(    application : Application) : AndroidViewModel(application) {

    /**
     * Built with the Application rather than an Activity, so it lives as long as this view model
     * across configuration changes.
     */
    private val repository = PincodeRepository(application)

    val pincodeObject: LiveData<FragmentDataClass.PincodeDataClass> = repository.pincodeObject
    val updatePincodeUI: LiveData<Boolean> = repository.updatePincodeUI
    val updatePincodeImageWithError: LiveData<Boolean> = repository.updatePincodeImageWithError
    val closeCamera: LiveData<Boolean> = repository.closeCamera
    val isLoader: LiveData<Boolean> = repository.showLoader

    fun requestPincode(pincode: String) {
        repository.pincodeRequest(pincode)
    }

    fun saveActivityLog(event: FragmentDataClass.Event) {
        repository.saveActivityLog(event)
    }

}
