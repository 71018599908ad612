package io.garbebex.valtara.ui.audio

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.views
import io.garbebex.valtara.ui.openJoinedAudioRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Joining an audio room: the stand-in's room opened from the feed is joined and shown with its seats. */
@RunWith(RobolectricTestRunner::class)
class AudioRoomJoinTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aUserJoinsTheAudioRoomAndSeesItsNameAndSeats() {
        val room = openJoinedAudioRoom()

        val shown = views(room.requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.contains("Cricket Corner"))
        assertTrue(room.binding.messagesList.isShown)
        assertEquals(9, room.binding.messagesList.adapter?.itemCount)
    }
}
