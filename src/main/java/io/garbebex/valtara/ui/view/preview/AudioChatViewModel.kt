/*
 * Controls playback of one chat voice message. Playback states from the audio source are copied
 * into the state flow that the UI collects, and the UI's seek and tap calls become source
 * commands. Each command runs in a coroutine on the scope. The seek calls act only when the
 * source's current audio id equals waveformKey, so one row cannot move another message's playback.
 */
package io.garbebex.valtara.ui.view.preview

import audio.AudioPlayer
import audio.ChatAudioSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import audio.playback.Audio
import audio.playback.Pause
import audio.playback.Playing
import preview.AudioChatState
import android.content.Context
import audio2.AudioController
import filecache.Callback2
import io.help.ui.components.audio.DefaultMediaExtractor
import kotlinx.coroutines.MainScope

class AudioChatViewModel constructor(
    val chatSource: ChatAudioSource,
    val audioPlayer: AudioPlayer,
    val scope: CoroutineScope,
    val state: MutableStateFlow<AudioChatState>
) : CoroutineScope by scope {
    /**
     * This row's uri, compared with the player's audio id to decide whether a command applies
     * here. It stays null until a caller sets it.
     */
    var waveformKey: String? = null

    /** The waveform cache of the voice messages, when DI built this view model with one. */
    var waveformCache: DefaultMediaExtractor? = null

    /**
     * The form DI builds. This replaces whatever storage the passed-in cache held before, so every
     * user of that cache then reads and writes "waveform_chat".
     */
    constructor(context: Context, audioController: AudioController, waveformCache: DefaultMediaExtractor) : this(
        ChatAudioSource(audioController.component),
        audioController.component,
        MainScope(),
        MutableStateFlow(AudioChatState())
    ) {
        waveformCache.cache = Callback2(context, "waveform_chat")
        this.waveformCache = waveformCache
    }

    init {
        // This runs until the scope is cancelled. Each emission replaces only the audio field, and
        // the rest of AudioChatState is kept.
        launch {
            chatSource.playbackState.collect { playback ->
                state.update { it.copy(audio = playback) }
            }
        }
    }

    fun onSeek(position: Float) {
        launch {
            if (chatSource.currentAudioId() == waveformKey) {
                chatSource.seekTo(position)
            }
        }
    }

    /**
     * The source is paused before seeking, so audio does not play while the bar is dragged.
     * onSeekEnd resumes it.
     */
    fun onSeekStart(position: Float) {
        launch {
            if (chatSource.currentAudioId() != waveformKey) {
                return@launch
            }
            chatSource.pause()
            chatSource.seekTo(position)
        }
    }

    fun onSeekEnd() {
        launch {
            if (chatSource.currentAudioId() == waveformKey) {
                chatSource.resume()
            }
        }
    }

    /**
     * For example, with key "a": if the state shows "a" Playing, a tap pauses it; if it shows "a"
     * Paused, a tap resumes it; any other state for "a" plays it afresh. If the player holds "b",
     * a tap stops "b" and plays "a". With a null key, the tap only stops or leaves things as they
     * are.
     */
    fun switchAudioRecordState() {
        launch {
            // This reads the last state copied from the flow rather than querying the source, as
            // the seek calls do.
            val playerState = state.value.audio
            val isCurrentAudio = playerState.id == waveformKey
            val stateKey = waveformKey
            if (isCurrentAudio) {
                when (playerState) {
                    is Playing -> chatSource.pause()
                    is Pause -> chatSource.resume()
                    else -> stateKey?.also { key ->
                        chatSource.play(Audio(key, key))
                    }
                }
            } else {
                chatSource.stop()
                waveformKey?.also { key ->
                    chatSource.play(Audio(key, key))
                }
            }
        }
    }
}
