/*
 * A question with its answer options, made parcelable so the whole nested list can pass between
 * Android components.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewQuestions(
    var id: String? = null,
    var options: List<ReviewQuestionOptions>? = null,
    var question: String? = null,
    var question_translation: NameTranslation? = null,
    var title: String? = null
): Parcelable
