/*
 * Builds an Audio from the message's id and path, then hands it to the player.
 */
package io.garbebex.help.domain.component.chat

import app.chat.message.AudioMessage
import audio.playback.Audio

suspend fun ChatAudioManager.startPlaybackOf(audioItem: AudioMessage) {
    val audio = Audio(audioItem.id, audioItem.path)

    player.play(audio)
}
