/*
 * Wraps an ExoPlayer and publishes its playback state through a StateFlow that starts as Idle. The
 * suspend controls switch to the main dispatcher before touching the player, since ExoPlayer
 * expects calls on the thread it was built for. A listener is attached to the player at
 * construction. Tracking runs a main-scope loop that writes a Playing state with the current track
 * id and played fraction every 100 ms. updateProgress cancels that loop and writes a given state
 * instead. release cancels the scope so no tracking runs after the player is released.
 */
package io.help.ui.components.audio

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.PlayerListener
import audio.playback.Audio
import audio.playback.PlaybackState
import audio.playback.Playing

public class AudioPlayer(context: Context) {
    internal val player: ExoPlayer = ExoPlayer.Builder(context).build()
    internal val state = MutableStateFlow<PlaybackState>(PlaybackState.Idle)
    public val progressFlow: StateFlow<PlaybackState> = state
    private var trackingJob: Job? = null
    internal var source: Audio? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        val listener = PlayerListener(this)
        player.addListener(listener)
    }

    public suspend fun play(track: Audio) {
        // The previous item is stopped first, and source is set before the new item starts, so
        // every later Playing state carries the new track's id.
        stop()
        source = track
        withContext(Dispatchers.Main) {
            player.setMediaItem(MediaItem.fromUri(track.path))
            player.prepare()
            player.play()
        }
    }

    public suspend fun resume() {
        withContext(Dispatchers.Main) { player.play() }
    }

    public suspend fun pause() {
        withContext(Dispatchers.Main) { player.pause() }
    }

    public suspend fun stop() {
        withContext(Dispatchers.Main) { player.stop() }
    }

    public suspend fun seek(position: Float) {
        withContext(Dispatchers.Main) {
            // position is a fraction of the duration: 0.25 on a 200000 ms track seeks to 50000 ms.
            player.seekTo((position * player.duration).toLong())
        }
    }

    public suspend fun release() {
        withContext(Dispatchers.Main) {
            scope.cancel()
            player.release()
        }
    }

    internal companion object {
        internal fun startTracking(audioPlayer: AudioPlayer) {
            // Cancelling any earlier loop keeps a single job writing to state.
            audioPlayer.trackingJob?.cancel(null)
            audioPlayer.trackingJob = audioPlayer.scope.launch {
                // Publishes the playback position while the job is active.
                while (isActive) {
                    // With no source the published id is empty.
                    audioPlayer.state.value = Playing(audioPlayer.source?.id.orEmpty(), computeProgress(audioPlayer))
                    delay(100)
                }
            }
        }

        // Fraction of the track already played, or 0 when the duration is unknown.
        internal fun computeProgress(audioPlayer: AudioPlayer): Float {
            val total = audioPlayer.player.duration
            // Non-positive durations, including ExoPlayer's negative unknown-duration value, fall
            // to 0; a position of 30000 ms on a 120000 ms track gives 0.25.
            val totalValid = if (total > 0) total else null
            return if (totalValid != null) {
                (audioPlayer.player.currentPosition.toFloat() / totalValid.toFloat())
            } else {
                0f
            }
        }

        internal fun updateProgress(audioPlayer: AudioPlayer, state: PlaybackState) {
            // The loop is cancelled before the write so a later tick cannot overwrite the state
            // set here.
            audioPlayer.trackingJob?.cancel(null)
            audioPlayer.state.value = state
        }
    }
}
