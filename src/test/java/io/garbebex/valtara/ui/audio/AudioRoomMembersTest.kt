package io.garbebex.valtara.ui.audio

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.openJoinedAudioRoom
import io.garbebex.valtara.ui.dialogs.NotificationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomSocketHandlers

/** A second user in the joined audio room (the stand-in's own calls): their join, seat and comment each show in the room. */
@RunWith(RobolectricTestRunner::class)
class AudioRoomMembersTest {

    @get:Rule
    val app = AppStartRule()

    private fun shown(room: CylaRaFragment) = views(room.requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun aSecondUserJoinsTakesASeatAndCommentsAndTheRoomShowsEach() {
        val room = openJoinedAudioRoom()

        RoomSocketHandlers.joinAs("user-3", "room-3")
        val joined = room.getString(R.string.room_participant_joined, "Meera")
        settleUntil(10) { room.childFragmentManager.fragments.filterIsInstance<NotificationDialog>().isNotEmpty() }
        val notice = room.childFragmentManager.fragments.filterIsInstance<NotificationDialog>().single()
        assertTrue(views(notice.requireDialog().window!!.decorView).filterIsInstance<TextView>().any { it.text.toString() == joined })

        RoomSocketHandlers.seatAs("user-3", "room-3")
        settleUntil(10) { shown(room).contains("Meera") }
        assertTrue(shown(room).contains("Meera"))
        assertEquals(9, room.binding.messagesList.adapter?.itemCount)

        RoomSocketHandlers.commentAs("user-3", "room-3", "Hello from Meera")
        settleUntil(10) { shown(room).contains("Meera: Hello from Meera") }
        assertTrue(shown(room).contains("Meera: Hello from Meera"))
    }
}
