/*
 * Applies opponent room attributes: the battle players view always gets them, and only a viewer
 * not in attend mode also sees opponent status and has the opponent stream stopped or started.
 */
package io.garbebex.valtara.ui.video

import app.liveroom.event.RoomAttributes
import io.garbebex.valtara.ui.view.player.LivePlayerView

internal class BattleOpponentAttributeJob(
    private val fragment: VideoRoomFragment,
    private val attributes: RoomAttributes
) : suspend () -> Unit {
    override suspend fun invoke() {
        val myAttendMode = fragment.audioViewModel.getMyAttendMode()
        fragment.battlePlayersView.bindAttributes(attributes)
        if (!myAttendMode) {
            fragment.battleAudienceView.updateOpponentStatus(attributes.roomStatus)
            if (attributes.roomStatus.isEnd) {
                fragment.binding.startOverlay.alpha = 1f
                fragment.livePlayer.stop(LivePlayerView.PLayer.Opponent)
            } else {
                // A missing battle attribute set or URL becomes an empty string, which blocks
                // playback below.
                val streamUrl = attributes.battleAttributes?.playbackUrl ?: ""
                // Playback starts only when the opponent layer is idle, so repeated attribute
                // updates don't restart it.
                if (!fragment.livePlayer.isPlaying(LivePlayerView.PLayer.Opponent) && streamUrl.isNotEmpty()) {
                    fragment.livePlayer.play(
                        streamUrl,
                        layer = LivePlayerView.PLayer.Opponent
                    )
                }
            }
        }
    }
}
