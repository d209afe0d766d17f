/*
 * Address that can be passed between Android components as a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order, because a Parcel holds no field
 * names. Each nullable coordinate is written as an int flag, 0 for null and 1 for present, and the
 * double follows only when the flag is 1. For example, a null latitude writes just 0, so the
 * reader returns null without reading a double. A latitude of 12.5 writes 1 and then 12.5.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcel
import android.os.Parcelable

data class Address(val address: String?,
                   val city: String?,
                   val country: String?,
                   val latitude: Double?,
                   val longitude: Double?,
                   val state: String?,
                   val street: String?,
                   val zip_code: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: Parcel): Address = Address(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        writeString(city)
        writeString(country)
        if (latitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(latitude)
        }
        if (longitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(longitude)
        }
        writeString(state)
        writeString(street)
        writeString(zip_code)
    }
}
