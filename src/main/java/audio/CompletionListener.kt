package audio

import android.media.MediaPlayer
import io.garbebex.valtara.component.oto.core.AudioPlayer

/** Marks [player]'s tone played to its end. */
class CompletionListener(private val player: AudioPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        player.playerState.k(AudioPlayer.PlayerState.COMPLETED)
        player.setActive(false)
    }
}
