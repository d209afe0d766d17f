/*
 * Bundles a support contact's identity, contact channels, address, hours and sync dates into one
 * Parcelable record.
 */
package com.zalmedex.app.data.kotlin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportDetails(
    val address: Address?,
    val business_hours: String?,
    val company_name: String?,
    val email: String?,
    val first_name: String?,
    val id: String?,
    val last_name: String?,
    val node: String?,
    val notes: String?,
    val phone: String? = "(555) 555-0100",
    val phone_code: String?,
    val role: String?,
    val sync_date: String?,
    val updated_date: String?,
    val website_address: String?
): Parcelable
