/*
 * Moves playback of the current item to a fraction of its duration and publishes a Pause state
 * with the new progress.
 */
package io.help.ui.components.audio

import audio.playback.Pause

internal class AudioPlayerSeek(
    private val player: AudioPlayer,
    private val fraction: Float
) {

    fun seek() {
        // Does nothing while the duration is not positive; otherwise a fraction of 1.4 clamps to
        // 1, so a duration of 200000 ms seeks to 200000.
        player.player.duration
            .takeUnless { it <= 0 }
            ?.let { duration ->
                val position = (fraction.coerceIn(0f, 1f) * duration).toLong()
                player.player.seekTo(player.player.currentMediaItemIndex, position)
                player.state.value = Pause(
                    id = player.source?.id.orEmpty(),
                    progress = AudioPlayer.computeProgress(player)
                )
            }
    }
}
