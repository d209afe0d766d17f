/*
 * Holds six nullable coverage strings and lets Android pass them between components as a
 * Parcelable: writeToParcel writes the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcel
import android.os.Parcelable

data class WarrantyBundle(
        var coverage_amount: String?=null,
        var coverage_cost_type: String?=null,
        var coverage_cost_type_id: String?=null,
        var coverage_period: String?=null,
        var coverage_type: String?=null,
        var coverage_type_amount: String?=null) : Parcelable {

    /**
     * Reads the six strings in the order writeToParcel writes them, so reordering either side
     * makes values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverage_amount)
        parcel.writeString(coverage_cost_type)
        parcel.writeString(coverage_cost_type_id)
        parcel.writeString(coverage_period)
        parcel.writeString(coverage_type)
        parcel.writeString(coverage_type_amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WarrantyBundle> {
        override fun createFromParcel(parcel: Parcel): WarrantyBundle {
            return WarrantyBundle(parcel)
        }

        override fun newArray(size: Int): Array<WarrantyBundle?> {
            return arrayOfNulls(size)
        }
    }

}
