/*
 * Base class for this app's screens that bundles window status-bar styling, lazily built dialog
 * and preference helpers, country list loading, and navigation back to MainActivity. Subclasses
 * report connectivity through isConnected, which either refreshes certain screens or shows a
 * single no-network dialog at a time, guarded by the isAlreadyShown flag. The dialog's retry
 * callback clears that flag.
 */
package com.zalmedex.app.ui.base

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zalmedex.app.data.kotlin.Country
import com.zalmedex.app.data.kotlin.CountryCodeItem
import com.zalmedex.app.ui.main.zalmedexFolder.account.AccountMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.web_view.PrivacyPolicyActivity
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity
import com.zalmedex.app.utilsKotlin.FileUtilities
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.interfaces.NetworkInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Built on first use, so screens that never show a dialog never create one.
     */
    private val customDialogs: CustomDialogs by lazy {
        CustomDialogs(this)
    }

    private val sharePref: SharePref by lazy {
        SharePref(this)
    }

    fun sharedPref() : SharePref {
        return sharePref
    }

    fun transparentNotification() {
        // Lets content draw under the status bar, which the transparent color below then exposes.
        this.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        setWindowFlag()
        this.window.statusBarColor = Color.TRANSPARENT
    }

    fun customDialog(): CustomDialogs {
        return customDialogs
    }

    /**
     * Unlike transparentNotification, leaves systemUiVisibility as is, so content stays below the
     * bar.
     */
    fun blackNotification() {
        setWindowFlag()
        this.window.statusBarColor = Color.BLACK
    }

    fun getCountry(): List<Country> {
        return FileUtilities.getCountry(this,"Countries")
    }

    fun getCountryCode(): List<CountryCodeItem> {
        return FileUtilities.getCountryCode(this, "country_code")
    }

    /**
     * Set while a no-network dialog is pending; only the dialog's retryAgain callback resets it.
     */
    private var isAlreadyShown: Boolean = false

    /**
     * With true, only PrivacyPolicyActivity and AccountMainActivity refresh. With false on any
     * screen but MainActivity, the dialog and action run only if no dialog is pending. Two false
     * calls in a row show one dialog and run action once.
     */
    fun isConnected(boolean: Boolean, action: () -> Unit = {}) {
        if (boolean && this@BaseActivity is PrivacyPolicyActivity) {
            onRefresh()
        }
        if (boolean && this@BaseActivity is AccountMainActivity) {
            onRefresh()
        }
        if (!boolean && this@BaseActivity !is MainActivity) {
            if (!isAlreadyShown) {
                isAlreadyShown = true
                customDialogs.showNoNetworkDialog(object : NetworkInterface {
                    override fun retryAgain() {
                        isAlreadyShown = false
                    }
                })
                // Runs straight after the dialog is shown, not after the user retries.
                action()
            }
        }

    }

    // Clears the translucent status bar flag so the status bar color applies
    private fun setWindowFlag() {
        val win: Window = this.window
        val winParams: WindowManager.LayoutParams = win.attributes
        // ANDing with the inverted bit clears only the translucent flag and keeps every other
        // flag.
        winParams.flags = winParams.flags and
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        // Assigning attributes back makes the window apply the changed flags.
        win.attributes = winParams
    }

    fun finishAllActivity() {
        // Wipes all stored preferences before returning to MainActivity.
        sharedPref().deleteAll()
        val intent = Intent(
            this,
            MainActivity::class.java
        )
        // If MainActivity is already in the task, the activities above it are finished and the
        // existing instance gets the intent instead of a new copy.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        startActivity(intent)
    }

    /**
     * Same navigation as finishAllActivity but keeps stored preferences.
     */
    fun finishAllActiveActivity() {
        val intent = Intent(
            this,
            MainActivity::class.java
        )
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        startActivity(intent)
    }
}
