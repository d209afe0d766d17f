package com.zalmedex.app.data.kotlin

/**
 * Reply of PUT company/pin/status.
 */
data class EditResponse(
    var success: Boolean = false
)
