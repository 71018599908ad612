package io.garbebex.valtara.ui.dm

import android.widget.EditText
import android.widget.TextView
import app.dialog3.RoomExitDialog
import app.valtara.dm.VelveTraRoomView
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.views
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.oto.signInWithToken
import io.valtara.domain.core.dm.VelveTraSessionImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

/** A paid chat through the stand-in: its conversation opens, a message sent and a reply show, ending it closes it. */
@RunWith(RobolectricTestRunner::class)
class PaidChatTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signInWithToken()

    /** The texts the conversation's views show. */
    private fun shown(fragment: VelveTraFragment) = views(fragment.requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun aPaidChatOpensItsConversationWhereMessagesShowUntilItEnds() {
        // The chat service's room connects its socket, as the service's start connects it.
        val room = GlobalContext.get().get<VelveTraRoomView>()
        var connected = false
        room.connect({ connected = true }, { })
        assertTrue(idleUntil { connected })
        // Meera asks user-1 for a paid chat; user-1 accepts, as the incoming chat's accept button does.
        val chatId = CallHandlers.chatAs("user-3", "user-1")
        CoroutineScope(Dispatchers.Main).launch { (room as VelveTraSessionImpl).acceptInvite(chatId) }
        val started = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { started.peekNextStartedActivity() != null })
        val chat = open(started.nextStartedActivity) as VelveTraActivity
        val conversation = fragments(chat.supportFragmentManager).filterIsInstance<VelveTraFragment>().single()
        assertTrue(shown(conversation).toString(), shown(conversation).any { "Meera" in it })

        conversation.requireView().findViewById<EditText>(R.id.paid_chat_input).setText("Hello Meera")
        click(conversation.requireView().findViewById(R.id.paid_chat_send))
        assertTrue(idleUntil { CallHandlers.chatMessages(chatId).any { it.getAsJsonObject("data").get("body")?.asString == "Hello Meera" } })
        assertTrue(idleUntil { "Hello Meera" in shown(conversation) })

        CallHandlers.replyAs("user-3", chatId, "Hello, how can I help?")
        assertTrue(shown(conversation).toString(), idleUntil { "Hello, how can I help?" in shown(conversation) })

        click(conversation.requireView().findViewById(R.id.paid_chat_end))
        click((conversation.dialogs.value.analytics.value as RoomExitDialog).binding.primaryButton)
        assertTrue(idleUntil { chat.isFinishing })
        assertEquals("ended", server.StandIn.store.find("chats", chatId)!!.get("status").asString)
    }
}
