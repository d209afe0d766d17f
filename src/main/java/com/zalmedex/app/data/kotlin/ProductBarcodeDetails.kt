/*
 * Pairs a product's id, name and barcode with guarantee and warranty flags.
 */
package com.zalmedex.app.data.kotlin

data class ProductBarcodeDetails(
    var id: String,
    var name: String,
    var barcode: String,
    var is_guarantee: Boolean,
    var is_warranty: Boolean
)
