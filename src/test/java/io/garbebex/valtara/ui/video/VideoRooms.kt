package io.garbebex.valtara.ui.video

import android.Manifest
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.live.LiveHostFragment
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signs a user in, grants the room's permissions and opens a live feed's video room as HomeLiveFragment.joinRoom does
 * (the navigator's intent for a feed room with the video feed's provider config): the room's fragment.
 */
fun openVideoRoom(): VideoRoomFragment {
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

    val host = fragments(activity.supportFragmentManager).filterIsInstance<LiveHostFragment>().first()
    return host.childFragmentManager.fragments.filterIsInstance<VideoRoomFragment>().single()
}
