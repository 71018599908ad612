package io.help.ui.components.audio

import playback.Idle

internal class AudioPlayerRelease(private val player: AudioPlayer) {

    /**
     * The player cannot be used after release. State drops to Idle.
     */
    fun release() {
        player.player.release()
        AudioPlayer.updateProgress(player, Idle)
    }
}
