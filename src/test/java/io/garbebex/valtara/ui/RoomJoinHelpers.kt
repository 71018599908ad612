package io.garbebex.valtara.ui

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signInAs
import io.garbebex.valtara.component.live.RoomService
import io.garbebex.home.ui.deeplink.DeeplinkProxyActivity
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.live.LiveHostFragment
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.domain.entity.RoomLivePageMode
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.RoomSocketHandlers
import server.StandIn

/**
 * The room service as Android creates it, its binder handed to the room's screen that binds it (Robolectric hands an
 * empty binder otherwise); the signed-in user's ([userId]'s) room socket opened as the home's feed opens it, before a room is joined.
 */
fun roomService(mediaType: RoomMediaType, userId: String = "user-1"): RoomService {
    val context = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(RoomService::class.java).create().get()
    shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, RoomService::class.java), service.onBind(Intent()))
    signInAs(userId)
    service.roomViewModel.connect(mediaType)
    settleUntil(10) { StandIn.sockets.namespace(RoomSocketHandlers.NAMESPACE).clients.isNotEmpty() }
    return service
}

/** Opens the stand-in's room [roomId] of [mediaType] as the feed's room click does: the room's screen. */
fun openRoom(roomId: String, mediaType: RoomMediaType, source: String, vararg permissions: String): LiveRoomActivity {
    val context = RuntimeEnvironment.getApplication()
    shadowOf(context).grantPermissions(*permissions)
    val room = RoomShort(roomId, "Room", RoomPrivacy.Public, RoomType.FREE, "", 3, "", RoomState.ACTIVE, "", "", null, emptyList(), mediaType = mediaType)
    val provider = RoomProviderConfig(mediaType, FeedOptions("", ""), FeedScope.Feed)
    val intent = GlobalContext.get().get<LiveRoomNavigator>().openRoom(context, room, source, provider, JoinRoomExtra.Nothing)
    return open(intent) as LiveRoomActivity
}

/** Opens the room link [tapped] (a notification's tap) as Android does: the deeplink screen hands it to home, which opens the room's screen. */
fun openRoomLink(tapped: Intent): LiveRoomActivity {
    val context = RuntimeEnvironment.getApplication()
    open(Intent(tapped).setClassName(context, DeeplinkProxyActivity::class.java.name))
    open(shadowOf(context).nextStartedActivity)
    return open(generateSequence { shadowOf(context).nextStartedActivity }.first { it.component?.className == LiveRoomActivity::class.java.name }) as LiveRoomActivity
}

/** The stand-in's audio room room-3 (Vikram's "Cricket Corner", nine seats), opened by the signed-in user [userId] (user-1, or its host Vikram: user-2) as the feed opens it: the room's fragment, once joined. */
fun openJoinedAudioRoom(userId: String = "user-1"): CylaRaFragment {
    roomService(RoomMediaType.Audio, userId)
    val activity = openRoom("room-3", RoomMediaType.Audio, "AUDIO", Manifest.permission.RECORD_AUDIO)
    val room = fragments(activity.supportFragmentManager).filterIsInstance<CylaRaFragment>().single()
    // Joined: the stand-in's room is the view model's and its seats fill the grid.
    settleUntil(20) { room.audioViewModel.getRoom()?.id == "room-3" && room.binding.messagesList.adapter?.itemCount == 9 }
    return room
}

/** The stand-in's video room room-1 (Vikram's "Evening Ragas"), opened by the signed-in user-1 as the live feed opens it: the room's fragment, once joined. */
fun openJoinedVideoRoom(): VideoRoomFragment {
    roomService(RoomMediaType.Video)
    val activity = openRoom("room-1", RoomMediaType.Video, "LIVE_ROOM", Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    val host = fragments(activity.supportFragmentManager).filterIsInstance<LiveHostFragment>().first()
    val room = host.childFragmentManager.fragments.filterIsInstance<VideoRoomFragment>().single()
    // Joined: the room's page is live.
    settleUntil(20) { room.roomViewModel().pageModeLiveData.value == RoomLivePageMode.Live }
    return room
}
