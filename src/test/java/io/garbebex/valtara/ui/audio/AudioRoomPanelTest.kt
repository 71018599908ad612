package io.garbebex.valtara.ui.audio

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.filter.RtcEngineController
import app.valtara.chat.ParticipantViewHolder
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.idle
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.openJoinedAudioRoom
import io.garbebex.valtara.ui.view.RoomSeatView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.StandIn

/**
 * The joined audio room's panel: a listener's tap on an empty seat takes it; seated, the panel's mic button turns her mic
 * over (the room's RTC engine); her comment, sent from the comment box, shows in the room's chat.
 */
@RunWith(RobolectricTestRunner::class)
class AudioRoomPanelTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aListenerTapsAnEmptySeatAndSitsInIt() {
        val room = openJoinedAudioRoom()

        val seat = room.binding.messagesList.findViewHolderForAdapterPosition(1)!!.itemView
        click(views(seat).filterIsInstance<RoomSeatView>().single())

        // The stand-in seats the user and the grid shows her in the second seat.
        settleUntil(10) { views(room.requireView()).filterIsInstance<TextView>().any { it.isShown && it.text.toString() == "Asha" } }
        assertTrue(views(room.binding.messagesList.findViewHolderForAdapterPosition(1)!!.itemView).filterIsInstance<TextView>().any { it.text.toString() == "Asha" })
        assertEquals("user-1", StandIn.store.find("rooms", "room-3")!!.getAsJsonArray("seats")[1].asJsonObject.get("memberId").asString)
        // Her seat draws her avatar larger than her mic icon.
        val seated = (room.binding.messagesList.findViewHolderForAdapterPosition(1) as ParticipantViewHolder).binding
        assertTrue(seated.profileImageView.width > seated.micIcon.layoutParams.width)
    }

    @Test
    fun aCommentSentFromTheCommentBoxShowsInTheRoomsChat() {
        val room = openJoinedAudioRoom()

        val input = room.binding.header.messageInput
        input.setText("Hello from Asha")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        idle()

        // The stand-in keeps the comment and sends it to the room: the chat shows it, and the box is empty again.
        settleUntil(10) { views(room.requireView()).any { it is TextView && it.isShown && it.text.toString() == "Asha: Hello from Asha" } }
        assertTrue(views(room.requireView()).any { it is TextView && it.isShown && it.text.toString() == "Asha: Hello from Asha" })
        assertEquals("", input.text.toString())
    }

    @Test
    fun theMicButtonTurnsTheSeatedUsersMicOver() {
        val room = openJoinedAudioRoom()
        val seat = room.binding.messagesList.findViewHolderForAdapterPosition(1)!!.itemView
        click(views(seat).filterIsInstance<RoomSeatView>().single())
        settleUntil(10) { views(room.requireView()).filterIsInstance<TextView>().any { it.isShown && it.text.toString() == "Asha" } }
        val rtc = GlobalContext.get().get<RtcEngineController>()
        val muted = rtc.isLocalAudioMuted

        click(room.binding.header.micButton)

        // Her own mic: the room's RTC engine turns it over.
        settleUntil(10) { rtc.isLocalAudioMuted != muted }
        assertEquals(!muted, rtc.isLocalAudioMuted)
    }
}
