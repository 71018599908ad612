package io.garbebex.valtara.ui.audio

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.openJoinedAudioRoom
import io.garbebex.valtara.ui.view.RoomSeatView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandIn

/** The joined audio room's panel: a listener's tap on an empty seat takes it. */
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
    }
}
