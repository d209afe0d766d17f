/*
 * Holds the review items being shared, the current position among them and a boolean flag as
 * LiveData, and passes point-related requests to a repository. The repository's update and fetch
 * results are re-exposed as read-only LiveData, and each request runs in the ViewModel's coroutine
 * scope.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.webview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmedex.app.data.kotlin.ReviewMetadata
import com.zalmedex.app.data.kotlin.ReviewShareResponse
import com.zalmedex.app.data.kotlin.UserPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WebViewFragmentViewModel(application: Application) : AndroidViewModel(application) {

    val repository: WebViewFragmentRepository = WebViewFragmentRepository(application)
    val reviewProduct = MutableLiveData<List<ReviewShareResponse>>()
    val currentIndex = MutableLiveData<Int>(0)
    val flag = MutableLiveData<Boolean>(false)
    val isUserPointsUpdated: LiveData<Boolean> get() = repository.isUserPointsUpdated
    val isUserPointsFetched: LiveData<Boolean> get() = repository.isUserPointsFetched

    fun setReviewProduct(item: List<ReviewShareResponse>) {
        reviewProduct.value = item
    }

    /**
     * Sets review_complete on the item in place, then posts a copied list so observers receive a
     * new value. An out-of-range index throws, and an unset list throws at the final !!.
     */
    fun setReviewComplete(index: Int) {
        val reviewData: ReviewShareResponse? = reviewProduct.value?.get(index)
        reviewData?.review_complete = true
        val shareResponseData: MutableList<ReviewShareResponse>? = reviewProduct.value?.toMutableList()
        val dataModified = shareResponseData?.set(index, reviewData!!)
        reviewProduct.value = shareResponseData!!
    }


    fun setCurrentIndex(index: Int) {
        currentIndex.value = index
    }


    // Named reviewProduct_2 so its getter does not clash with the reviewProduct property getter
    val reviewProduct_2: List<ReviewShareResponse>?
        get() = reviewProduct.value

    /**
     * Returns 0 while no list has been set.
     */
    fun getSize() : Int{
        return reviewProduct?.value?.size ?: 0
    }

    /**
     * Each request returns its launched Job, which is cancelled when the ViewModel is cleared.
     */
    fun requestSubmitUserPoint(userPoint: UserPoint, reviewMetadata: ReviewMetadata) = viewModelScope.launch {
        repository.requestSendUserPoint(userPoint,reviewMetadata)
    }
    fun requestSubmitUserTotalPoints(userid: String, totalPoints: Int) = viewModelScope.launch {
        repository.requestSendUserTotalPoints(userid,totalPoints)
    }
    fun requestUserPoints(userid: String) = viewModelScope.launch {
        repository.requestUserPoints(userid)
    }
}
