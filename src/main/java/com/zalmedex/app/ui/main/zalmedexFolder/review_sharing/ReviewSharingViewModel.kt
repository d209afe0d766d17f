/*
 * Holds the review rating and a list of review items as LiveData, so observers see every change.
 * The rating starts at 3, and the list starts with no value.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalmedex.app.data.kotlin.ReviewShare

class ReviewSharingViewModel  : ViewModel() {

    val reviewRating = MutableLiveData<Int>(3)
    val reviewProduct = MutableLiveData<List<ReviewShare>>()

    /**
     * The setters assign value directly, so they must run on the main thread.
     */
    fun setReviewRating(rating:Int) {
        reviewRating.value = rating
    }
    fun getReviewRatingValue(): Int?{
        return reviewRating.value
    }

    fun setReviewProduct(item: List<ReviewShare>){
        reviewProduct.value = item
    }

    /**
     * Returns null until setReviewProduct has been called.
     */
    fun getReviewProductValue(): List<ReviewShare>?{
        return reviewProduct.value
    }




}
