/*
 * Does the same as the other nudge listener: passes the tapped nudge unchanged to
 * openDiamondPurchase on the fragment.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.RoomDiamondsNudge

internal class VideoRoomNudgeClickListenerAlt(private val fragment: VideoRoomFragment) :
    (RoomDiamondsNudge) -> Unit {
    override fun invoke(nudge: RoomDiamondsNudge) {
        fragment.openDiamondPurchase(nudge)
    }
}
