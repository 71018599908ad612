/*
 * Drives pending-recording playback from the current playerState.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

import audio.playback.Audio
import audio.playback.Pause
import audio.playback.Playing

internal suspend fun ChatInputViewModel.switchAudioRecordState() {
    val state = uiState.value.playerState
    // Same id: Playing maps to play, Pause to pause, and other states load the file.
    if (state.audioId() == pendingFilePath) {
        when (state) {
            is Playing -> appContext.play()
            is Pause -> appContext.pause()
            else -> pendingFilePath?.let { appContext.loadTrack(Audio(it, it)) }
        }
    } else {
        // Different id: stop the component first; a null path then loads nothing.
        appContext.component.stop()
        pendingFilePath?.let { appContext.loadTrack(Audio(it, it)) }
    }
}
