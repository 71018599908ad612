package io.garbebex.valtara.ui.audio

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog
import io.garbebex.valtara.ui.openJoinedAudioRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomSocketHandlers
import server.StandIn
import server.str

/**
 * Hands raised in the joined audio room: the user's own, from the panel's raise-hand button, puts her on the stand-in's
 * wait list; two other users' (the stand-in's own calls) show as the room admin's wait-list count.
 */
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

    /** A raised hand shows in the listener's wait list (her raise-hand button opens it) by its user's plain name. */
    @Test
    fun theWaitListShowsARaisedHandByName() {
        val room = openJoinedAudioRoom()
        RoomSocketHandlers.raiseHandAs("user-3", "room-3")

        click(room.binding.header.raiseHandButton)
        val sheet = { fragments(room.requireActivity().supportFragmentManager).filterIsInstance<WaitListDialog>().firstOrNull { it.isResumed } }
        fun texts() = sheet()?.view?.let(::views).orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        settleUntil(10) { texts().any { "Meera" in it } }

        assertTrue(texts().toString(), "Meera" in texts())
    }

    @Test
    fun theRaiseHandButtonPutsTheListenerOnTheWaitList() {
        val room = openJoinedAudioRoom()

        click(room.binding.header.raiseHandButton)
        val sheet = { fragments(room.requireActivity().supportFragmentManager).filterIsInstance<WaitListDialog>().firstOrNull { it.isResumed } }
        settleUntil(10) { sheet()?.view != null && sheet()!!.binding.joinButton.isShown }
        click(sheet()!!.binding.joinButton)

        // The stand-in keeps her raised hand: the sheet shows her in the wait list (its title instead of the join button).
        settleUntil(10) { sheet()!!.binding.titleText.isShown }
        assertTrue(sheet()!!.binding.titleText.isShown)
        assertFalse(sheet()!!.binding.joinButton.isShown)
        assertEquals(listOf("user-1"), StandIn.store.where("roomWaitlist") { it.str("roomId") == "room-3" }.map { it.str("userId") })
    }
}
