package io.garbebex.valtara.ui.dm

import android.widget.EditText
import android.widget.TextView
import app.dialog3.RoomExitDialog
import app.valtara.dm.VelveTraRoomView
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.settleUntil
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.oto.openPastSession
import io.profile.domain.entity.profile.CallInformation
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraMemberPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.DialogInterface
import android.content.Intent
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.component.overlay.OverlayNotification
import org.robolectric.Robolectric
import server.CallHandlers
import server.StandIn

/**
 * A paid chat through the stand-in: asked for from a past session's details, it opens its conversation once the other side
 * accepts; a message sent shows and is kept, the other side's reply shows, and ending it closes the chat.
 */
@RunWith(RobolectricTestRunner::class)
class PaidChatTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    /** The texts the conversation's views show. */
    private fun shown(fragment: VelveTraFragment) =
        views(fragment.requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun aPaidChatShowsTheMessagesOfBothSidesAndClosesWhenEnded() {
        // Meera takes paid chats; user-1 asks her for one (the chat connects its socket first), which she accepts (the stand-in's own call).
        val meera = VelveTraMember("user-3", "m-user-3", "Meera", "", profileType = "creator",
            permissions = VelveTraMemberPermission(false, false, true, false), pricePerMinuteChat = 5)
        click(openPastSession(meera, CallInformation.Type.Chat).binding.includedHeader.btnActionChatCall)
        assertTrue(idleUntil { CallHandlers.chatInvitesTo("user-3").isNotEmpty() })
        val chatId = CallHandlers.chatInvitesTo("user-3").single().get("_id").asString
        CallHandlers.acceptChatAs("user-3", chatId)
        val opened = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { opened.peekNextStartedActivity()?.component?.className == VelveTraActivity::class.java.name })
        val chat = open(opened.nextStartedActivity) as VelveTraActivity
        val conversation = fragments(chat.supportFragmentManager).filterIsInstance<VelveTraFragment>().single()
        assertTrue(shown(conversation).toString(), "Meera Iyer" in shown(conversation))

        conversation.requireView().findViewById<EditText>(R.id.paid_chat_input).setText("Hello Meera")
        click(conversation.requireView().findViewById(R.id.paid_chat_send))
        assertTrue(idleUntil { "Hello Meera" in shown(conversation) })
        assertTrue(idleUntil { CallHandlers.chatMessages(chatId).any { it.getAsJsonObject("data").get("body")?.asString == "Hello Meera" } })
        // Meera's reply shows in the conversation.
        CallHandlers.replyAs("user-3", chatId, "Namaste Asha")
        assertTrue(idleUntil { "Namaste Asha" in shown(conversation) })

        // The end button's exit dialog ends the chat, and the server's end closes it.
        click(conversation.requireView().findViewById(R.id.paid_chat_end))
        click((conversation.dialogs.value.analytics.value as RoomExitDialog).binding.primaryButton)
        assertTrue(idleUntil { chat.isFinishing })
        assertEquals("ended", StandIn.store.find("chats", chatId)!!.get("status").asString)
    }

    @Test
    fun aChatAskedForByAnotherUserRingsAndItsAcceptOpensTheChat() {
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup()
        var connected = false
        GlobalContext.get().get<VelveTraRoomView>().connect({ connected = true }, { })
        assertTrue(idleUntil { connected })
        // Meera asks user-1 for a paid chat (the stand-in's own call): the app rings with her name.
        val chatId = CallHandlers.chatAs("user-3", "user-1")
        val overlay = GlobalContext.get().get<OverlayNotification>()
        assertTrue(idleUntil { overlay.overlayDialog?.isShowing == true })
        val ringing = shadowOf(overlay.overlayDialog!!)
        assertTrue(ringing.message.toString(), "Meera Iyer" in ringing.message.toString())

        // Accepting it starts the chat on the stand-in, and its conversation opens.
        click(overlay.overlayDialog!!.getButton(DialogInterface.BUTTON_POSITIVE))
        settleUntil(20) { StandIn.store.find("chats", chatId)!!.get("status").asString == "active" }
        assertEquals("active", StandIn.store.find("chats", chatId)!!.get("status").asString)
        val opened = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        assertTrue(idleUntil {
            started = started ?: generateSequence { opened.nextStartedActivity }.firstOrNull { it.component?.className == VelveTraActivity::class.java.name }
            started != null
        })
        val chat = open(started!!) as VelveTraActivity
        assertTrue(fragments(chat.supportFragmentManager).any { it is VelveTraFragment })
        home.pause().stop().destroy()
    }
}
