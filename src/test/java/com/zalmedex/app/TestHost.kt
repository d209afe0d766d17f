package com.zalmedex.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.zalmedex.stubs.server.Store
import com.zalmedex.stubs.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.time.Duration

/**
 * Does the host's part under Robolectric: starts the server stand-in, launches activities the
 * app starts, runs the main looper while background work finishes, and reads what a screen shows.
 */
object TestHost {
    /** The server stand-in on this machine, started once per JVM, reseeded for each test. */
    fun server(): Store {
        if (StubServer.isRunning()) StubServer.reset() else {
            // A test class with other Robolectric settings (e.g. native graphics) runs in a sandbox of
            // its own, with its own copy of the stand-in: the copy another sandbox started holds the port.
            (System.getProperties()[STOP_OTHER] as? Runnable)?.run()
            StubServer.start(System.getProperty("zalmedex.local.port", "4999").toInt())
            System.getProperties()[STOP_OTHER] = Runnable { StubServer.stop() }
        }
        return StubServer.store()
    }

    private const val STOP_OTHER = "zalmedex.stub.stop"

    /** Launches the activity an intent names, as the host would for a started activity. */
    fun <T : Activity> launch(intent: Intent): T = controller<T>(intent).get()

    /** Like launch, keeping the controller that turns the screen (recreate) later. */
    fun <T : Activity> controller(intent: Intent): ActivityController<T> {
        forgetEarlierApplication()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val controller: ActivityController<T> = Robolectric.buildActivity(cls, intent)
        return controller.setup()
    }

    /**
     * Robolectric keeps static state between the tests of a JVM, but each test has its own
     * Application: the shared AndroidViewModelFactory made for an earlier test would hand that
     * test's Application (and its preferences) to new AndroidViewModels, so it is dropped.
     */
    fun forgetEarlierApplication() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until [done] holds or [seconds] pass (network work runs on other threads). */
    fun idleUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The next activity the app started, launched like the host would. */
    fun <T : Activity> next(seconds: Long = 10): T = nextController<T>(seconds).get()

    fun <T : Activity> nextController(seconds: Long = 10): ActivityController<T> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        idleUntil(seconds) { intent = app.nextStartedActivity; intent != null }
        return controller(intent ?: error("no activity was started"))
    }

    /** Visible texts of a view tree, in order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
