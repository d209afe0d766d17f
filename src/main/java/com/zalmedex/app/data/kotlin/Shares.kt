/*
 * Holds one share record's strings and flags so Android can pass it between components in a
 * Parcel. writeToParcel writes every field in declaration order. The private Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order, so both lists must
 * change together. Each nullable boolean takes one or two ints, while the non-null review_complete
 * always takes exactly one.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcel
import android.os.Parcelable

data class Shares(
    var affiliate_id: String? = null,
    var created_date: String? = null,
    var bypass_product_review: Boolean? = false,
    var file_name: String? = null,
    var file_path: String? = null,
    var id: String? = null,
    var mobile_script: String? = null,
    var name: String? = null,
    var product_url: String? = null,
    var review_quality: String? = null,
    var sync_date: String? = null,
    var thumbnail_path: String? = null,
    var updated_date: String? = null,
    var review_feedback: String? = null,
    var review_complete: Boolean = false,
    var is_show_done_button: Boolean? = false,
    var is_default_share: Boolean? = false,
    var button_done_title: String? = null
) : Parcelable {
    // Nullable booleans are stored as a presence flag followed by the value.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(affiliate_id)
        parcel.writeString(created_date)
        // Copying the mutable property into a local lets Kotlin smart-cast it to Boolean for the
        // write below. For example, null writes only 0, true writes 1 then 1, and false writes 1
        // then 0.
        val bypassProductReview = bypass_product_review
        if (bypassProductReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bypassProductReview) 1 else 0)
        }
        parcel.writeString(file_name)
        parcel.writeString(file_path)
        parcel.writeString(id)
        parcel.writeString(mobile_script)
        parcel.writeString(name)
        parcel.writeString(product_url)
        parcel.writeString(review_quality)
        parcel.writeString(sync_date)
        parcel.writeString(thumbnail_path)
        parcel.writeString(updated_date)
        parcel.writeString(review_feedback)
        // review_complete is non-null, so it gets a single int with no presence flag, matching the
        // plain readInt() != 0 in the constructor.
        parcel.writeInt(if (review_complete) 1 else 0)
        val showDoneButton = is_show_done_button
        if (showDoneButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showDoneButton) 1 else 0)
        }
        val defaultShare = is_default_share
        if (defaultShare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultShare) 1 else 0)
        }
        // Written last to match the final readString() in the constructor, so a new field must go
        // at the same position on both sides.
        parcel.writeString(button_done_title)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the CREATOR name to rebuild Shares objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Shares> {
        override fun createFromParcel(parcel: Parcel): Shares {
            return Shares(parcel)
        }

        /**
         * The returned array holds only nulls, and the caller fills in its size entries.
         */
        override fun newArray(size: Int): Array<Shares?> {
            return arrayOfNulls(size)
        }
    }
}
