package io.garbebex.valtara.ui

import io.garbebex.app.open
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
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
 * Grants the room's [permissions] and opens a feed's room of [mediaType] as the feed's room click does (the navigator's
 * intent for a feed room with that feed's provider config, from [source]): the room's screen.
 */
fun openFeedRoom(mediaType: RoomMediaType, source: String, vararg permissions: String): LiveRoomActivity {
    val context = RuntimeEnvironment.getApplication()
    shadowOf(context).grantPermissions(*permissions)
    val room = RoomShort(
        "room-1", "Room", RoomPrivacy.Public, RoomType.FREE, "", 3, "", RoomState.ACTIVE, "", "", null, emptyList(),
        mediaType = mediaType,
    )
    val provider = RoomProviderConfig(mediaType, FeedOptions("", ""), FeedScope.Feed)
    val intent = GlobalContext.get().get<LiveRoomNavigator>().openRoom(context, room, source, provider, JoinRoomExtra.Nothing)
    return open(intent) as LiveRoomActivity
}
