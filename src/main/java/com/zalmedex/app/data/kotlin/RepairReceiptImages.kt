/*
 * Holds a receipt image's path, number, upload date and optional check flag, and writes them to a
 * Parcel and reads them back in the same order.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcel
import android.os.Parcelable

data class RepairReceiptImages(
    var file_path:String? = null,
    var number:String? = null,
    var uploaded_date:String? = null,
    var checkImage:Boolean? = false):Parcelable{
    constructor(parcel: Parcel) : this(
       parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0)
           {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(file_path)
        dest.writeString(number)
        dest.writeString(uploaded_date)
        // nullable Boolean: presence flag, then the value
        if(checkImage == null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if (checkImage == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepairReceiptImages> {
        override fun createFromParcel(parcel: Parcel): RepairReceiptImages {
            return RepairReceiptImages(parcel)
        }

        override fun newArray(size: Int): Array<RepairReceiptImages?> {
            return arrayOfNulls(size)
        }
    }
}
