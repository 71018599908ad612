package io.garbebex.valtara.ui.video

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.ui.openJoinedVideoRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Joining a video room: the stand-in's room opened from the live feed is joined, live, with its name in the top bar. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomJoinTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aViewerJoinsTheVideoRoomAndSeesItLiveWithItsName() {
        val room = openJoinedVideoRoom()

        assertEquals(RoomLivePageMode.Live, room.roomViewModel().pageModeLiveData.value)
        val name = room.topBar.findViewById<TextView>(R.id.roomName)
        assertEquals("Evening Ragas", name.text.toString())
        assertTrue(name.isShown)
    }
}
