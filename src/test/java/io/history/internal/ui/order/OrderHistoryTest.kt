package io.history.internal.ui.order

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.nodes
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.ExperimentalComposeUiApi
import io.garbebex.app.texts
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The order history, opened from the menu: its tabs, the history tab first, listing the user's sessions that the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {

    @get:Rule
    val app = AppStartRule()

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun theHistoryTabIsShownFirst() {
        signIn()
        // As the menu's order history row (MenuActionInvoker 5) opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity::class.java).putExtra("_animation_enabled", true)
        val activity = open(intent) as OrderHistoryActivity
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)

        val all = nodes(composeRoot(activity.window.decorView))
        val tabs = all.filter { it.config.getOrNull(SemanticsProperties.Selected) != null }.associate { tab ->
            (text(tab) ?: tab.children.firstNotNullOfOrNull { text(it) }) to tab.config[SemanticsProperties.Selected]
        }
        assertEquals(mapOf("History" to true, "Missed calls" to false, "Missed chats" to false), tabs)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theHistoryTabListsTheUsersSessions() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity::class.java)
        val activity = open(intent) as OrderHistoryActivity

        // The seeded session of user-1 with the astrologer Meera.
        // The list composes its rows when it is measured, which no drawing does here: it is measured while it loads.
        val root = views(activity.window.decorView).filterIsInstance<RootForTest>().first()
        settleUntil(20) { root.measureAndLayoutForTest(); "Meera" in texts(composeRoot(activity.window.decorView)) }
        assertTrue("Meera" in texts(composeRoot(activity.window.decorView)))
    }
}
