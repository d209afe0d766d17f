/*
 * Checks app start-up under Robolectric. A launcher intent opens the splash screen, which hands
 * over to the main screen after the version check. An outdated version leaves an update dialog
 * showing, and leaving the splash early starts nothing.
 */
package com.zalmedex.app

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity
import com.zalmedex.app.ui.main.protectionPlanFolder.Splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start: the launcher opens SplashActivity, which hands over to the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun start(): MainActivity {
        // The same intent the launcher sends, aimed at the splash activity.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        TestHost.launch<SplashActivity>(launcher)
        // Taken from TestHost.next, which yields the main screen the splash started.
        val main = TestHost.next<MainActivity>()
        // the version check: its progress dialog goes once the server has answered
        TestHost.idleUntil { ShadowDialog.getLatestDialog()?.let { !it.isShowing || TestHost.texts(it.window!!.decorView).any { t -> t.contains("update", true) } } ?: false }
        return main
    }

    @Test
    fun splashHandsOverToTheMainScreenAfterTheVersionCheck() {
        TestHost.server()
        val main = start()
        println("Main screen shows: " + TestHost.texts(main.window.decorView).joinToString(" | "))

        listOf(R.id.homeRegisterProductBtn, R.id.homeViewAccountBtn, R.id.homeProductReviewBtn)
            .forEach { assertEquals(View.VISIBLE, main.findViewById<View>(it).visibility) }
        // Only the version check's dialog was shown, and it has closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun leavingTheSplashBeforeItsDelayOpensNothing() {
        // Destroyed before its delayed hand-over runs, so nothing should be started afterwards.
        Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop().destroy()
        TestHost.idleUntil(2) { false }   // past the splash's one-second delay
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun anOlderAppIsToldToUpdate() {
        val server = TestHost.server()
        // Setting the server's Android version to 4.1.0 makes start() end on the update alert
        // instead of a closed dialog.
        server.catalogue.getAsJsonObject("app_version").addProperty("android", "4.1.0")
        start()
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertTrue(TestHost.texts(alert.window!!.decorView).contains(RuntimeEnvironment.getApplication().getString(R.string.lbl_app_version_updated)))
    }
}
