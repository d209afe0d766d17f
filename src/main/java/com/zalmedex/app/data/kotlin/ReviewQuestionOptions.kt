/*
 * One answer choice of a review question; value is non-null and defaults to 0.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewQuestionOptions(
    var color: String? = null,
    var name: String? = null,
    var name_translation: NameTranslation? = null,
    var value: Int = 0
): Parcelable
