/*
 * Carries a claim across Parcel boundaries. writeToParcel flattens the fifteen fields in a fixed
 * order, and CREATOR rebuilds a Claim by reading them back in that same order. The two lists are
 * written element by element through each element's own Parcelable code and read back with the
 * matching creator. Every field is nullable with a null default, so a Claim can be built with any
 * subset of values.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * A filed claim with its status history and repair receipts. ViewAccountModel parcels it by hand,
 * so the CREATOR is explicit.
 */
data class Claim(
    val id: String? = null,
    val number: String? = null,
    val created_date: String? = null,
    val claim_statuses: List<ClaimStatuses>? = null,
    val repair_receipt_images: List<RepairReceiptImages>? = null,
    val email: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val address: String? = null,
    val unit_number: String? = null,
    val street: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val zip_code: String? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and Parcelable lists, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Field order must match createFromParcel; writeTypedList keeps a null list apart from an
    // empty one.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(number)
            writeString(created_date)
            writeTypedList(claim_statuses)
            writeTypedList(repair_receipt_images)
            writeString(email)
            writeString(first_name)
            writeString(last_name)
            writeString(address)
            writeString(unit_number)
            writeString(street)
            writeString(city)
            writeString(state)
            writeString(country)
            writeString(zip_code)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Claim> = object : Parcelable.Creator<Claim> {
            override fun createFromParcel(parcel: Parcel): Claim {
                return with(parcel) {
                    // The arguments are named, but the reads still run top to bottom, so it is
                    // their order that must match the writes. Statuses use the creator that
                    // parcelize looks up for ClaimStatuses; receipts use the one
                    // RepairReceiptImages declares.
                    Claim(
                        id = readString(),
                        number = readString(),
                        created_date = readString(),
                        claim_statuses = createTypedArrayList(parcelableCreator<ClaimStatuses>()),
                        repair_receipt_images = createTypedArrayList(RepairReceiptImages.CREATOR),
                        email = readString(),
                        first_name = readString(),
                        last_name = readString(),
                        address = readString(),
                        unit_number = readString(),
                        street = readString(),
                        city = readString(),
                        state = readString(),
                        country = readString(),
                        zip_code = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<Claim?> {
                return arrayOfNulls(size)
            }
        }
    }
}
