package io.garbebex.valtara.ui.video.members.list

import android.view.View
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.video.openVideoRoom
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video room's members list: the top bar's viewers (its listener, the room) open the members dialog over the room. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomMembersDialogTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theTopBarsViewersOpenTheMembersList() {
        val videoRoom = openVideoRoom()
        val activity = videoRoom.requireActivity()

        click(videoRoom.requireBinding().topBarView.findViewById<View>(R.id.viewers))

        val dialog = fragments(activity.supportFragmentManager).filterIsInstance<LiveRoomMembersDialog>().single()
        assertTrue(dialog.requireDialog().isShowing)
    }
}
