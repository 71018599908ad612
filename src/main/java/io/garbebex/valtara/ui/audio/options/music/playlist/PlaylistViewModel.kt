/*
 * Turns the bound room service's audio mixing controller and the repository's track list into
 * LiveData for the playlist screen. init binds the service, then starts three collectors: tracks
 * into playlists, controller state into mixingState, and the current track into currentPlaylist.
 * togglePlay reads those values to choose between pause and play, and onCleared releases the
 * binding.
 */
package io.garbebex.valtara.ui.audio.options.music.playlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.playlist.AudioMixingController
import io.garbebex.valtara.component.live.playlist.AudioMixingState
import app.contract.PlaylistRepository
import app.sheet.ApplicationViewModel
import app.valtara.events.NoOpRoomSession
import io.garbebex.valtara.domain.entity.AudioTrack
import kotlinx.coroutines.launch

class PlaylistViewModel(
    private val roomServiceBinder: RoomServiceBinder,
    private val playlistRepository: PlaylistRepository,
    application: Application,
) : ApplicationViewModel(application) {

    /**
     * Null while no track is current. togglePlay compares against it.
     */
    val currentPlaylist = MutableLiveData<AudioTrack?>(null)
    val playlists = MutableLiveData<List<AudioTrack>>()
    val mixingState = MutableLiveData(AudioMixingState.IDLE)

    /**
     * Reads the service on every call, so the result follows binding changes; while unbound it is
     * a no-op session's controller.
     */
    val playlist: AudioMixingController
        get() = (roomServiceBinder.getService()?.roomViewModel ?: NoOpRoomSession()).playlist()

    init {
        viewModelScope.launch {
            // Binding comes first so that the collectors below read the bound service's
            // controller.
            roomServiceBinder.bind(null)

            viewModelScope.launch {
                playlistRepository.playlistTracksFlow.collect { playlists.value = it }
            }

            viewModelScope.launch {
                // The getter is read once here, so this collector keeps the flow of the controller
                // seen at launch.
                playlist.state.collect { mixingState.value = it }
            }

            viewModelScope.launch {
                playlist.currentTrack.collect { currentPlaylist.value = it }
            }
        }
    }

    fun togglePlay(selectedTrack: AudioTrack) {
        viewModelScope.launch {
            // Pause happens only for the current track while it is playing. Clicking the current
            // track while it is paused or idle resumes it, and any other track starts.
            if (selectedTrack == currentPlaylist.value && mixingState.value == AudioMixingState.PLAYING) {
                playlist.pause()
            } else {
                playlist.playOrResume(selectedTrack)
            }
        }
    }

    override fun onCleared() {
        // Releases the binding made in init.
        roomServiceBinder.unbind()
    }
}
