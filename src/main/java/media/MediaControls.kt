package media

import player.PlayerState

/** The controls of a media player: volume, state, seeking and progress, and release. */
interface MediaControls {
    fun setVolume(volume: Float): Boolean
    fun getPlayerState(): PlayerState
    fun isSeeking(value: Float): Boolean
    fun getProgress(): Float
    fun getMaxProgress(): Float
    fun release()
}
