package com.zalmedex.app.data.kotlin

/**
 * The device-screen photo kept in SharePref until registration uploads it as base64; key marks the
 * upload as a device-screen photo rather than a receipt.
 */
data class DeviceScreenPhoto(
    val base64string: String? = null,
    val extension: String = "jpg",
    val key: String = "device_screen"
) {
    /**
     * A photo picked from the gallery, already encoded to base64.
     */
    constructor(photo: String) : this(base64string = photo)
}
