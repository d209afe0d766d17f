/*
 * Holds the parsed review result as LiveData, which the congrats fragment both sets and observes.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.congrats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalmedex.app.data.kotlin.ReviewDoneData

class ReviewCongratsFragmentViewModel : ViewModel() {
    var data_data: MutableLiveData<ReviewDoneData> = MutableLiveData()
}
