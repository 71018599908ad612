package io.history.internal.ui.order

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.profile.data.repository.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The order history, opened from the menu: its tabs, the history tab first. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {

    @get:Rule
    val app = AppStartRule()

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun theHistoryTabIsShownFirst() {
        GlobalContext.get().get<UserSessionStore>().setUserId("user-1")
        // As the menu's order history row (MenuActionInvoker 5) opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity::class.java).putExtra("_animation_enabled", true)
        val activity = Robolectric.buildActivity(OrderHistoryActivity::class.java, intent).setup().get()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)

        val all = nodes(activity.window.decorView)
        val tabs = all.filter { it.config.getOrNull(SemanticsProperties.Selected) != null }.associate { tab ->
            (text(tab) ?: tab.children.firstNotNullOfOrNull { text(it) }) to tab.config[SemanticsProperties.Selected]
        }
        println("ORDER-HISTORY tabs=$tabs texts=${all.mapNotNull(::text)}")
        assertEquals(mapOf("History" to true, "Missed calls" to false, "Missed chats" to false), tabs)
    }
}
