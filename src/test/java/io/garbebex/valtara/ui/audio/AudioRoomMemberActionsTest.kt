package io.garbebex.valtara.ui.audio

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.openJoinedAudioRoom
import io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomSocketHandlers

/** The joined audio room: a tap on the top bar's avatar opens the user's own actions dialog, a tap on a member's seat his. */
@RunWith(RobolectricTestRunner::class)
class AudioRoomMemberActionsTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aTapOnTheUsersAvatarOpensHerActionsDialog() {
        val room = openJoinedAudioRoom()

        click(room.binding.avatarView)

        settleUntil(10) { dialogs(room).any { it is LiveMemberDetailsDialog && it.dialog?.isShowing == true } }
        assertTrue(dialogs(room).toString(), dialogs(room).any { it is LiveMemberDetailsDialog && it.dialog?.isShowing == true })
    }

    @Test
    fun aTapOnAMembersSeatOpensHisDetails() {
        val room = openJoinedAudioRoom()
        RoomSocketHandlers.joinAs("user-2", "room-3")
        val seat = { room.binding.messagesList.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { views(it).any { v -> v is TextView && v.text.toString() == "Vikram" } } }
        settleUntil(10) { seat() != null }

        // His avatar, above his name in the first seat.
        click(seat()!!.findViewById(R.id.place_1))

        val name = { dialogs(room).filterIsInstance<LiveMemberDetailsDialog>().flatMap { views(it.requireDialog().window!!.decorView) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        settleUntil(10) { "Vikram" in name() }
        assertTrue(name().toString(), "Vikram" in name() && "Asha" !in name())
    }

    private fun dialogs(room: CylaRaFragment) = room.parentFragmentManager.fragments + room.requireActivity().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
}
