/*
 * Bundles configuration, recording state, media info, playback state and recorder duration into
 * one immutable value with data-class equality and copy.
 */
package app.player.ui

import audio.playback.MediaInfo
import audio.playback.PlaybackState

data class InputState(
    val configuration: Configuration,
    val recordState: RecordState,
    val mediaInfo: MediaInfo,
    val playerState: PlaybackState,
    val recorderDuration: Long,
)
