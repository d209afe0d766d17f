package com.zalmedex.app.utilsKotlin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.zalmedex.app.MainApplication

/**
 * Passes connectivity and locale broadcasts on to [MainApplication], which forwards them to the
 * screen on top.
 */
class NetworkReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts are ignored unless the application is MainApplication.
        val application = context.applicationContext as? MainApplication ?: return
        when (intent.action) {
            // On API 24 and later, CONNECTIVITY_ACTION reaches only receivers registered at
            // runtime, not manifest ones.
            ConnectivityManager.CONNECTIVITY_ACTION ->
                application.isConnected(NetworkUtilities.isNetworkConnectionAvailable(context))
            Intent.ACTION_LOCALE_CHANGED -> application.languageChange()
        }
    }
}
