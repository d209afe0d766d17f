/*
 * Product record that can be passed between Android components as a Parcel and builds its brand
 * image path from its id.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcel
import android.os.Parcelable

import com.zalmedex.app.utilsKotlin.Config

data class ProductData(
    var disabled: Boolean,
    var id: String,
    var name: String,
    var protection_not_supported: Boolean,
    var updated_date: String
) : Parcelable {
    /**
     * Prefixes the raw id with Config.getImageBrand, so id "42" gives that base followed by "42".
     */
    fun getBrandImage(): String {
        return Config.getImageBrand + id
    }

    /**
     * Reads fields in the same order writeToParcel writes them; any nonzero int becomes true, and
     * a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (disabled) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (protection_not_supported) 1 else 0)
        parcel.writeString(updated_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR name lets Android's Parcelable machinery find this object to rebuild instances
     * and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ProductData> {
        override fun createFromParcel(parcel: Parcel): ProductData {
            return ProductData(parcel)
        }

        override fun newArray(size: Int): Array<ProductData?> {
            return arrayOfNulls(size)
        }
    }
}
