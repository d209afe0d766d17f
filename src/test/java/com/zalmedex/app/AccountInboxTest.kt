/*
 * Robolectric test of the Compose account inbox. It starts the test server, launches the main
 * screen and navigates to the inbox. It then taps an entry whose text starts with "Liquipel" and
 * checks that the repurchase content replaces the inbox inside the same activity. Finally it
 * checks that back brings the inbox back without finishing the activity. Screen text is read by
 * finding the Compose root under the window's decor view and walking its merged semantics tree.
 */
package com.zalmedex.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.repurchase.AccountRepurchase
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The account inbox and repurchase (Compose). */
@RunWith(RobolectricTestRunner::class)
class AccountInboxTest {

    /**
     * Advances the paused main looper 50 ms per round, 30 rounds by default, so 1.5 s of simulated
     * time passes and posted work and recompositions run.
     */
    private fun idle(times: Int = 30) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Depth-first search from the given view for the first view that is a Compose root; returns
     * null when the hierarchy holds none.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** Every semantics node of the screen, merged as a tap target sees it. */
    private fun nodes(activity: AccountRepurchase): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        // Fails with a null-pointer error if the window holds no Compose content.
        walk(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        return out
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: AccountRepurchase) = nodes(activity).flatMap { it.texts() }

    @Test
    fun theInboxOpensARepurchaseAndBackReturns() {
        TestHost.server()
        val main = TestHost.launch<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        ActivityNavigation.goToAccountInbox(main)
        val inbox = TestHost.next<AccountRepurchase>()
        idle()
        println("Inbox shows: " + texts(inbox).joinToString(" | "))
        assertTrue(texts(inbox).contains("Account Inbox"))
        // Only nodes with a click action count as tappable entries; the text prefix picks out the
        // inbox items.
        val items = nodes(inbox).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().any { t -> t.startsWith("Liquipel") } }
        assertTrue(items.isNotEmpty())

        // Calls the semantics click action directly instead of sending a touch. The filter above
        // kept only nodes that have an OnClick entry.
        items.first().config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Texts are still read from the inbox activity because the repurchase screen is expected
        // inside it, not in a new activity.
        println("Repurchase shows: " + texts(inbox).joinToString(" | "))
        assertTrue(texts(inbox).contains("Repurchase"))
        assertFalse(texts(inbox).contains("Account Inbox"))

        // The assertions below require back to pop the repurchase content and keep the activity
        // alive.
        inbox.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(texts(inbox).contains("Account Inbox"))
        assertFalse(texts(inbox).contains("Repurchase"))
        assertFalse(inbox.isFinishing)
    }
}
