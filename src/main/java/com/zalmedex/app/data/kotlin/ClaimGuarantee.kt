/*
 * Moves a guarantee claim's id and status through a Parcel as two strings, written and read in the
 * same order.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcel
import android.os.Parcelable

/**
 * The guarantee claim of a bundled plan; ViewAccountModel parcels it by hand, so the CREATOR is
 * explicit.
 */
data class ClaimGuarantee(
    val id: String? = null,
    val claim_status: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(claim_status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimGuarantee> = object : Parcelable.Creator<ClaimGuarantee> {
            override fun createFromParcel(parcel: Parcel): ClaimGuarantee {
                // The arguments are positional: the first read fills id and the second fills
                // claim_status, mirroring writeToParcel. Swapping them would exchange the two
                // values without any error.
                return ClaimGuarantee(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ClaimGuarantee?> {
                return arrayOfNulls(size)
            }
        }
    }
}
