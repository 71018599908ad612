/*
 * Bundles one audio item's media, playback and download state for display.
 */
package app.audio3

import audio.playback.MediaInfo
import audio.playback.PlaybackState
import download.DownloadState

data class AudioState(
    val id: String,
    val mediaInfo: MediaInfo,
    val currentState: PlaybackState,
    val downloadState: DownloadState
) {
    /**
     * A -1 from progressOf for this id becomes 0; any other value passes through unchanged.
     */
    val progress: Float
        get() = currentState.progressOf(id)
            .takeIf { it != -1f }
            ?: 0f
}
