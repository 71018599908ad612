package io.garbebex.valtara.ui.audio.options.music.playlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.playlist.AudioMixingController
import io.garbebex.valtara.component.live.playlist.AudioMixingState
import io.garbebex.valtara.data.repository.impl.PlaylistRepositoryImpl
import io.garbebex.valtara.domain.entity.AudioTrack
import kotlinx.coroutines.launch

class PlaylistViewModel(
    private val roomServiceBinder: RoomServiceBinder,
    private val playlistRepository: PlaylistRepositoryImpl,
    private val audioMixingController: AudioMixingController
) : ViewModel() {

    val currentPlaylist = MutableLiveData<AudioTrack?>()
    val playlists = MutableLiveData<List<AudioTrack>>()
    val mixingState = MutableLiveData<AudioMixingState>()

    val playlist get() = audioMixingController

    /**
     * The flows are collected only after bind returns.
     */
    init {
        viewModelScope.launch {
            roomServiceBinder.bind(null)

            // Each flow gets its own coroutine, because collecting a flow that keeps emitting does
            // not return. Collecting in sequence would starve the later ones.
            viewModelScope.launch {
                playlistRepository.collect(
                    dataFlowCollector = { playlists.value = it }
                )
            }

            viewModelScope.launch {
                playlist.state.collect { mixingState.value = it }
            }

            viewModelScope.launch {
                playlist.currentTrack.collect { currentPlaylist.value = it }
            }
        }
    }

    fun togglePlay(selectedTrack: AudioTrack) {
        viewModelScope.launch {
            // Pauses only when the clicked track is current and playing. A paused current track
            // resumes, and any other track starts through playOrResume.
            if (selectedTrack == currentPlaylist.value && mixingState.value == AudioMixingState.PLAYING) {
                playlist.pause()
            } else {
                playlist.playOrResume(selectedTrack)
            }
        }
    }
}
