package io.garbebex.valtara.ui.audio

import io.garbebex.app.AppStartRule
import io.garbebex.app.settleUntil
import io.garbebex.valtara.ui.openJoinedAudioRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomSocketHandlers

/** Hands raised in the joined audio room (the stand-in's own calls, as two other users): the room admin's panel counts them. */
@RunWith(RobolectricTestRunner::class)
class AudioRoomHandTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun twoRaisedHandsShowAsTheAdminsWaitListCount() {
        // The room's owner has made Asha an admin: she admits the raised hands.
        RoomSocketHandlers.roleAs("user-1", "room-3", "admin")
        val room = openJoinedAudioRoom()
        val count = room.binding.header.statusText

        RoomSocketHandlers.raiseHandAs("user-2", "room-3")
        RoomSocketHandlers.raiseHandAs("user-3", "room-3")

        settleUntil(10) { count.isShown && count.text.toString() == "2" }
        assertTrue(count.isShown)
        assertEquals("2", count.text.toString())
    }
}
