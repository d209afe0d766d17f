/*
 * On construction, sets the activity's getStripeKey and the Android version label. It then stores
 * device details in the activity's sharePref: the market name through a callback and the
 * ANDROID_ID directly.
 */
package com.zalmedex.app.ui.main.mainActivityFolder

import android.provider.Settings
import com.zalmedex.app.databinding.ActivityMainBinding
import com.zalmedex.app.utils.AppUtilities
import com.zalmedex.app.utils.GetStripeKey
import com.jaredrummler.android.device.DeviceName

class MainPresenter(private val mMainActivity: MainActivity, private val binding: ActivityMainBinding,) {

    init {
        createWidget()
        device()
    }


    private fun createWidget() {
        mMainActivity.getStripeKey = GetStripeKey.getInstance(mMainActivity.applicationContext)
        binding.androidVersion.text = AppUtilities.getDeviceVersion(mMainActivity)
    }


    private fun device() {

        val device = DeviceName.with(mMainActivity)

        // The error argument is ignored, and this callback may run after saveDeviceID below.
        device.request { info, _ ->
            mMainActivity.sharePref.saveOriginalDevice(info.marketName)
        }

        mMainActivity.sharePref.saveDeviceID(Settings.Secure.getString(mMainActivity.contentResolver,
            Settings.Secure.ANDROID_ID))
    }
}
