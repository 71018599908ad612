package io.garbebex.help.ui

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import app.base3.GarbebexActivityNavigator
import app.chat.message.ImageMessage
import app.chat3.ChatState
import app.home.ui.ActionDispatcher
import compose.ServiceDependencies
import help.ticket.TicketEntity
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.idle
import io.garbebex.app.nodes
import io.garbebex.app.open
import io.garbebex.app.texts
import io.garbebex.help.R
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import io.garbebex.help.ui.chat.component.MediaContentImagesFunction
import io.garbebex.help.ui.images.ImagesViewerActivity
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.ChatTicketPayload
import state.TicketIdle
import java.time.Duration

/** Help's screens past the categories, reached by the routes and intents the help code builds, offline. */
@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {

    @get:Rule
    val app = AppStartRule()

    private val ticket = RaisedTicket("T-17", listOf(RaisedTicket.IssueType("1", "Payments")))

    private fun openHelp(): CategoryActivity =
        open(GlobalContext.get().get<GarbebexActivityNavigator>().helpCategoryIntent(RuntimeEnvironment.getApplication())) as CategoryActivity

    /** The help screen's texts after the route showTicketEffect builds for a raised ticket. */
    private fun openRaiseTicket(help: CategoryActivity): List<String> {
        help.navController.navigate("help/ticket/raise?data=" + Uri.encode(Json.encodeToString(RaisedTicket.serializer(), ticket)))
        idle()
        return texts(composeRoot(help.window.decorView))
    }

    @Test
    fun aRaisedTicketOpensTheRaiseTicketFormWhichAsksForAnIssueBeforeSubmitting() {
        val help = openHelp()
        val shown = openRaiseTicket(help)
        assertTrue(help.getString(R.string.raise_ticket_title) in shown)
        // The ticket's number stands in the form's read-only subject field.
        assertTrue(nodes(composeRoot(help.window.decorView)).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "T-17" })

        val submit = nodes(composeRoot(help.window.decorView)).last { SemanticsActions.OnClick in it.config && help.getString(R.string.action_submit) in texts(it) }
        submit.config[SemanticsActions.OnClick].action!!.invoke()
        // The snackbar comes with the next frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(help.getString(R.string.raise_ticket_ticket_issue_hint) in texts(composeRoot(help.window.decorView)))
    }

    @Test
    fun theTicketRaisedStepOpensTheTicketsInPlaceOfTheForm() {
        val help = openHelp()
        openRaiseTicket(help)
        ActionDispatcher(help.navController, 28).invoke()
        idle()

        assertEquals("help/ticket/view", help.navController.currentDestination?.route)
        assertEquals("help/category", help.navController.previousBackStackEntry?.destination?.route)
        assertTrue(help.getString(R.string.ticket_title) in texts(composeRoot(help.window.decorView)))
    }

    @Test
    fun aTicketsChatOpensWithTheTicketInItsHeader() {
        val help = openHelp()
        val chat = TicketEntity("T-17", "Payments", 0L, TicketEntity.Status.Open)
        help.navController.navigate("help/chat?data=" + Uri.encode(Json.encodeToString(TicketEntity.serializer(), chat)))
        idle()

        val shown = texts(composeRoot(help.window.decorView))
        assertTrue(help.getString(R.string.chat_toolbar_title) in shown)
        assertTrue(shown.any { "T-17" in it })
        assertTrue(help.getString(R.string.ticket_status_open) in shown)
    }

    @Test
    fun aChatImageOpensTheImagesViewerAtThatImage() {
        val help = openHelp()
        val images = listOf(ImageMessage("1", "https://example.invalid/a.png"), ImageMessage("2", "https://example.invalid/b.png"))
        val chat = ServiceDependencies(ChatState(TicketIdle, ChatTicketPayload(images)), help, object : UriHandler {
            override fun openUri(uri: String) {}
        })
        MediaContentImagesFunction(chat).invoke(images[1])

        val viewer = open(shadowOf(help).nextStartedActivity) as ImagesViewerActivity
        assertEquals(Lifecycle.State.RESUMED, viewer.lifecycle.currentState)
        assertTrue("2/2" in texts(composeRoot(viewer.window.decorView)))
    }
}
