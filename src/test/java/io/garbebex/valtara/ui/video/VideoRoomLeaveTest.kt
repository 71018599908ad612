package io.garbebex.valtara.ui.video

import android.Manifest
import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.video.leave.LeaveVideoRoomDialog
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Leaving the video room: the back press reaches the leave dialog, and confirming it closes the room's screen. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomLeaveTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun confirmingTheLeaveDialogLeavesTheRoom() {
        val context = RuntimeEnvironment.getApplication()
        signIn()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val room = RoomShort(
            "room-1", "Room", RoomPrivacy.Public, RoomType.FREE, "", 3, "", RoomState.ACTIVE, "", "", null, emptyList(),
            mediaType = RoomMediaType.Video,
        )
        val provider = RoomProviderConfig(RoomMediaType.Video, FeedOptions("", ""), FeedScope.Feed)
        val intent = GlobalContext.get().get<LiveRoomNavigator>().openRoom(context, room, "LIVE_ROOM", provider, JoinRoomExtra.Nothing)
        val activity = open(intent) as LiveRoomActivity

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
