/*
 * Stops playback, clears the media items and reports Stop for the current source id, or an empty
 * id if there is no source.
 */
package io.help.ui.components.audio

import audio.playback.Stop

internal class AudioPlayerStop(private val player: AudioPlayer) {

    fun stop() {
        player.player.run {
            stop()
            clearMediaItems()
        }
        AudioPlayer.updateProgress(
            player,
            Stop(player.source?.id.orEmpty())
        )
    }
}
