package io.garbebex.valtara.ui.audio

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceDialog
import io.garbebex.valtara.ui.openJoinedAudioRoom
import io.garbebex.valtara.ui.dialogs.NotificationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomSocketHandlers

/**
 * A second user in the joined audio room (the stand-in's own calls): their join, seat and comment each show in the room,
 * and the audience's members list shows the room's members and their count.
 */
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
        // A tap on the comment (no announcement) leaves the room as it is.
        click(views(room.requireView()).first { it is TextView && it.text.toString() == "Meera: Hello from Meera" })
        assertTrue(shown(room).contains("Meera: Hello from Meera"))
    }

    @Test
    fun theAudienceListsTheRoomsMembersOnScreenWithTheirCount() {
        val room = openJoinedAudioRoom()
        RoomSocketHandlers.joinAs("user-2", "room-3")
        RoomSocketHandlers.joinAs("user-3", "room-3")

        click(room.binding.audienceLayout)
        val window = { fragments(room.requireActivity().supportFragmentManager).filterIsInstance<MembersAudienceDialog>().single().requireDialog().window!!.decorView }
        // Each text shown whole within the sheet's window.
        val onScreen = { views(window()).filter { it is TextView && it.isShown && IntArray(2).also(it::getLocationOnScreen)[1] + it.height <= window().height }.map { (it as TextView).text.toString() } }
        settleUntil(10) { onScreen().containsAll(listOf("3 members", "Asha", "Vikram")) }
        assertTrue(onScreen().toString(), onScreen().containsAll(listOf("3 members", "Asha", "Vikram")))
    }
}
