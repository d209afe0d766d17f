/*
 * Uploads the device screen photo described by the values in SharePref and logs the result.
 * uploadDevicePhoto moves to the IO dispatcher, builds the request body from SharePref, and sends
 * it through the fragment API service at the registration URL, wrapped in apiResponse. An
 * ApiException is caught and only its message is printed, so callers never see that type of error.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.DeviceScreenPhotoReview

import android.app.Application
import com.zalmedex.app.data.kotlin.DeviceScreenPhotoReponse
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceScreenPhotoReviewRepository(application: Application): SafeApiRequest(){
    private val upload_url: String

    init {
        // The base URL is read once, when the repository is created.
        upload_url = Config.registrationAPI
    }

    suspend fun uploadDevicePhoto(sharePref: SharePref){
        try {
            withContext(Dispatchers.IO) {
                // Only ApiException is caught below, so any other exception thrown here, including
                // one from the non-null assertion on the request body, reaches the caller.
                val response: DeviceScreenPhotoReponse = apiResponse {
                    APIService.getApiServiceFragment(upload_url, true).requestUploadDevicePhoto(
                        RequestBodyObject.requestDevicePhotoUpload(sharePref)!!
                    )
                }
                println("HOI: RESPONSE UPLOADE: "+response.device_screen_file_path)
                response
            }
        }catch (exception: ApiException){
            println("HOI: RESPONSE UPLOAD: "+exception.message)
        }
    }

}
