package io.garbebex.valtara.ui.audio

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import app.contract.PlaylistRepository
import app.databinding3.FragmentPlaylistBinding
import app.liveroom.options.CylaRaOptionsPopup
import app.ui.binding2.BaseBindingFragment
import audiotrack.adapter.AudioTrackViewHolder
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.settings.ui.pressAt
import io.garbebex.settings.ui.shownWord
import io.garbebex.valtara.component.live.playlist.AudioMixingState
import io.garbebex.valtara.ui.audio.options.music.add.AddMusicFragment
import io.garbebex.valtara.ui.audio.options.music.edit.EditMusicFragment
import io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistActivity
import io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistFragment
import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerFragment
import io.garbebex.valtara.ui.openJoinedAudioRoom
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The device's songs as the host's media store answers a query for them: path, album, artist and title by the asked columns. */
class DeviceSongsProvider : ContentProvider() {
    private val songs = listOf(
        mapOf(MediaStore.Audio.Media.DATA to "/music/sun.mp3", MediaStore.Audio.Media.ALBUM to "Summer", MediaStore.Audio.Media.ARTIST to "Meera", MediaStore.Audio.Media.TITLE to "Sun Song"),
        mapOf(MediaStore.Audio.Media.DATA to "/music/rain.mp3", MediaStore.Audio.Media.ALBUM to "Monsoon", MediaStore.Audio.Media.ARTIST to "Asha", MediaStore.Audio.Media.TITLE to "Rain Song"),
        mapOf(MediaStore.Audio.Media.DATA to "/music/river.mp3", MediaStore.Audio.Media.ALBUM to "Monsoon", MediaStore.Audio.Media.ARTIST to "Asha", MediaStore.Audio.Media.TITLE to "River Song"),
    )
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection).apply { songs.sortedBy { it[MediaStore.Audio.Media.TITLE] }.forEach { song -> addRow(projection!!.map { song[it] }) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** The room's music: Vikram, the host on seat-0 of his audio room, fills his playlist from the device's songs, edits it and plays it in the room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AudioRoomMusicTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theHostFillsHisPlaylistFromTheDevicesSongsEditsItAndPlaysItInTheRoom() {
        Robolectric.buildContentProvider(DeviceSongsProvider::class.java).create(MediaStore.AUTHORITY)
        val room = openJoinedAudioRoom("user-2")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*room.audioViewModel.sessionManager.mediaPermissions)
        val controller = room.audioViewModel.roomServiceProvider.getService()!!.roomViewModel.playlist()
        val repository = GlobalContext.get().get<PlaylistRepository>()
        fun saved() = runBlocking { repository.getPlaylist() }.map { it.name }

        // My music: the room's music player, its playlist empty, offers to add music.
        pressAt(room.binding.menuButton)
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as CylaRaOptionsPopup
        pressAt(menu.contentView.findViewById<View>(R.id.viewMyMusicButton)!!)
        fun player() = fragments(room.childFragmentManager).filterIsInstance<MusicPlayerFragment>().single().binding
        settleUntil(10) { shownWord(room.requireView(), "Add music") == player().actionButton }
        pressAt(player().actionButton)
        val started = shadowOf(room.requireActivity()).nextStartedActivity
        assertEquals(PlaylistActivity::class.java.name, started?.component?.className)

        // The music pages: the playlist, and the pages its add and edit controls open.
        val page = open(started) as FragmentActivity
        fun <F : Fragment> shownPage(type: Class<F>): F {
            settleUntil(10) { fragments(page.supportFragmentManager).any { type.isInstance(it) && it.isResumed } }
            return type.cast(fragments(page.supportFragmentManager).single { type.isInstance(it) && it.isResumed })
        }
        fun listed(page: BaseBindingFragment<FragmentPlaylistBinding>) =
            views(page.binding.musicList).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it.endsWith("Song") }
        fun rows(add: AddMusicFragment) = views(add.binding.musicList).filter { it.parent == add.binding.musicList && it.isShown }.sortedBy { it.top }.map { row ->
            val cover = (add.binding.musicList.getChildViewHolder(row) as AudioTrackViewHolder).binding.coverView.drawable
            views(row).filterIsInstance<TextView>().filter { it.isShown }.joinToString(" - ") { it.text } +
                if (shadowOf(cover).createdFromResId == R.drawable.bg_audio_cover_selected) " picked" else ""
        }
        fun addPage(): AddMusicFragment {
            pressAt(shownPage(PlaylistFragment::class.java).binding.headerLayout)
            return shownPage(AddMusicFragment::class.java).also { add -> settleUntil(10) { listed(add).size == 3 } }
        }

        // Apply with none selected changes nothing.
        val add = addPage()
        assertEquals(listOf("Rain Song", "River Song", "Sun Song"), listed(add))
        pressAt(add.binding.submitButton)
        settleUntil(2) { saved().isNotEmpty() }
        assertEquals(emptyList<String>(), saved())

        // Two selected, one more selected and unselected: each row keeps its own song and mark, and no no-music line
        // stands over them; applied, the two are kept and the playlist lists both.
        val again = addPage()
        for (song in listOf("Rain Song", "River Song", "Sun Song", "Sun Song")) pressAt(shownWord(again.requireView(), song)!!)
        assertEquals(listOf("Rain Song - Asha picked", "River Song - Asha picked", "Sun Song - Meera"), rows(again))
        assertEquals(null, shownWord(again.requireView(), "No music found on your phone"))
        pressAt(again.binding.submitButton)
        val playlist = shownPage(PlaylistFragment::class.java)
        settleUntil(10) { listed(playlist).size == 2 }
        assertEquals(listOf("Rain Song", "River Song"), listed(playlist))
        assertEquals(listOf("Rain Song", "River Song"), saved())

        // Edited: one pressed out and Done, the playlist lists the other.
        pressAt(playlist.binding.emptyText)
        val edit = shownPage(EditMusicFragment::class.java)
        settleUntil(10) { listed(edit).size == 2 }
        // Its rows drag up and down, and none swipes away (a swiped row left a gap): the list's touch helper's flags.
        val list = edit.binding.musicList
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val flags = callback.getMovementFlags(list, list.getChildViewHolder(list.getChildAt(0)))
        assertEquals(listOf(0, ItemTouchHelper.UP or ItemTouchHelper.DOWN), listOf(flags shr 8 and 0xFF, flags shr 16 and 0xFF))
        pressAt(shownWord(edit.requireView(), "Rain Song")!!)
        pressAt(edit.binding.submitButton)
        val edited = shownPage(PlaylistFragment::class.java)
        settleUntil(10) { listed(edited) == listOf("River Song") }
        assertEquals(listOf("River Song"), listed(edited))

        // One more song from the device; the one on the playlist added before stays selected there.
        val third = addPage()
        pressAt(shownWord(third.requireView(), "Sun Song")!!)
        pressAt(third.binding.submitButton)
        val filled = shownPage(PlaylistFragment::class.java)
        settleUntil(10) { listed(filled).size == 2 }
        assertEquals(listOf("River Song", "Sun Song"), listed(filled))

        // A song pressed plays in the room.
        pressAt(shownWord(filled.requireView(), "River Song")!!)
        settleUntil(10) { controller.state.value == AudioMixingState.PLAYING }
        assertEquals("River Song", controller.currentTrack.value?.name)

        // Back in the room, its player shows the song; play pauses and resumes it, next moves to the next song.
        page.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(page.isFinishing)
        settleUntil(10) { shownWord(room.requireView(), "Asha - River Song") != null }
        pressAt(player().playButton)
        settleUntil(10) { controller.state.value == AudioMixingState.PAUSED }
        assertEquals(AudioMixingState.PAUSED, controller.state.value)
        pressAt(player().playButton)
        settleUntil(10) { controller.state.value == AudioMixingState.PLAYING }
        assertEquals(AudioMixingState.PLAYING, controller.state.value)
        pressAt(player().nextButton)
        settleUntil(10) { shownWord(room.requireView(), "Meera - Sun Song") != null }
        assertEquals("Sun Song", controller.currentTrack.value?.name)
    }
}
