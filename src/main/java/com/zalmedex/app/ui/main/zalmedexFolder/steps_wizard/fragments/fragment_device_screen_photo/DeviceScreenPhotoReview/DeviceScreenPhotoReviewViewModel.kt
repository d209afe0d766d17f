/*
 * Lets the screen start the device photo upload, passing the repository a SharePref built from the
 * same Application.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.DeviceScreenPhotoReview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalmedex.app.utilsKotlin.managers.SharePref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeviceScreenPhotoReviewViewModel(application: Application): AndroidViewModel(application){

    private val repository: DeviceScreenPhotoReviewRepository = DeviceScreenPhotoReviewRepository(application)
    private val sharePref: SharePref = SharePref(application)

    /**
     * Starts on the main dispatcher because the repository moves the network call to IO itself;
     * the returned Job is cancelled when the ViewModel is cleared.
     */
    fun uploadDevicePhoto(): Job = viewModelScope.launch(Dispatchers.Main) {
        repository.uploadDevicePhoto(sharePref)
    }
}
