package media

import androidx.media3.common.Player
import audio.playback.Stop
import io.help.ui.components.audio.AudioPlayer

/**
 * Listens to the chat audio player's ExoPlayer: when a track plays to its end, the progress stops
 * tracking and the state becomes Stop for that track.
 */
class PlayerListener(private val audioPlayer: AudioPlayer) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            AudioPlayer.updateProgress(audioPlayer, Stop(audioPlayer.source?.id.orEmpty()))
        }
    }
}
