package com.zalmedex.app.utilsKotlin

import android.content.Context

/**
 * Kotlin entry to the connectivity check in the Java [com.zalmedex.app.utils.NetworkUtilities].
 */
object NetworkUtilities {

    fun isNetworkConnectionAvailable(context: Context): Boolean {
        // False when there is no active network or it is not yet connected.
        return com.zalmedex.app.utils.NetworkUtilities.isNetworkConnectionAvailable(context)
    }
}
