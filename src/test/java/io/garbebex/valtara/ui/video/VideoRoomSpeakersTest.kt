package io.garbebex.valtara.ui.video

import io.garbebex.app.AppStartRule
import io.garbebex.app.settleUntil
import io.garbebex.valtara.ui.openJoinedVideoRoom
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomSocketHandlers

/** The video room's seats after the join: a member seated later shows in the viewer's speaker table. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomSpeakersTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theHostTakingHisSeatShowsInTheSpeakerTable() {
        val room = openJoinedVideoRoom()

        // The room's owner comes in and takes the room's seat: the room's members hear of the seats' change.
        RoomSocketHandlers.joinAs("user-2", "room-1")

        settleUntil(10) { room.speakerTable.getParticipants().isNotEmpty() }
        assertEquals(listOf("user-2"), room.speakerTable.getParticipants().map { it.first.userId })
    }
}
