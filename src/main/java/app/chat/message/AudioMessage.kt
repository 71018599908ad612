/*
 * Pairs an audio file path with Compose-observable state; onPlayback replaces only currentState
 * via copy, so readers of state see each change.
 */
package app.chat.message

import androidx.compose.runtime.mutableStateOf
import app.audio3.AudioState
import app.shared.CommonUtils
import audio.playback.MediaInfo
import audio.playback.PlaybackState
import download.Downloading
import io.garbebex.help.domain.component.chat.ChatAudioManager

/**
 * The generated equals and hashCode compare only id and path.
 */
data class AudioMessage(
    override val id: String,
    val path: String
) : CommonUtils(16) {

    private val _state = mutableStateOf(
        AudioState(id, MediaInfo(), PlaybackState.Idle, Downloading(""))
    )

    val state: AudioState
        get() = _state.value

    /** The chat player's playback state: the message reads its own progress from it (AudioState.progress). */
    fun onPlayback(playback: PlaybackState) {
        _state.value = _state.value.copy(currentState = playback)
    }

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioManager: ChatAudioManager

    override fun toString(): String = "Audio(id=$id, path=$path)"
}
