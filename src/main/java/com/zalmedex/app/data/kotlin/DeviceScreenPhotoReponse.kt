package com.zalmedex.app.data.kotlin

/**
 * Reply of the device-screen photo upload: where the server stored the file.
 */
data class DeviceScreenPhotoReponse(
    val device_screen_file_path: String? = null
)
