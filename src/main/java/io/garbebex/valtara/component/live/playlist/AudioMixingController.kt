/*
 * Plays an ordered list of audio tracks through an AudioEngine and publishes the playback state
 * and current track as flows. playNext and previousTrack pick a neighbouring track from the stored
 * list while holding its lock, then pass it to playOrResume. playOrResume either resumes the
 * paused current track or starts a new one. Starting or resuming launches a coroutine on the main
 * scope and keeps it in scheduleJob, which stop and pause cancel.
 */
package io.garbebex.valtara.component.live.playlist

import app.uri.UriHandler
import audio.AudioEngine
import io.garbebex.valtara.domain.entity.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AudioMixingController(val rtcEngine: AudioEngine, val callback: UriHandler) {
    private val scope = CoroutineScope(Dispatchers.Main)

    val state = MutableStateFlow(AudioMixingState.IDLE)
    /**
     * Read-only view of state for observers; writes go through state.
     */
    val currentPlaylistState: StateFlow<AudioMixingState> = state
    val currentTrack = MutableStateFlow<AudioTrack?>(null)
    /** Events for the playlist edit screen: a track id opens its timeline, -1 leaves the screen. */
    val events = MutableSharedFlow<Long>()
    /**
     * setPlaylist, playNext and previousTrack lock this list, but playNewTrack and resumeTrack
     * read firstOrNull without the lock.
     */
    private val playlist = mutableListOf<AudioTrack>()
    private var scheduleJob: Job? = null

    suspend fun checkPlaybackPosition() {
        if (state.value == AudioMixingState.PLAYING) {
            val currentTrackProgress = rtcEngine.getAudioMixingCurrentPosition()
            val currentVolume =  rtcEngine.getVolume()

            stop()
        }
    }

    suspend fun release() {
        // State ends as STOPPED with no current track, so a later playOrResume() without an
        // argument falls back to the first playlist entry.
        stop()
        currentTrack.value = null
    }

    suspend fun reset() {
        stop()
        // Overwrites the STOPPED state that stop leaves behind.
        state.value = AudioMixingState.IDLE
    }

    suspend fun playNext() {
        //find next track and play
        val nextTrack = synchronized(playlist) {
            if (playlist.isEmpty()) null else {
                val indexOf = playlist.indexOf(currentTrack.value)
                // An unknown current track gives index -1, so (−1+1)%3 picks index 0; the last of
                // three tracks (index 2) wraps to index 0.
                playlist[(indexOf + 1) % playlist.size]
            }
        }
        if (nextTrack != null) {
            playOrResume(nextTrack)
        } else {
            stop()
        }
    }

    /** Replaces the tracks played in turn (the stored playlist, as it changes). */
    fun setPlaylist(tracks: List<AudioTrack>) {
        synchronized(playlist) {
            playlist.clear()
            playlist.addAll(tracks)
        }
    }

    suspend fun previousTrack() {
        // The track before the current one; the first track (or an unknown current one) wraps to the last.
        val previousTrack = synchronized(playlist) {
            if (playlist.isEmpty()) null else {
                val indexOf = playlist.indexOf(currentTrack.value)
                playlist[if (indexOf <= 0) playlist.size - 1 else indexOf - 1]
            }
        }
        if (previousTrack != null) {
            playOrResume(previousTrack)
        } else {
            stop()
        }
    }

    suspend fun playOrResume(track: AudioTrack? = null) {
        if (state.value == AudioMixingState.PAUSED) {
            // Resumes only when no track is given or the given track has the current track's path;
            // any other path while paused starts fresh.
            if (track?.path != currentTrack.value?.path && track != null) {
                playNewTrack(track)
            } else {
                resumeTrack(track)
            }
        } else {
            playNewTrack(track)
        }
    }

    suspend fun pause() {
        // Set before anything else, so a later stop sees PAUSED and does not call onStop.
        state.value = AudioMixingState.PAUSED
        rtcEngine.onPause()
        scheduleJob?.cancel()
    }

    private suspend fun playNewTrack(track: AudioTrack? = null, cycle: Int = -1) {
      // If a track is playing, the engine stops it and the old scheduleJob is cancelled before the
      // new track starts.
      stop()
       state.value = AudioMixingState.PLAYING
        // Fallback order: the argument, then the current track, then the first playlist entry; if
        // all are null, nothing starts but the state stays PLAYING.
        val playTrack = track ?: currentTrack.value ?: playlist.firstOrNull()
        currentTrack.value = playTrack
        currentTrack.value?.let {
            rtcEngine.onStart(0, it.path)
            // The default of -1 skips this call.
            if (cycle != -1) {
                rtcEngine.isEnabled(cycle)
            }
            scheduleJob = scope.launch() {
                scheduleNextTrack(it, 0)
            }
        }
    }

    // Runs while the track plays, starting from the given mixing position
    private suspend fun scheduleNextTrack(
        audioTrack: AudioTrack,
        delay: Int,
    ) {
    }

    private suspend fun resumeTrack(track: AudioTrack? = null) {
        state.value = AudioMixingState.PLAYING
        currentTrack.value = (track ?: currentTrack.value ?: playlist.firstOrNull())
        currentTrack.value?.let {
            rtcEngine.onResume()
            // The engine position read after resuming becomes the starting value passed to
            // scheduleNextTrack.
            val position = rtcEngine.getAudioMixingCurrentPosition()
            scheduleJob = scope.launch() {
                scheduleNextTrack(it, position)
            }
        }

    }

    private suspend fun stop() {
        // onStop is sent to the engine only from PLAYING; the state becomes STOPPED in every case.
        if (state.value == AudioMixingState.PLAYING) {
            rtcEngine.onStop()
        }
        state.value = AudioMixingState.STOPPED
        scheduleJob?.cancel()
    }


}
