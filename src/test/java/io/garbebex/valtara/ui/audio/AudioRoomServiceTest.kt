package io.garbebex.valtara.ui.audio

import android.Manifest
import android.app.NotificationManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.google.firebase.messaging.RemoteMessage
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.fcm.FCMService
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.component.live.RoomService
import io.garbebex.home.ui.deeplink.DeeplinkProxyActivity
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.openRoomLink
import io.garbebex.valtara.ui.roomService
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The live room's service: joining a room starts it through its binder; while the user is in the room with its screen
 * closed, the service shows the room's ongoing notification, whose tap opens the room's link, which brings the joined
 * room back through the deeplink screen and home; the room closed (its push)
 * takes the notification down and stops the service.
 */
@RunWith(RobolectricTestRunner::class)
class AudioRoomServiceTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theJoinedRoomsServiceShowsItsNotificationOnceTheScreenClosesAndTheRoomsClosingStopsIt() {
        val context = RuntimeEnvironment.getApplication()
        val service = roomService(RoomMediaType.Audio)
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        // The stand-in's audio room, opened as the feed opens it, joined.
        val feedRoom = RoomShort("room-3", "Room", RoomPrivacy.Public, RoomType.FREE, "", 3, "", RoomState.ACTIVE, "", "", null, emptyList(), mediaType = RoomMediaType.Audio)
        val provider = RoomProviderConfig(RoomMediaType.Audio, FeedOptions("", ""), FeedScope.Feed)
        val intent = GlobalContext.get().get<LiveRoomNavigator>().openRoom(context, feedRoom, "AUDIO", provider, JoinRoomExtra.Nothing)
        val screen = Robolectric.buildActivity(LiveRoomActivity::class.java, intent).setup()
        val room = fragments(screen.get().supportFragmentManager).filterIsInstance<CylaRaFragment>().single()
        settleUntil(20) { room.audioViewModel.getRoom()?.id == "room-3" }
        // The binder started the service the manifest declares.
        assertEquals(RoomService::class.java.name, context.packageManager.resolveService(shadowOf(context).nextStartedService, 0)?.serviceInfo?.name)

        // The room's screen closes while the user stays in the room: the room's ongoing notification.
        screen.pause().stop().destroy()
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertTrue(idleUntil { manager.getNotification(9876) != null })
        val notification = manager.getNotification(9876)
        assertEquals("garbebex_service_channel", notification.channelId)
        val text = notification.contentView.apply(context, FrameLayout(context)).findViewById<TextView>(R.id.txtTitle).text.toString()
        assertEquals(HtmlCompat.fromHtml(context.getString(R.string.audio_broadcast, "Cricket Corner"), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), text)
        assertEquals(notification, shadowOf(service).lastForegroundNotification)
        // Its tap opens the room's link, which the deeplink screen takes (the manifest's link filter) to bring the room back.
        notification.contentIntent.send()
        val tapped = generateSequence { shadowOf(context).nextStartedActivity }.last()
        assertEquals("https://app-host.example/room/room-3", tapped.dataString)
        assertEquals(DeeplinkProxyActivity::class.java.name, context.packageManager.resolveActivity(tapped, 0)?.activityInfo?.name)
        // The deeplink screen hands it on to home, which opens the room the link names: room-3 joined, its name shown.
        val joined = fragments(openRoomLink(tapped).supportFragmentManager).filterIsInstance<CylaRaFragment>().single()
        val shown = { views(joined.requireView()).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        settleUntil(20) { "Cricket Corner" in shown() }
        assertTrue(shown().toString(), "Cricket Corner" in shown())

        // The room closed (its push, as Firebase Messaging hands it): the user leaves it, its notification goes, the service stops.
        val closed = mapOf("target" to "LIVE_ROOM", "type" to "ROOM_CLOSED", "title" to "Garbebex", "message" to "The room has ended", "body" to "{}")
        Robolectric.buildService(FCMService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("garbebex@fcm.googleapis.com").setData(closed).build())
        assertTrue(idleUntil { shadowOf(service).isStoppedBySelf })
        assertNull(manager.getNotification(9876))
        assertNull(service.roomViewModel.currentRoom())
    }
}
