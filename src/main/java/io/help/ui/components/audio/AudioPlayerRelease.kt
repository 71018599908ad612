/*
 * Frees the underlying player first, then reports Idle through AudioPlayer.updateProgress.
 */
package io.help.ui.components.audio

import audio.playback.PlaybackState.Idle

internal class AudioPlayerRelease(private val player: AudioPlayer) {

    fun release() {
        player.player.release()
        AudioPlayer.updateProgress(player, Idle)
    }
}
