/*
 * Pauses the wrapped player only while it is playing; otherwise it does nothing.
 */
package io.help.ui.components.audio

internal class AudioPlayerPause(private val player: AudioPlayer) {

    fun pause() {
        if (player.player.isPlaying) {
            player.player.pause()
        }
    }
}
