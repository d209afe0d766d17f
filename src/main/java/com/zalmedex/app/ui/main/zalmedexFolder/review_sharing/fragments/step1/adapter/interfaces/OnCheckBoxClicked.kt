/*
 * Reports a checkbox toggle to a listener, with the row's item and its new checked state.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.step1.adapter.interfaces

import com.zalmedex.app.data.kotlin.ReviewShareResponse

interface OnCheckBoxClicked {
    fun onCheckboxStateChanged(item: ReviewShareResponse, isChecked: Boolean)
}
