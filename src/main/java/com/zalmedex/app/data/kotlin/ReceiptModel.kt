/*
 * Holds an optional receipt date and file path, both mutable.
 */
package com.zalmedex.app.data.kotlin

data class ReceiptModel(
    var receipt_date: String? = null,
    var receipt_file_path: String? = null
)
