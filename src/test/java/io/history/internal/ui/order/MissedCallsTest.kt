package io.history.internal.ui.order

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.idle
import io.garbebex.app.nodes
import io.garbebex.app.settleUntil
import io.garbebex.app.texts
import io.garbebex.app.R
import io.garbebex.app.signIn
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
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

    /** West of UTC, a start date picked in the (empty) missed calls page's date filter shows as the day picked. */
    @Test
    fun aPickedStartDateShowsAsTheDayPickedWestOfUtc() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        signIn()
        val screen = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup()
        try {
            val history = screen.get()
            fun button(root: SemanticsNode?, text: String) =
                root?.let(::nodes)?.lastOrNull { it.config.contains(SemanticsActions.OnClick) && text in texts(it) }
            fun press(node: SemanticsNode?) = node!!.config[SemanticsActions.OnClick].action!!.invoke()
            val root = { composeRoot(history.window.decorView) }
            val missedCalls = history.getString(R.string.order_history_tab_missed_calls)
            settleUntil(10) { button(root(), missedCalls) != null }
            press(button(root(), missedCalls))
            val filter = history.getString(R.string.missed_history_filter)
            settleUntil(20) { button(root(), filter) != null }
            press(button(root(), filter))
            val start = history.getString(R.string.filter_start_date)
            settleUntil(10) { ShadowDialog.getLatestDialog()?.let { button(composeRoot(it.window!!.decorView), start) } != null }
            val popup = ShadowDialog.getLatestDialog()
            val popupRoot = { composeRoot(popup.window!!.decorView) }
            press(button(popupRoot(), start))
            val picker = { ShadowDialog.getLatestDialog().takeIf { it !== popup }?.let { composeRoot(it.window!!.decorView) } }
            // The picker opens on this month; its days are named in full. Its first day is never after today.
            val first = YearMonth.now().atDay(1)
            val day = first.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US))
            val shown = first.format(DateTimeFormatter.ofPattern("dd/MM/yy"))
            settleUntil(10) { button(picker(), day) != null }
            press(button(picker(), day))
            idle()
            press(button(picker(), history.getString(android.R.string.ok)))
            settleUntil(10) { shown in texts(popupRoot()) }

            assertTrue(texts(popupRoot()).toString(), shown in texts(popupRoot()))
        } finally {
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
            screen.pause().stop().destroy()
            TimeZone.setDefault(zone)
        }
    }
}
