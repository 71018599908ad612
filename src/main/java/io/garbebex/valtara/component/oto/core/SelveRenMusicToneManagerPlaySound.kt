/*
 * Starts a tone from the given Uri on the manager's shared audio player, replacing whatever it
 * held, only when the message-tone preference is on, which defaults to true.
 */
package io.garbebex.valtara.component.oto.core

import android.media.MediaPlayer
import android.net.Uri
import audio.CompletionListener
import audio.ErrorListener
import audio.PreparedListener

/**
 * Plays a tone through the manager's audio player when message tones are enabled.
 */
class SelveRenMusicToneManagerPlaySound(val manager: SelveRenMusicToneManager, val uri: Uri) {
    fun play() {
        if (manager.resources.preferences.booleanEnabled("KEY_MESSAGE_TONES", true)) {
            val player = manager.audioPlayer
            val state = player.playerState
            // Clears all pending handler work and releases the previous MediaPlayer before
            // building a new one.
            player.handler.removeCallbacksAndMessages(null)
            player.mediaPlayer?.release()
            player.mediaPlayer = null
            val mediaPlayer = MediaPlayer()
            try {
                state.k(AudioPlayer.PlayerState.BUFFERING)
                manager.audioAttributes?.let { mediaPlayer.setAudioAttributes(it) }
                mediaPlayer.setDataSource(player.context, uri)
                mediaPlayer.setOnPreparedListener(PreparedListener(player))
                mediaPlayer.setOnErrorListener(ErrorListener(player))
                mediaPlayer.setOnCompletionListener(CompletionListener(player))
                // Returns immediately, and results arrive later through the three listeners set
                // above.
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                state.i(AudioPlayer.PlayerState.ERROR)
                e.printStackTrace()
            }
            // Runs even after setup throws, so the next play call still finds and releases this
            // MediaPlayer.
            player.mediaPlayer = mediaPlayer
            player.setActive(true)
        }
    }
}
