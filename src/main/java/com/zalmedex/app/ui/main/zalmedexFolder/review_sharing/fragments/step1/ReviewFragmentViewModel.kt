/*
 * Holds the review-sharing screen's state: the submission, email and verbiage LiveData come from
 * ReviewFragmentRepository, and each request method runs the matching repository call in
 * viewModelScope. Each request returns its Job so callers can wait for it or cancel it.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.step1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmedex.app.data.kotlin.Review
import com.zalmedex.app.data.kotlin.ReviewMetadata
import com.zalmedex.app.data.kotlin.Verbiage

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReviewFragmentViewModel : ViewModel() {


    var repository = ReviewFragmentRepository()

    /**
     * These getters read repository on every access, so if repository is reassigned, observers
     * already attached keep watching the old repository's LiveData.
     */
    val isSubmitReview: LiveData<Boolean> get() = repository.isSubmitReview
    val dataVerbiage: MutableLiveData<Verbiage> get() = repository.dataVerbiage
    val isSubmitEmail: LiveData<Boolean> get() = repository.isSubmitEmail

    var reviewRating: MutableLiveData<Int> = MutableLiveData(2)


    fun setReviewRating(data: Int) {

        // Setting value must happen on the main thread; background code has to use postValue.
        reviewRating.value = data
    }


    // to add the review

    fun requestSubmitReview(reviewShare: Review, metadata: ReviewMetadata): Job =
        viewModelScope.launch {

            repository.requestSendReviewInfo(reviewShare, metadata)
        }

    fun requestVerbiage(): Job = viewModelScope.launch {

        repository.requestVerbiage()
    }

    fun requestSendEmail(reviewShare: Review, email: String): Job = viewModelScope.launch {

        repository.requestSendEmail(reviewShare, email)
    }


}
