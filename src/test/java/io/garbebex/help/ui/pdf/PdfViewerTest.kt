package io.garbebex.help.ui.pdf

import androidx.compose.ui.semantics.SemanticsActions
import app.base3.GarbebexActivityNavigator
import app.home.ui.ActionDispatcher
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.nodes
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.texts
import io.garbebex.help.ui.CategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.HelpHandlers
import server.StandIn
import server.obj

/**
 * A PDF that support sends in a ticket's chat opens in the PDF viewer, which downloads it from the stand-in and shows
 * its page count. (The JVM's Android has no pdfium: the viewer's stand-in counts the pages there and draws none.)
 */
@RunWith(RobolectricTestRunner::class)
class PdfViewerTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aPdfSentInTheHelpChatOpensInTheViewerWithItsPages() {
        signIn()
        StandIn.store.add("tickets", obj("ticketId" to "T-pdf", "userId" to "user-1", "issueType" to "Payments", "description" to "Refund of my diamonds",
            "userType" to "user", "status" to "open", "numberOfUnreadMessage" to 0))
        HelpHandlers.sendPdfAsSupport("T-pdf", "Our refund policy", "refund-policy.pdf", listOf("Refunds", "Diamonds"))

        // Help, then the tickets list a raised ticket leads to, then the ticket's chat.
        val help = open(GlobalContext.get().get<GarbebexActivityNavigator>().helpCategoryIntent(RuntimeEnvironment.getApplication())) as CategoryActivity
        ActionDispatcher(help.navController, 28).invoke()
        settleUntil(10) { "Refund of my diamonds" in texts(composeRoot(help.window.decorView)) }
        tap(help, "Refund of my diamonds")
        settleUntil(10) { "refund-policy.pdf" in texts(composeRoot(help.window.decorView)) }
        tap(help, "refund-policy.pdf")

        val viewer = open(shadowOf(help).nextStartedActivity) as ComposePdfViewerActivity
        settleUntil(10) { "1 / 2" in texts(composeRoot(viewer.window.decorView)) }
        assertTrue(texts(composeRoot(viewer.window.decorView)).toString(), "1 / 2" in texts(composeRoot(viewer.window.decorView)))
        assertEquals(2, viewer.pdfViewer!!.pagesCount)
    }

    private fun tap(help: CategoryActivity, text: String) =
        nodes(composeRoot(help.window.decorView)).last { SemanticsActions.OnClick in it.config && text in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
}
