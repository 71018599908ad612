/*
 * Prepares the edit screen by binding the room service and loading the playlist into editState and
 * tracks. It then starts collectors for selected-track events and mixing state.
 */
package io.garbebex.valtara.ui.audio.options.music.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class EditMusicViewModelLoader(private val viewModel: EditMusicViewModel) {

    suspend fun load() {
        //bind audio service
        viewModel.roomComponent.bind(null)
        //get music tracks
        val source = viewModel.playlistManager.repository.getPlaylist()
        viewModel.editState.value = source
        // editState feeds the adapter, while the fragment's drag handler reorders tracks.
        viewModel.tracks = source
        //collect service events
        viewModel.viewModelScope.launch {
            // Each collector runs in its own launch because collect suspends until its flow ends.
            EditMusicEventsCollector(viewModel).collect()
        }
        //collect playlist events
        viewModel.viewModelScope.launch {
            EditMusicPlaylistCollector(viewModel).collect()
        }
    }
}
