/*
 * Carries a CurrencyData through an Android Parcel; writing and reading both hand off to
 * CurrencyData, so a Region's parcel bytes are exactly its CurrencyData's bytes.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Region(
    val currencyData: CurrencyData
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<CurrencyData>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any field added here must also be read, in the same order, by the parcel constructor
        // above.
        currencyData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            return Region(parcel)
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
