/*
 * One entry in a claim's status history, with all fields optional and parcelable.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimStatuses(
    var date: String? = null,
    var id: String? = null,
    var name: String? = null,
    var status: String? = null
) : Parcelable
