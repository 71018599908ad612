package audio

import android.media.MediaPlayer
import io.garbebex.valtara.component.oto.core.AudioPlayer

/** Marks [player]'s tone failed; the error counts as handled, so no completion follows. */
class ErrorListener(private val player: AudioPlayer) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        player.playerState.k(AudioPlayer.PlayerState.ERROR)
        player.setActive(false)
        return true
    }
}
