/*
 * Polls the player every 100 ms while it plays and publishes a Playing state with the current
 * progress.
 */
package io.help.ui.components.audio

import kotlinx.coroutines.delay
import audio.playback.Playing

internal class AudioPlayerStartTracking(private val player: AudioPlayer) {

    suspend fun startTracking() {
        if (!player.player.isPlaying) return

        val delay = 100L

        delay(delay)

        // Posts one more update after playback stops, so the final progress is shown before the
        // loop exits.
        while (true) {
            player.state.value = Playing(
                player.source?.id.orEmpty(),
                AudioPlayer.computeProgress(player)
            )
            if (!player.player.isPlaying) break
            delay(delay)
        }
    }
}
