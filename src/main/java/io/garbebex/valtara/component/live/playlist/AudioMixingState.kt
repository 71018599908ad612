package io.garbebex.valtara.component.live.playlist

/**
 * Playback state of the music that is mixed into the room's audio.
 */
enum class AudioMixingState {
    IDLE,
    PLAYING,
    PAUSED,
    STOPPED,
}
