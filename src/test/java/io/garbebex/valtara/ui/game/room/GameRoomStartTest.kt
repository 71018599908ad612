package io.garbebex.valtara.ui.game.room

import android.Manifest
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import notifications.dialog.NotificationPermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The game room: a game room opened as the game options open it (the navigator's audio room with the game room extra)
 * shows; back offers the notification prompt, whose "Not now" leaves the game, and the next back closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class GameRoomStartTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aGameRoomOpensAndBackLeavesIt() {
        val context = RuntimeEnvironment.getApplication()
        signIn()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = GlobalContext.get().get<LiveRoomNavigator>()
            .openProfileRoom(context, "room-1", RoomMediaType.Audio, "GAME_ZONE_TAB", JoinRoomExtra.GameRoom())
        val activity = open(intent) as LiveRoomActivity

        val gameRoom = fragments(activity.supportFragmentManager).filterIsInstance<GameRoomFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, gameRoom.lifecycle.currentState)
        assertTrue(gameRoom.requireView().isShown)

        // The app's click debouncer drops what comes in its first second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val prompt = gameRoom.childFragmentManager.fragments.filterIsInstance<NotificationPermissionDialog>().single()
        assertTrue(prompt.dialog!!.isShowing)

        click(prompt.requireView().findViewById<TextView>(R.id.btnCancel))
        assertFalse(gameRoom.isAdded)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
