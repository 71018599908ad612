package io.garbebex.valtara.ui.view.player.ambient

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.databinding3.TrtcPlayerBinding
import app.texture.EglTextureHolder
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewAmbientFragment
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView

/**
 * The preview's video: the room's own stream (Main) and, during a battle, the opponent's stream
 * (Opponent), each on its TRTCExoPlayerView inside the content layout, over the ambient surface.
 * A layer has a player from startPlayer until releaseAll.
 */
class LiveAmbientPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class PLayer { Main, Opponent }

    val binding: TrtcPlayerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_ambient_player, this, true)

    val textureHolder by lazy { EglTextureHolder() }

    /** The preview fragment that gets the Main player's state changes (read by LiveAmbientPlayerListener). */
    @JvmField internal var fragment: LiveRoomPreviewAmbientFragment? = null

    internal var ambientListener: LiveRoomPreviewAmbientFragment?
        get() = fragment
        set(value) {
            fragment = value
        }

    fun playerFor(layer: PLayer): TRTCExoPlayerView = when (layer) {
        PLayer.Main -> binding.primaryPlayerView
        PLayer.Opponent -> binding.secondaryPlayerView
    }

    fun layerView(layer: PLayer): View = playerFor(layer)

    fun hasPlayer(layer: PLayer): Boolean = playerFor(layer).player != null

    fun getContentLayout(): View = binding.playerContainer

    /** Plays url on the layer with a new player; Main's state changes go to the fragment. */
    fun startPlayer(url: String, layer: PLayer) {
        val view = playerFor(layer)
        val player = ExoPlayer.Builder(context).build()
        view.attachPlayer(player)
        if (layer == PLayer.Main) {
            view.playerListener = LiveAmbientPlayerListener(this)
        }
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
        view.visibility = VISIBLE
    }

    /** Resumes the Main stream alone once the opponent's half is gone. */
    fun restorePlayback() {
        playerFor(PLayer.Main).player?.play()
        getContentLayout().requestLayout()
    }

    fun setupPLayerContainerSize(size: Size) {
        val content = getContentLayout()
        content.layoutParams = content.layoutParams.apply {
            width = size.width
            height = size.height
        }
    }

    fun releaseAll() {
        PLayer.entries.forEach { layer ->
            val view = playerFor(layer)
            val player = view.player
            view.attachPlayer(null)
            player?.release()
        }
    }
}
