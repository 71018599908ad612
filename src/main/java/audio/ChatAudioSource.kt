package audio

import audio.playback.Audio
import audio.playback.PlaybackState
import kotlinx.coroutines.flow.StateFlow

/** The chat's voice messages as one playing source: what [player] plays and how far. */
class ChatAudioSource(private val player: AudioPlayer) {
    val playbackState: StateFlow<PlaybackState> get() = player.progressFlow

    /** The id of the audio the player holds ("" when idle). */
    fun currentAudioId(): String = playbackState.value.audioId()

    suspend fun play(audio: Audio) = player.play(audio)

    suspend fun pause() = player.pause()

    suspend fun resume() = player.resume()

    suspend fun stop() = player.stop()

    suspend fun seekTo(position: Float) = player.seek(position)
}
