/*
 * Implements every player callback with an empty body, for callers that must supply these
 * callbacks but need none of them to react; calling any of them has no effect.
 */
package app.liveroom.preview

import io.garbebex.valtara.ui.view.player.ambient.LiveAmbientPlayerView

// No-op implementation of the player callbacks
class AmbientPlayerListener : AmbientPlayerCallbacks {
    override fun showMessage(url: String) {
    }

    override fun stopOpponentPlayer() {
    }

    override fun onRelease() {
    }

    override fun showError(url: String) {
    }

    override fun releasePlayers() {
    }

    override fun bindPlayer(layer: LiveAmbientPlayerView.PLayer) {
    }
}
