package io.garbebex.help.domain.component.chat

import app.chat.message.AudioMessage
import download.DownloadCompleted

internal suspend fun ChatAudioManager.downloadAndExtractWave(audioItem: AudioMessage) {
    mediaCache.download(audioItem.path) { state ->
        // Only a finished download carries the local file; the other states leave the message as it is.
        val path = (state as? DownloadCompleted)?.filePath ?: return@download Unit
        // AudioMessage is immutable: the playlist entry becomes a copy holding the local path (the one
        // playback reads). The file size has no field on the message.
        val index = playlist.indexOf(audioItem)
        if (index >= 0) playlist[index] = audioItem.copy(path = path).also { it.audioManager = this }

        // A waveform already set is kept.
        if (audioItem.state.mediaInfo.wave.isNotEmpty()) return@download Unit

        // Under one second, or when extraction fails, no waveform is made (the extractor's own checks); a
        // made one is cached by the manager's extractor, where a later load of the path reads it.
        playbackController.load(path, true) { }
    }
}
