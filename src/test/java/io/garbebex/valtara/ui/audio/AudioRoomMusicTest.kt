package io.garbebex.valtara.ui.audio

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.contract.PlaylistRepository
import app.liveroom.options.CylaRaOptionsPopup
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.settings.ui.pressAt
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.valtara.ui.audio.options.music.PlaylistManager
import io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistActivity
import io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistFragment
import io.garbebex.valtara.ui.openJoinedAudioRoom
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The room's music: Vikram, the host on seat-0 of his audio room, opens it from the menu's "My music". */
@RunWith(RobolectricTestRunner::class)
class AudioRoomMusicTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theHostsMyMusicOpensHisPlaylistAndBackReturnsToTheRoom() {
        val room = openJoinedAudioRoom("user-2")
        // A song saved to his playlist before (what the add-music page's save does).
        val manager = GlobalContext.get().get<PlaylistManager>()
        manager.addTrack(AudioTrack("/music/rain.mp3", "Rain Song", "Asha", "Monsoon", "/music/rain.mp3", true))
        manager.savePlaylist()
        settleUntil(10) { runBlocking { GlobalContext.get().get<PlaylistRepository>().getPlaylist() }.size == 1 }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*room.audioViewModel.sessionManager.mediaPermissions)

        pressAt(room.binding.menuButton)
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as CylaRaOptionsPopup
        pressAt(menu.contentView.findViewById(R.id.viewMyMusicButton))
        settleUntil(10) { shadowOf(room.requireActivity()).peekNextStartedActivity() != null }
        val started = shadowOf(room.requireActivity()).nextStartedActivity
        assertEquals(PlaylistActivity::class.java.name, started?.component?.className)

        val page = open(started) as FragmentActivity
        val playlist = page.supportFragmentManager.fragments.filterIsInstance<PlaylistFragment>().single()
        fun shown() = views(playlist.binding.musicList).filterIsInstance<TextView>().map { it.text.toString() }
        settleUntil(20) { shown().contains("Rain Song") }
        assertTrue(shown().toString(), shown().contains("Rain Song"))

        page.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(page.isFinishing)
        assertTrue(room.isResumed)
    }
}
