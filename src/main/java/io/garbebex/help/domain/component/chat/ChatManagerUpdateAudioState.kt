package io.garbebex.help.domain.component.chat

import app.chat.message.AudioMessage
import app.chat.message.MediaMessage
import app.chat.message.MessageEntity
import kotlinx.coroutines.launch

/**
 * Extracts audio messages from the provided items, associates them with audio manager, downloads
 * their data, and extracts wave form information.
 */
internal suspend fun ChatManager.updateAudioStateRoutine(messages: List<MessageEntity>) {
    messages.mapNotNull { entity ->
        val mediaMessage = entity.type as? MediaMessage
        mediaMessage?.mediaContent as? AudioMessage
    }.forEach { audioItem ->
        audioItem.audioManager = audioManager
        audioManager.playlist.add(audioItem)
        // Each download runs on its own coroutine, so a slow file doesn't hold up the others.
        audioManager.launch {
            audioManager.downloadAndExtractWave(audioItem)
        }
    }
}
