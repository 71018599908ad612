/*
 * Restarts a paused player and its progress tracking; if the player is already playing, it does
 * nothing.
 */
package io.help.ui.components.audio

internal class AudioPlayerResume(private val player: AudioPlayer) {

    fun resume() {
        if (!player.player.isPlaying) {
            player.player.play()
            AudioPlayer.startTracking(player)
        }
    }
}
