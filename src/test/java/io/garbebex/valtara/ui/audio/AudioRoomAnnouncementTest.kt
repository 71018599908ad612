package io.garbebex.valtara.ui.audio

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.settings.ui.pressAt
import io.garbebex.valtara.ui.audio.announcement.EditAnnouncementDialog
import io.garbebex.valtara.ui.openJoinedAudioRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandIn
import server.str

/**
 * The host's announcement: in Vikram's joined audio room the chat's announcement line shows words while the room has
 * none; pressed, its editor opens with the room's announcement; one typed and submitted is kept by the stand-in and
 * shown in the room, and an empty one submitted empties it. On a phone's screen: Robolectric's own (470dp high) leaves
 * the room's chat a 52dp part, which clips its 96dp list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class AudioRoomAnnouncementTest {

    @get:Rule
    val app = AppStartRule()

    /** The chat's drawn rows. */
    private fun rows(room: CylaRaFragment) = views(room.binding.participantsList).filterIsInstance<TextView>().filter { it.isShown && it.width > 0 }

    /** The announcement's editor, once shown. */
    private fun editor(room: CylaRaFragment): EditAnnouncementDialog {
        settleUntil(5) { fragments(room.requireActivity().supportFragmentManager).any { it is EditAnnouncementDialog && it.dialog?.isShowing == true } }
        return fragments(room.requireActivity().supportFragmentManager).filterIsInstance<EditAnnouncementDialog>().single { it.dialog?.isShowing == true }
    }

    private fun announcement() = StandIn.store.find("rooms", "room-3")!!.str("announcement")

    @Test
    fun theHostEditsTheAnnouncementInTheRoom() {
        val room = openJoinedAudioRoom("user-2")
        val none = room.getString(R.string.i74_room_announcement_empty)
        settleUntil(10) { rows(room).any { it.text.isEmpty() && it.hint == none } }
        pressAt(rows(room).single { it.text.isEmpty() && it.hint == none })

        val text = "Toss at 8, match at 8:30"
        editor(room).binding.apply {
            assertEquals("", inputField.text.toString())
            inputField.setText(text)
            pressAt(submitButton)
        }
        settleUntil(10) { rows(room).any { it.text.toString() == text } }
        assertEquals(text, announcement())
        assertTrue(rows(room).any { it.text.toString() == text })

        // Pressed again, the editor shows it; emptied and submitted, the room has none again.
        pressAt(rows(room).first { it.text.toString() == text })
        editor(room).binding.apply {
            assertEquals(text, inputField.text.toString())
            inputField.setText("")
            pressAt(submitButton)
        }
        settleUntil(10) { rows(room).any { it.text.isEmpty() && it.hint == none } }
        assertEquals("", announcement())
        assertTrue(rows(room).none { it.text.toString() == text })
        assertFalse(fragments(room.requireActivity().supportFragmentManager).any { it is EditAnnouncementDialog && it.dialog?.isShowing == true })
    }
}
