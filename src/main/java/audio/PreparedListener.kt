package audio

import android.media.MediaPlayer
import io.garbebex.valtara.component.oto.core.AudioPlayer

/** Starts the prepared tone of [player]. */
class PreparedListener(private val player: AudioPlayer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.start()
        player.playerState.k(AudioPlayer.PlayerState.PLAYING)
    }
}
