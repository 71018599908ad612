package io.garbebex.valtara.ui.dm

import android.widget.EditText
import android.widget.TextView
import app.dialog3.RoomExitDialog
import app.valtara.dm.VelveTraRoomView
import com.google.gson.Gson
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.views
import io.garbebex.network.entity.paid.dm.ApiDMUser
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketEvent
import io.garbebex.valtara.R
import io.garbebex.app.signIn
import io.valtara.domain.core.dm.scenario.ChannelEvent
import io.valtara.domain.core.dm.scenario.VelveTraScenarioDispatcher
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraRoom
import app.dm.mapper.VelveTraSessionMapper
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
import server.CallHandlers
import server.StandIn

/** A paid chat through the stand-in: its conversation opens with the other side, a message sent shows and is kept, ending it ends the chat. */
@RunWith(RobolectricTestRunner::class)
class PaidChatTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    /** The texts the conversation's views show. */
    private fun shown(fragment: VelveTraFragment) =
        views(fragment.requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun member(user: ApiDMUser?) = VelveTraMember(user!!.userId!!, user.userId!!, user.name!!, "")

    @Test
    fun aPaidChatOpensItsConversationWhereAMessageSentShows() {
        // The chat service's room connects its socket, as the service's start connects it.
        val koin = GlobalContext.get()
        val room = koin.get<VelveTraRoomView>()
        var connected = false
        room.connect({ connected = true }, { })
        assertTrue(idleUntil { connected })
        // user-1's chat with Meera, which she accepts (the stand-in's own calls).
        val chatId = CallHandlers.chatAs("user-1", "user-3")
        CallHandlers.acceptChatAs("user-3", chatId)
        // The chat's start, handed to the session as its (lost) socket events collector hands it on.
        val started = Gson().fromJson(CallHandlers.chatStartedEvent(chatId).toString(), VelveTraSocketEvent.Started::class.java)
        val options = koin.get<VelveTraSessionMapper>().toSessionOptions(started.session)
        koin.get<VelveTraScenarioDispatcher>().channelEvents.tryEmit(
            ChannelEvent.RoomStarted(VelveTraRoom(member(started.receiver!!.user), member(started.initiator!!.user), options))
        )
        val opened = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { opened.peekNextStartedActivity() != null })
        val chat = open(opened.nextStartedActivity) as VelveTraActivity
        val conversation = fragments(chat.supportFragmentManager).filterIsInstance<VelveTraFragment>().single()
        assertTrue(shown(conversation).toString(), "Meera Iyer" in shown(conversation))

        conversation.requireView().findViewById<EditText>(R.id.paid_chat_input).setText("Hello Meera")
        click(conversation.requireView().findViewById(R.id.paid_chat_send))
        assertTrue(idleUntil { "Hello Meera" in shown(conversation) })
        assertTrue(idleUntil { CallHandlers.chatMessages(chatId).any { it.getAsJsonObject("data").get("body")?.asString == "Hello Meera" } })

        // The end button's exit dialog ends the chat.
        click(conversation.requireView().findViewById(R.id.paid_chat_end))
        click((conversation.dialogs.value.analytics.value as RoomExitDialog).binding.primaryButton)
        assertTrue(idleUntil { StandIn.store.find("chats", chatId)!!.get("status").asString == "ended" })
    }
}
