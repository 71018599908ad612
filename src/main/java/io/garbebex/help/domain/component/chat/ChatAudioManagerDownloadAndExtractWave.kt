package io.garbebex.help.domain.component.chat

import app.chat.message.AudioMessage

internal suspend fun ChatAudioManager.downloadAndExtractWave(audioItem: AudioMessage) {
    mediaCache.download(audioItem.path) { file ->
        audioItem.path = file?.absolutePath ?: return@download
        val duration = audioItem.duration.toInt()
        audioItem.size = file.length()

        // A waveform already set is kept; path and size are still refreshed.
        if (audioItem.mark != null) return@download

        // Under one second, or when extraction fails, mark stays null.
        if (duration >= 1) {
            val list = WaveExtractor.extract(duration) { file.readBytes() }
            audioItem.mark = list.getOrNull()
        }
    }
}
