/*
 * Extension functions on MusicPlayerViewModel drive the playlist controller and copy its state
 * into the view model's fields through k. loadPlaylistAndCollect sets LOADING, binds roomComponent
 * with null and syncs volume. It then starts three collectors in viewModelScope that feed tracks,
 * mixing state and current track. playPause relies on mixingState being kept current by one of
 * those collectors.
 */
package io.garbebex.valtara.ui.audio.options.music.widget

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.playlist.AudioMixingState
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerViewModel.PlaylistState
import kotlinx.coroutines.launch

internal suspend fun MusicPlayerViewModel.loadPlaylistAndCollect() {
    playlistState.k(PlaylistState.LOADING)
    roomComponent.bind(null)
    syncVolume()
    // Each collect suspends until the scope ends, so each needs its own launch; collecting in
    // sequence would leave the later flows unread.
    viewModelScope.launch {
        playlistRepository.playlistTracksFlow.collect {
            playlistTracksUpdated(it)
        }
    }
    viewModelScope.launch {
        playlist.currentPlaylistState.collect {
            mixingState.k(it)
        }
    }
    viewModelScope.launch {
        playlist.currentTrack.collect {
            currentTrack.k(it)
        }
    }
}

/** The stored playlist changed (or was first read): the controller plays these tracks, and the widget shows them or its empty state. */
internal fun MusicPlayerViewModel.playlistTracksUpdated(tracks: List<AudioTrack>) {
    playlist.setPlaylist(tracks)
    // For example, an empty list gives EMPTY and a list of three tracks gives READY.
    playlistState.k(if (tracks.isEmpty()) PlaylistState.EMPTY else PlaylistState.READY)
}

internal suspend fun MusicPlayerViewModel.playPause() {
    // Any state other than PLAYING, including a paused or stopped one, leads to resume.
    if (mixingState.value == AudioMixingState.PLAYING) {
        playlist.pause()
    } else {
        playlist.playOrResume()
        // Restore the last known mixing volume, defaulting to full volume.
        val volume = volume.value as Int? ?: 100
        playlist.rtcEngine.isEnabled(volume)
        this.volume.k(volume)
        syncVolume()
    }
}

internal suspend fun MusicPlayerViewModel.previousTrack() {
    playlist.previousTrack()
}

internal suspend fun MusicPlayerViewModel.nextTrack() {
    playlist.playNext()
}
