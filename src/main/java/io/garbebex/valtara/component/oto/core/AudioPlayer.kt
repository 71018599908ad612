package io.garbebex.valtara.component.oto.core

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.K_2

/**
 * The private call's tone player: one MediaPlayer at a time (SelveRenMusicToneManagerPlaySound replaces it for each
 * tone), its progress in [playerState]; the audio listeners move the state on.
 */
class AudioPlayer(val context: Context) {

    enum class PlayerState { IDLE, BUFFERING, PLAYING, COMPLETED, ERROR }

    val handler = Handler(Looper.getMainLooper())

    var mediaPlayer: MediaPlayer? = null

    val playerState = K_2(PlayerState.IDLE)

    /** Whether a tone is set up to play (from its setup until it completes or fails). */
    var playing: Boolean = false
        private set

    fun setActive(active: Boolean) {
        playing = active
    }
}
