package io.garbebex.valtara.ui.view.player

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * A live room's video: the room's own stream (Main) and, during a battle, the opponent's stream
 * (Opponent) beside it. Each layer is a TRTCExoPlayerView whose ExoPlayer is made on its first
 * play and kept until release.
 */
class LivePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class PLayer { Main, Opponent }

    private val layers = PLayer.entries.associateWith { TRTCExoPlayerView(context) }

    init {
        orientation = HORIZONTAL
        PLayer.entries.forEach { addView(getPlayer(it), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
        // The opponent's half shows only while its stream plays; alone, Main fills the view.
        getPlayer(PLayer.Opponent).visibility = GONE
    }

    fun getPlayer(layer: PLayer): TRTCExoPlayerView = layers.getValue(layer)

    /**
     * Plays url on the layer, replacing what it played; a muted layer plays with no sound.
     */
    fun play(url: String, muted: Boolean = false, layer: PLayer = PLayer.Main) {
        val view = getPlayer(layer)
        val player = view.player ?: ExoPlayer.Builder(context).build().also { view.attachPlayer(it) }
        player.volume = if (muted) 0f else 1f
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
        view.visibility = VISIBLE
    }

    /**
     * True from play until stop, release or the stream's end, buffering included.
     */
    fun isPlaying(layer: PLayer = PLayer.Main): Boolean {
        val player = getPlayer(layer).player ?: return false
        return player.playWhenReady &&
            player.playbackState != Player.STATE_IDLE &&
            player.playbackState != Player.STATE_ENDED
    }

    fun isPlayerActive(): Boolean = isPlaying(PLayer.Main)

    /** Stops the layer's stream; its player stays for the next play. */
    fun stop(layer: PLayer = PLayer.Main) {
        getPlayer(layer).player?.stop()
    }

    /** Plays url on Main, or stops Main for null. */
    fun setStream(url: String?) {
        if (url == null) stop(PLayer.Main) else play(url)
    }

    /** Sends every layer's player state changes to [listener]; null stops the reports. */
    fun setListener(listener: TRTCExoPlayerListener?) {
        layers.values.forEach { it.playerListener = listener }
    }

    /** Stops [layer] and hides its half; null does so for every layer. */
    fun hideLayer(layer: PLayer?) {
        (layer?.let { listOf(it) } ?: PLayer.entries).forEach {
            stop(it)
            getPlayer(it).visibility = GONE
        }
    }

    /** Resumes the stream [layer] already holds (nothing for a layer never played). */
    fun resumeLayer(layer: PLayer) {
        val view = getPlayer(layer)
        val player = view.player ?: return
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        player.play()
        view.visibility = VISIBLE
    }

    /** Stops every layer's stream, then calls [onStopped]. */
    fun stopPlayback(onStopped: () -> Unit) {
        PLayer.entries.forEach { stop(it) }
        onStopped()
    }

    fun release(layer: PLayer) {
        val view = getPlayer(layer)
        val player = view.player
        view.attachPlayer(null)
        player?.release()
        if (layer == PLayer.Opponent) view.visibility = GONE
    }

    fun release() {
        PLayer.entries.forEach { release(it) }
    }
}
