/*
 * Holds optional name strings under en, fr, ja and es and parcels them as four strings. The Parcel
 * constructor must read in the order writeToParcel writes, and CREATOR hands unparcelling to it.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcel
import android.os.Parcelable

data class NameTranslation(
    var en: String? = null,
    var fr: String? = null,
    var ja: String? = null,
    var es: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null fields go through writeString and readString unchanged, so no presence flag is needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(fr)
        parcel.writeString(ja)
        parcel.writeString(es)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NameTranslation> {
        override fun createFromParcel(parcel: Parcel): NameTranslation {
            return NameTranslation(parcel)
        }

        override fun newArray(size: Int): Array<NameTranslation?> {
            return arrayOfNulls(size)
        }
    }
}
