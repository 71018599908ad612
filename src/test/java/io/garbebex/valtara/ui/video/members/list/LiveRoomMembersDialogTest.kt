package io.garbebex.valtara.ui.video.members.list

import android.view.View
import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.settings.ui.pressAt
import io.garbebex.settings.ui.shownWord
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.openJoinedVideoRoom
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomSocketHandlers

/**
 * The video room's members list: a press at the top bar's drawn viewers' count opens the members dialog over the joined
 * room, which shows its three tabs by name and lists the room's members the stand-in keeps (Meera, who joined after the user).
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomMembersDialogTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theTopBarsViewersOpenTheMembersListWithItsTabsAndTheRoomsMembers() {
        val videoRoom = openJoinedVideoRoom()
        val activity = videoRoom.requireActivity()
        RoomSocketHandlers.joinAs("user-3", "room-1")

        pressAt(videoRoom.requireBinding().topBarView.findViewById<View>(R.id.viewers))

        val dialog = fragments(activity.supportFragmentManager).filterIsInstance<LiveRoomMembersDialog>().single()
        assertTrue(dialog.requireDialog().isShowing)
        val sheet = dialog.requireDialog().window!!.decorView
        for (tab in listOf("Members", "Moderators", "Blocked users")) assertTrue(tab, shownWord(sheet, tab) != null)
        fun names() = views(dialog.binding.rvMembers).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        settleUntil(10) { names().containsAll(listOf("Asha", "Meera")) }
        assertTrue(names().containsAll(listOf("Asha", "Meera")))
    }
}
