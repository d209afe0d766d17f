/*
 * Holds the claim state of one product registration, with its support details, region, status
 * history and guarantee or warranty bundle.
 */
package com.zalmedex.app.data.kotlin

/**
 * Every property defaults to null, so an instance can be built with no arguments; the claim,
 * warranty and tracking fields are var and can be changed later.
 */
data class ClaimStatus(
    val registration_id: String? = null,
    val product_barcode_id: String? = null,
    val product_barcode_name: String? = null,
    val support_details: SupportDetails? = null,
    val phone_code: String? = null,
    val region: Region? = null,
    var claim_status: String? = null,
    var is_warranty_claim: Boolean? = null,
    var is_warranty_available: Boolean? = null,
    var tracking_number: String? = null,
    var claim_statuses: List<ClaimStatuses>? = null,
    var guarantee_bundle : GuaranteeBundle? = null,
    var warranty_bundle : WarrantyBundle? = null
)
