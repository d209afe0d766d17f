/*
 * Sets up process-wide services when the app starts, then keeps references to certain activities
 * as they resume so connectivity and locale events can act on them. onCreate registers this object
 * as a process lifecycle observer and an activity lifecycle callback, stores the application
 * context, registers one NetworkReceiver for two broadcasts, and starts JodaTime.
 * onActivityResumed records the last resumed BaseActivity, MyAccountActivity or payment sheet
 * activity. isConnected and languageChange then act on whichever references are recorded. Only
 * isConnected clears a recorded reference.
 */
package com.zalmedex.app

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.my_account.MyAccountActivity
import com.zalmedex.app.utilsKotlin.NetworkReceiver
import net.danlew.android.joda.JodaTimeAndroid

class MainApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private var mBaseActivity: BaseActivity? = null
    private var mMyAccountActivity: MyAccountActivity? = null
    private var mPaymentSheetActivity: Activity? = null

    /**
     * Runs before onCreate, so MultiDex is installed before any later startup code needs classes
     * from secondary dex files.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        initInterfacesCallback()
        initNetworkReceivers()
        initPlugins()
    }

    private fun initInterfacesCallback() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(this)
        // Reading getInstance before this assignment throws, because it is lateinit.
        getInstance = applicationContext
    }

    private fun initNetworkReceivers() {
        // One receiver handles both connectivity and locale changes
        val receiver: BroadcastReceiver = NetworkReceiver()
        // The same receiver instance is registered twice, once per filter, so it receives both
        // kinds of broadcast.
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        registerReceiver(receiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
    }

    private fun initPlugins() {
        JodaTimeAndroid.init(this)
    }

    override fun onActivityResumed(activity: Activity) {
        // Branches are tested in order, so an activity that is a BaseActivity is stored only in
        // mBaseActivity.
        when (activity) {
            is BaseActivity -> {
                mBaseActivity = activity
            }
            is MyAccountActivity -> {
                mMyAccountActivity = activity
            }
            else -> {
                // The payment sheet is matched by its simple class name rather than by type.
                if (activity::class.java.simpleName == "PaymentSheetActivity") {
                    mPaymentSheetActivity = activity
                }
            }
        }
    }

    fun isConnected(isNetworkConnectionAvailable: Boolean) {
        // Any recorded payment sheet is finished and forgotten before the base activity is told
        // the new connection state.
        if (mPaymentSheetActivity != null) {
            mPaymentSheetActivity!!.finish()
            mPaymentSheetActivity = null
        }
        mBaseActivity?.isConnected(isNetworkConnectionAvailable)
    }

    fun languageChange() {
        // A recorded MyAccountActivity is the only one finished; otherwise the base activity is
        // asked to finish all activities.
        if (mMyAccountActivity != null) {
            mMyAccountActivity!!.finish()
        } else {
            mBaseActivity?.finishAllActivity()
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }


    companion object {
        /**
         * Assigned in initInterfacesCallback during onCreate.
         */
        lateinit var getInstance: Context
    }

}
