/*
 * Holds review context strings; each defaults to null, so a no-argument instance is valid.
 */
package com.zalmedex.app.data.kotlin

data class ReviewMetadata(
    var app_version: String? = null,
    var device_name: String? = null,
    var device_os_version: String? = null,
    var initiated_by: String? = null,
    var language_code: String? = null,
    var source: String? = null
)
