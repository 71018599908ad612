package io.garbebex.valtara.ui.audio.options.music.playlist

import android.content.Intent
import android.widget.TextView
import app.contract.PlaylistRepository
import androidx.fragment.app.FragmentActivity
import io.garbebex.app.AppStartRule
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.valtara.ui.audio.options.music.PlaylistManager
import io.garbebex.valtara.ui.roomService
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Songs the add-music page saves to the room host's playlist are kept (the app's database) and the playlist lists them. */
@RunWith(RobolectricTestRunner::class)
class PlaylistTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun songsAddedToThePlaylistAreListedByThePlaylist() {
        roomService(RoomMediaType.Audio)
        // What the add-music page does with two picked songs and its save.
        val manager = GlobalContext.get().get<PlaylistManager>()
        manager.addTrack(AudioTrack("/music/rain.mp3", "Rain Song", "Asha", "Monsoon", "/music/rain.mp3", true))
        manager.addTrack(AudioTrack("/music/river.mp3", "River Song", "Asha", "Monsoon", "/music/river.mp3", true))
        manager.savePlaylist()
        val repository = GlobalContext.get().get<PlaylistRepository>()
        settleUntil(10) { runBlocking { repository.getPlaylist() }.size == 2 }

        val page = open(Intent(RuntimeEnvironment.getApplication(), PlaylistActivity::class.java)) as FragmentActivity
        val playlist = page.supportFragmentManager.fragments.filterIsInstance<PlaylistFragment>().single()
        fun shown() = views(playlist.binding.musicList).filterIsInstance<TextView>().map { it.text.toString() }
        settleUntil(20) { shown().containsAll(listOf("Rain Song", "River Song")) }
        assertEquals(listOf("Rain Song", "River Song"), shown().filter { it.endsWith("Song") })
    }
}
