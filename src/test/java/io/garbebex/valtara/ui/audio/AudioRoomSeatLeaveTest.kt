package io.garbebex.valtara.ui.audio

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.dialogs.ConfirmationDialog
import io.garbebex.valtara.ui.openJoinedAudioRoom
import notifications.dialog.NotificationPermissionDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import server.RoomSocketHandlers
import server.StandIn
import java.time.Duration

/** The joined audio room: a seated user who leaves it (back, "Not now", the leave confirmation) gives up her seat. */
@RunWith(RobolectricTestRunner::class)
class AudioRoomSeatLeaveTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun leavingTheRoomEndsTheUsersSeat() {
        val room = openJoinedAudioRoom()
        RoomSocketHandlers.seatAs("user-1", "room-3")
        settleUntil(10) { views(room.binding.messagesList).any { it is TextView && it.text.toString() == "Asha" } }

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        room.requireActivity().onBackPressedDispatcher.onBackPressed()
        idle()
        val prompt = room.childFragmentManager.fragments.filterIsInstance<NotificationPermissionDialog>().single()
        click(prompt.requireView().findViewById(R.id.btnCancel))
        val confirmation = fragments(room.requireActivity().supportFragmentManager).filterIsInstance<ConfirmationDialog>().single()
        click(confirmation.requireView().findViewById(R.id.positiveLabel))

        // The stand-in frees her seat and the room's screen lets her go: the grid no longer shows her.
        settleUntil(10) { StandIn.store.find("rooms", "room-3")!!.getAsJsonArray("seats").none { it.asJsonObject.get("memberId").asString == "user-1" } }
        assertTrue(StandIn.store.find("rooms", "room-3")!!.getAsJsonArray("seats").none { it.asJsonObject.get("memberId").asString == "user-1" })
        assertFalse(views(room.requireView()).any { it.isShown && it is TextView && it.text.toString() == "Asha" })
    }
}
