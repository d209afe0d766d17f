/*
 * Groups the device, user, barcode, pincode and receipt data with an IMEI string into one
 * immutable record.
 */
package com.zalmedex.app.data.kotlin

data class Registration(
    val device: FragmentDataClass.DeviceDataClass,
    val user: User,
    val barcode: FragmentDataClass.BarcodeDataClass,
    val pincode: FragmentDataClass.PincodeDataClass,
    val receipt: FragmentDataClass.ReceiptDataClass,
    val imei: String
)
