/*
 * Applies each emitted list of muted user IDs to the current battle's two live players and the
 * indicator icons in the battle audience view. On each emission it finds the viewer's own side and
 * the opponent for the fragment's room. Each player's volume is 0 when that side's user ID is in
 * the list and 1 otherwise, and the matching icon is shown only while that side is muted. Nothing
 * happens while the fragment has no battle or no room ID.
 */
package app.di25

import android.view.View

import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.view.player.LivePlayerView

import kotlinx.coroutines.flow.FlowCollector

class BattleMuteCollector(
    val fragment: VideoRoomFragment,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val userIds = value
        val videoRoom = fragment

        videoRoom.battle?.let { battle ->
            videoRoom.roomId?.let { roomId ->

                val selfMember = battle.participant.run {
                    // The participant counts as this side only when its roomId equals the
                    // fragment's room; otherwise the battle owner is used.
                    if (this.roomId == roomId) this else battle.owner
                }

                val opponentName = battle.getOpponentByRoomId(roomId)

                val isSelfMuted = userIds.contains(selfMember.userId)

                val isOpponentMuted = userIds.contains(opponentName.userId)

                // Example: with userIds ["a"] and self ID "a", selfVolume is 0f, while an unlisted
                // opponent keeps 1f.
                val selfVolume = if (isSelfMuted.not()) 1f else 0f

                val opponentVolume = if (isOpponentMuted.not()) 1f else 0f

                videoRoom.livePlayer.getPlayer(LivePlayerView.PLayer.Main).let { player ->
                    player.player?.setVolume(selfVolume)
                }

                videoRoom.livePlayer.getPlayer(LivePlayerView.PLayer.Opponent).player?.setVolume(opponentVolume)

                videoRoom.battleAudienceView.binding.closeIcon.visibility =
                    if (isSelfMuted) View.VISIBLE else View.GONE
                videoRoom.battleAudienceView.binding.arrowIcon.visibility =
                    if (isOpponentMuted) View.VISIBLE else View.GONE
            }
        }
    }
}
