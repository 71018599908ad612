package io.garbebex.valtara.ui.audio

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.idleUntil
import io.garbebex.app.signIn
import io.garbebex.valtara.component.live.RoomService
import io.garbebex.valtara.ui.LiveRoomActivity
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live room's service: the room's screen starts and binds it through its binder, and lets it go when it closes. */
@RunWith(RobolectricTestRunner::class)
class AudioRoomServiceTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aRoomStartsAndBindsTheRoomServiceAndLetsItGoWhenClosed() {
        val context = RuntimeEnvironment.getApplication()
        // The service as Android creates it, its binder handed to whoever binds it (Robolectric hands an empty one otherwise).
        val service = Robolectric.buildService(RoomService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, RoomService::class.java), service.onBind(Intent()))
        signIn()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val feedRoom = RoomShort("room-1", "Room", RoomPrivacy.Public, RoomType.FREE, "", 3, "", RoomState.ACTIVE, "", "", null, emptyList(), mediaType = RoomMediaType.Audio)
        val provider = RoomProviderConfig(RoomMediaType.Audio, FeedOptions("", ""), FeedScope.Feed)
        val intent = GlobalContext.get().get<LiveRoomNavigator>().openRoom(context, feedRoom, "AUDIO", provider, JoinRoomExtra.Nothing)
        val screen = Robolectric.buildActivity(LiveRoomActivity::class.java, intent).setup()
        idle()

        val room = fragments(screen.get().supportFragmentManager).filterIsInstance<CylaRaFragment>().single()
        // The binder started the service the manifest declares.
        val started = shadowOf(context).nextStartedService
        assertEquals(RoomService::class.java.name, context.packageManager.resolveService(started, 0)?.serviceInfo?.name)
        assertTrue(idleUntil { room.audioViewModel.roomServiceProvider.service != null })
        assertSame(service, room.audioViewModel.roomServiceProvider.service)

        screen.pause().stop().destroy()
        idle()
        assertNull(room.audioViewModel.roomServiceProvider.service)
    }
}
