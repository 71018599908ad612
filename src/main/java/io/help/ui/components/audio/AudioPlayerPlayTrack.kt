/*
 * Loads the track's path as the single media item, prepares and starts playback, publishes a
 * Playing state at progress zero, then starts progress tracking.
 */
package io.help.ui.components.audio

import android.net.Uri
import androidx.media3.common.MediaItem
import audio.playback.Audio
import audio.playback.Playing

internal class AudioPlayerPlayTrack(
    private val track: Audio,
    private val player: AudioPlayer
) {
    fun playTrack() {
        val uri = Uri.parse(track.path)
        val mediaItem = MediaItem.fromUri(uri)
        player.player.run {
            setMediaItem(mediaItem)
            prepare()
            play()
        }
        player.state.value = Playing(id = track.id, progress = 0f)
        AudioPlayer.startTracking(player)
    }
}
