/*
 * Sends a review, fetches verbiage and emails a review through the backend API, and exposes each
 * outcome as LiveData for observers. Each suspend method builds its request and calls the service
 * on the IO dispatcher, then switches to the main dispatcher to update its LiveData only when the
 * response is successful. An ApiException is caught and dropped, so a failed call leaves the
 * LiveData unchanged.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.step1

import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.data.kotlin.Review
import com.zalmedex.app.data.kotlin.ReviewMetadata
import com.zalmedex.app.data.kotlin.Verbiage
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewFragmentRepository: SafeApiRequest() {
    /**
     * Read once when the repository is created and shared by all three requests.
     */
    private val url = Config.zalmeDexAPI

    /**
     * Holds no value until the first successful verbiage request.
     */
    val dataVerbiage = MutableLiveData<Verbiage>()

    /**
     * Both flags start false, and this class only ever sets them to true, so a second success does
     * not re-trigger observers that compare values.
     */
    val isSubmitReview = MutableLiveData(false)
    val isSubmitEmail = MutableLiveData(false)

    suspend fun requestSendReviewInfo(reviewShare: Review, metadata: ReviewMetadata) {
        try {
            withContext(Dispatchers.IO) {
                val requestBody = RequestBodyObject.requestSubmitReview(reviewShare, metadata)
                val response = APIService.getApiServiceFragment(url, true)
                    .requestSubmitReview(requestBody)
                // LiveData.value must be set on the main thread, which is why the code switches
                // back before assigning.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        isSubmitReview.value = true
                    }
                }
            }
        } catch (e: ApiException) {
            // API failures are ignored
        }
    }

    suspend fun requestVerbiage() {
        try {
            withContext(Dispatchers.IO) {
                val response = APIService.getApiServiceFragment(url, true)
                    .requestVerbiage()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        dataVerbiage.value = response.body()
                    }
                }
            }
        } catch (e: ApiException) {
            // API failures are ignored
        }
    }

    /**
     * The email string is passed to the request builder as given.
     */
    suspend fun requestSendEmail(reviewShare: Review, email: String) {
        try {
            withContext(Dispatchers.IO) {
                val request = RequestBodyObject.requestSubmitReviewEmail(reviewShare, email)
                val response = APIService.getApiServiceFragment(url, true)
                    .requestSendProductReviewEmail(request)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        isSubmitEmail.value = true
                    }
                }
            }
        } catch (e: ApiException) {
            // API failures are ignored
        }
    }
}
