package io.garbebex.valtara.ui.audio

import android.widget.TextView
import app.valtara.chat.ParticipantViewHolder
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.openJoinedAudioRoom
import io.garbebex.valtara.ui.view.RoomSeatView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Seated in the audio room, the panel's mic button shows her own seat muted, and its second tap unmuted again. */
@RunWith(RobolectricTestRunner::class)
class AudioRoomOwnMicTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theMicButtonShowsHerOwnSeatMutedThenUnmuted() {
        val room = openJoinedAudioRoom()
        val grid = room.binding.messagesList
        click(views(grid.findViewHolderForAdapterPosition(1)!!.itemView).filterIsInstance<RoomSeatView>().single())
        settleUntil(10) { views(grid).filterIsInstance<TextView>().any { it.isShown && it.text.toString() == "Asha" } }
        fun seatMuted() = (grid.findViewHolderForAdapterPosition(1) as ParticipantViewHolder).binding.micIcon.isShown
        assertFalse(seatMuted())

        click(room.binding.header.micButton)
        settleUntil(10) { seatMuted() }
        assertTrue(seatMuted())

        click(room.binding.header.micButton)
        settleUntil(10) { !seatMuted() }
        assertFalse(seatMuted())
    }
}
