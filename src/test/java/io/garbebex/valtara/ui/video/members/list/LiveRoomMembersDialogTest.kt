package io.garbebex.valtara.ui.video.members.list

import android.Manifest
import android.view.View
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video room's members list: the top bar's viewers (its listener, the room) open the members dialog over the room. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomMembersDialogTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theTopBarsViewersOpenTheMembersList() {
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
        val videoRoom = fragments(activity.supportFragmentManager).filterIsInstance<VideoRoomFragment>().single()

        click(videoRoom.requireBinding().topBarView.findViewById<View>(R.id.viewers))

        val dialog = fragments(activity.supportFragmentManager).filterIsInstance<LiveRoomMembersDialog>().single()
        assertTrue(dialog.requireDialog().isShowing)
    }
}
