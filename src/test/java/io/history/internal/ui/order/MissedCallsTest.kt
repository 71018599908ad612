package io.history.internal.ui.order

import androidx.compose.ui.semantics.SemanticsActions
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.nodes
import io.garbebex.app.settleUntil
import io.garbebex.app.texts
import io.garbebex.app.R
import io.garbebex.app.signIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.CallHandlers

/** The order history's missed calls page, its calls from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MissedCallsTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aCallTheUserDidNotAnswerIsListed() {
        signIn()
        // user-2 calls user-1, who does not answer.
        CallHandlers.noAnswer(CallHandlers.callAs("user-2", "user-1"))
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        val root = { composeRoot(history.window.decorView) }
        val missedCalls = history.getString(R.string.order_history_tab_missed_calls)
        val tab = { nodes(root()).lastOrNull { it.config.contains(SemanticsActions.OnClick) && missedCalls in texts(it) } }
        settleUntil(10) { tab() != null }
        tab()!!.config[SemanticsActions.OnClick].action!!.invoke()
        settleUntil(20) { texts(root()).any { "Vikram" in it } }
        assertTrue(texts(root()).toString(), texts(root()).any { "Vikram" in it })
    }
}
