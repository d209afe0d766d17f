/*
 * Inflates every generated view binding through its static inflate(LayoutInflater) method, using
 * an activity themed with AppTheme. Every failure is collected with its cause, so one run reports
 * all broken layouts. Binding names come from a listing of the compiled classes directory.
 */
package com.zalmedex.app

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every binding class inflates its own layout: a missing view or a wrong class fails here. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create, so views that read theme attributes can resolve them.
        controller.get().setTheme(R.style.AppTheme)
        val inflater = controller.create().get().layoutInflater
        val names = File("target/classes/com/zalmedex/app/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Guards against an empty or wrong directory, which would otherwise pass with nothing
        // inflated.
        assertTrue(names.size >= 145)
        // Reflection wraps errors thrown by inflate, so the message reports the underlying cause
        // when there is one.
        val failures = names.mapNotNull { name ->
            try {
                Class.forName("com.zalmedex.app.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
