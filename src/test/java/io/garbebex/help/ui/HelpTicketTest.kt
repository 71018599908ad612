package io.garbebex.help.ui

import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.idle
import io.garbebex.app.nodes
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.texts
import io.garbebex.app.views
import io.garbebex.help.R
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.HelpHandlers
import server.StandIn
import server.str

/** Help, opened with the intent the menu's help row builds, for a signed-in user: the FAQ's categories and the tickets the stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class HelpTicketTest {

    @get:Rule
    val app = AppStartRule()

    private fun openHelp(): CategoryActivity {
        signIn()
        return open(GlobalContext.get().get<GarbebexActivityNavigator>().helpCategoryIntent(RuntimeEnvironment.getApplication())) as CategoryActivity
    }

    @Test
    fun theHelpScreenListsTheFaqsCategories() {
        val help = openHelp()
        settleUntil(10) { "Payments" in texts(composeRoot(help.window.decorView)) }

        val shown = texts(composeRoot(help.window.decorView))
        assertTrue("Payments" in shown && "Account" in shown)
    }

    /** The roots of the Compose windows shown now (the screen's and its popups'), measured: lazy lists compose their rows when measured. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun roots(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return windows.flatMap { views(it) }.filterIsInstance<RootForTest>().map { it.measureAndLayoutForTest(); it.semanticsOwner.unmergedRootSemanticsNode }
    }

    private fun shown() = roots().flatMap { texts(it) }

    private fun tap(text: String) =
        roots().flatMap { nodes(it) }.last { SemanticsActions.OnClick in it.config && text in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()

    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    @Test
    fun aTicketRaisedFromHelpIsListedAndItsChatGetsAMessage() {
        // As Compose's test rule does: infinite frame loops (an open menu's popup polls its place every frame) wait, so the looper settles.
        val idlePolicy = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        WindowRecomposerPolicy.withFactory({ it.createLifecycleAwareWindowRecomposer(idlePolicy) }) {
            val help = openHelp()
            settleUntil(10) { help.getString(R.string.help_contact_support) in shown() }
            tap(help.getString(R.string.help_contact_support))
            settleUntil(10) { help.getString(R.string.raise_ticket_title) in shown() }

            // The issue type's menu: Payments; a description; submitted.
            tap(help.getString(R.string.raise_ticket_ticket_type))
            settleUntil(5) { "Payments" in shown() }
            tap("Payments")
            settleUntil(5) { roots().size == 1 }
            roots().flatMap { nodes(it) }.last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
                .invoke(AnnotatedString("My diamonds did not arrive"))
            idle()
            tap(help.getString(R.string.action_submit))

            // The tickets list shows the ticket's row.
            settleUntil(10) { "My diamonds did not arrive" in shown() }
            assertTrue(shown().toString(), help.getString(R.string.ticket_title) in shown() && "My diamonds did not arrive" in shown())

            // Support answers; the ticket's chat shows the answer, then the user's own message, which the stand-in keeps.
            val ticketId = StandIn.store.where("tickets") { it.str("userId") == "user-1" }.single().str("ticketId")!!
            HelpHandlers.replyAsSupport(ticketId, "We are looking into it")
            tap("My diamonds did not arrive")
            settleUntil(10) { "We are looking into it" in shown() }
            roots().flatMap { nodes(it) }.last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
                .invoke(AnnotatedString("Thank you"))
            idle()
            roots().flatMap { nodes(it) }.last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            settleUntil(10) { StandIn.store.where("ticketMessages") { it.str("message") == "Thank you" }.isNotEmpty() && "Thank you" in shown() }
            assertTrue(shown().toString(), "We are looking into it" in shown() && "Thank you" in shown())
            assertTrue(StandIn.store.where("ticketMessages") { it.str("ticketId") == ticketId && it.str("userId") == "user-1" }.single().str("message") == "Thank you")
        }
    }
}
