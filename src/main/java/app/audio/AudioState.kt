/*
 * Pairs a media item's info with the player's playback state in one immutable value.
 */
package app.audio

import audio.playback.MediaInfo
import audio.playback.PlaybackState

data class AudioState(
    val mediaInfo: MediaInfo,
    val playerState: PlaybackState,
)
