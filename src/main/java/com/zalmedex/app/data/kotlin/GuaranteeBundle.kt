/*
 * Holds optional guarantee coverage fields and moves them through an Android Parcel. writeToParcel
 * writes the six strings, then each nullable Boolean as a presence int followed, only when
 * present, by a 1 or 0 value. The Parcel constructor reads them back in exactly that order, and
 * CREATOR hands unparcelling to it, so any added or reordered field must change both sides
 * together.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcel
import android.os.Parcelable

data class GuaranteeBundle(
    var coverage_amount: String? = null,
    var coverage_cost_type: String? = null,
    var coverage_cost_type_id: String? = null,
    var coverage_period: String? = null,
    var coverage_type: String? = null,
    var coverage_type_amount: String? = null,
    var is_screen_guarantee: Boolean? = null,
    var is_case_guarantee: Boolean? = null,
    var is_camera_guarantee: Boolean? = null
):Parcelable {
    /**
     * Each Boolean read consumes the presence int first; 0 yields null and skips the value read,
     * while true arrives as 1 then 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverage_amount)
        parcel.writeString(coverage_cost_type)
        parcel.writeString(coverage_cost_type_id)
        parcel.writeString(coverage_period)
        parcel.writeString(coverage_type)
        parcel.writeString(coverage_type_amount)
        // The leading flag keeps null apart from false: null writes only 0, false writes 1 then 0.
        if (is_screen_guarantee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_screen_guarantee!!) 1 else 0)
        }
        if (is_case_guarantee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_case_guarantee!!) 1 else 0)
        }
        if (is_camera_guarantee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_camera_guarantee!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Parcelable unparcelling looks up that static field.
     */
    companion object CREATOR : Parcelable.Creator<GuaranteeBundle> {
        override fun createFromParcel(parcel: Parcel): GuaranteeBundle {
            return GuaranteeBundle(parcel)
        }

        override fun newArray(size: Int): Array<GuaranteeBundle?> {
            return arrayOfNulls(size)
        }
    }
}
