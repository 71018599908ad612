/*
 * Loads the add-music screen's data. Two coroutines follow the room session's current track and
 * playlist state, falling back to NoOpRoomSession when no service is available. The gallery is
 * then read and published.
 */
package io.garbebex.valtara.ui.audio.options.music.add

import androidx.lifecycle.viewModelScope
import app.valtara.events.NoOpRoomSession
import app.music.AudioStateCollector
import kotlinx.coroutines.launch

internal suspend fun AddMusicViewModel.loadTracks() {
    roomComponent.bind(null)
    viewModelScope.launch {
        val vm = roomComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession()
        vm.playlist().currentTrack.collect(AudioStateCollector(this@loadTracks, 0))
    }
    viewModelScope.launch {
        val vm = roomComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession()
        vm.playlist().currentPlaylistState.collect(AudioStateCollector(this@loadTracks, 1))
    }
    val items = playlistManager.getGalleryItems()
    mutableTracks.k(items)
    // Tracks already in the saved playlist form the starting selection.
    trackList = items.filter { it.isSelected }
    updateEmptyState()
}
