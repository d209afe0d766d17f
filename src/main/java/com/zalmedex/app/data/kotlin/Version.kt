package com.zalmedex.app.data.kotlin

data class Version (val android: String){

    // True when the installed version is at least the available one
    fun versionUpdated(): Boolean {
        // The installed version is fixed here, not read at runtime.
        val actVersion = "4.0.4"
        val versionAvailable = android

        // Versions are compared part by part, so "4.1" counts as newer than "4.0.4".
        // A non-numeric part throws NumberFormatException.
        return compareVersions(actVersion, versionAvailable) >= 0
    }

    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split(".").map { it.toInt() }
        val pb = b.split(".").map { it.toInt() }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val d = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }
}
