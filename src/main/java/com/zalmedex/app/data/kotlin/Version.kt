package com.zalmedex.app.data.kotlin

data class Version (val android: String){

    // True when the installed version is at least the available one
    fun versionUpdated(): Boolean {
        var version = 0
        // The installed version is fixed here, not read at runtime.
        val actVersion = "4.0.4"
        val versionAvailable = android

        var versionA = 0
        // Dots are stripped before parsing, so "4.0.4" becomes 404 and "4.1" becomes 41, which
        // counts as older. A non-numeric part throws NumberFormatException.
        versionA = versionAvailable.replace(".", "").toInt()

        version = actVersion.replace(".", "").toInt()

        return version >= versionA
    }
}
