package io.garbebex.valtara.ui.video

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.views
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.video.leave.LeaveVideoRoomDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Leaving the video room: the back press reaches the leave dialog, and confirming it closes the room's screen. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomLeaveTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun confirmingTheLeaveDialogLeavesTheRoom() {
        val context = RuntimeEnvironment.getApplication()
        val activity = openVideoRoom().requireActivity() as LiveRoomActivity

        // Before its join the room counts as live: the first back press goes back to the sandbox, the second asks.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = fragments(activity.supportFragmentManager).filterIsInstance<LeaveVideoRoomDialog>().single()
        assertFalse(activity.isFinishing)

        val leave = context.getString(R.string.leave_room_viewer_button)
        click(views(dialog.requireDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text == leave })
        assertTrue(activity.isFinishing)
    }
}
