/*
 * Hosts an ambient player view that plays a main and an opponent stream and lets a parent ambient
 * fragment drive it. When the view is created, the main and opponent URLs from the navigation
 * arguments start their players. The first ambient listener among the parent fragments then gets
 * this fragment as its player controller, and the container size is applied. The ambient fragment
 * calls the callback methods to stop, start, hide, resize or release players. When the view is
 * destroyed, the players are released and the ambient fragment gets a new AmbientPlayerListener in
 * place of this fragment.
 */
package io.garbebex.valtara.ui.video.preview

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import io.garbebex.valtara.R
import androidx.navigation.fragment.navArgs
import app.databinding3.LiveAmbientPlayerBinding
import fragmentutils.collectFragments
import io.garbebex.valtara.ui.view.player.ambient.LiveAmbientPlayerView
import app.liveroom.preview.AmbientPlayerCallbacks
import app.liveroom.preview.AmbientPlayerListener
import app.liveroom.preview.LiveRoomPreviewAmbientListener
import app.liveroom.preview.LiveRoomPreviewPlayerFragmentArgs

/**
 * The [LiveRoomPreviewPlayerFragment] class represents the fragment that contains the preview player for a live room video.
 * It starts the main and opponent players from its navigation arguments and stops, resizes and releases
 * the players when the ambient fragment asks for it.
 */
class LiveRoomPreviewPlayerFragment : Fragment(), AmbientPlayerCallbacks {

    /**
     * Set in onViewCreated once an ambient fragment is found, and null when no parent matches;
     * onResume passes it to the player view as its ambient listener.
     */
    private var ambientFragment: LiveRoomPreviewAmbientFragment? = null

    private lateinit var binding: LiveAmbientPlayerBinding

    private val navArgs by navArgs<LiveRoomPreviewPlayerFragmentArgs>()

    private val playerView: LiveAmbientPlayerView
        get() = binding.ambientPlayer

    override fun bindPlayer(layer: LiveAmbientPlayerView.PLayer) {
        // Stops the layer's player only when one exists, so a call for an empty layer does
        // nothing.
        if (playerView.hasPlayer(layer)) {
            playerView.playerFor(layer).stop()
        }
    }

    override fun showMessage(url: String) {
        // Starts the main player only when none exists yet and the URL is not empty, so repeated
        // calls do not restart it.
        if (!playerView.hasPlayer(LiveAmbientPlayerView.PLayer.Main) && url.isNotEmpty()) {
            playerView.startPlayer(url, LiveAmbientPlayerView.PLayer.Main)
        }
    }

    override fun releasePlayers() {
        playerView.playerFor(LiveAmbientPlayerView.PLayer.Main).stop()
        playerView.playerFor(LiveAmbientPlayerView.PLayer.Opponent).stop()
        playerView.releaseAll()
    }

    override fun stopOpponentPlayer() {
        val opponentPlayer = playerView.playerFor(LiveAmbientPlayerView.PLayer.Opponent)
        // The playing state is read before pause changes it; playback is restored only if the
        // opponent was playing when it was hidden.
        val wasPlaying = opponentPlayer.isPlaying()
        opponentPlayer.pause()
        opponentPlayer.visibility = View.GONE
        if (wasPlaying) {
            playerView.restorePlayback()
        }
    }

    override fun showError(url: String) {
        // The same guard as showMessage, applied to the opponent layer.
        if (!playerView.hasPlayer(LiveAmbientPlayerView.PLayer.Opponent) && url.isNotEmpty()) {
            playerView.startPlayer(url, LiveAmbientPlayerView.PLayer.Opponent)
        }
    }

    override fun onRelease() {
        val holder = playerView.textureHolder
        // Resizes only once the texture has a surface: the preview takes the main player's width
        // and height, and the content layout is laid out again to use it.
        if (holder.surfaceTexture != null) {
            val player = playerView.playerFor(LiveAmbientPlayerView.PLayer.Main)
            holder.setPreviewSize(Size(player.width, player.height))
            playerView.getContentLayout().requestLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigns the lateinit binding; playerView can only be read after this line.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_room_preview_player, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        playerView.releaseAll()
    }

    override fun onDestroyView() {
        playerView.releaseAll()
        super.onDestroyView()
        // Detach from the ambient fragment among the parent fragments
        val fragments = collectFragments(parentFragment)
        // Replacing the controller means the ambient fragment no longer holds this fragment once
        // its view is gone.
        fragments.filterIsInstance<LiveRoomPreviewAmbientListener>().firstOrNull()?.let { ambient ->
            (ambient as LiveRoomPreviewAmbientFragment).playerController = AmbientPlayerListener()
        }
    }

    override fun onResume() {
        super.onResume()
        // Assigned on every resume; onViewCreated also assigns it when the fragment is already
        // resumed.
        playerView.ambientListener = ambientFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showMessage(navArgs.mainUrl)
        showError(navArgs.opponentUrl)
        val fragments = collectFragments(parentFragment)
        // Only the first matching parent is used, and it is cast to
        // LiveRoomPreviewAmbientFragment.
        fragments.filterIsInstance<LiveRoomPreviewAmbientListener>().firstOrNull()
            ?.let { ambient ->
                (ambient as LiveRoomPreviewAmbientFragment).playerController = this
                ambientFragment = ambient
                if (isResumed) {
                    playerView.ambientListener = ambientFragment
                }
            }
        // Both sides must be positive, so a width of 1080 with a height of 0 leaves the view's own
        // size unchanged.
        if (navArgs.containerHeight > 0 && navArgs.containerWidth > 0) {
            playerView.setupPLayerContainerSize(
                Size(
                    navArgs.containerWidth,
                    navArgs.containerHeight
                )
            )
        }
    }
}
