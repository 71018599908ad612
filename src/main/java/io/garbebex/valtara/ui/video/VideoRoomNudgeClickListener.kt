/*
 * Forwards a tapped diamonds nudge straight to the fragment's diamond purchase flow, with no
 * checks of its own.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.RoomDiamondsNudge

internal class VideoRoomNudgeClickListener(private val fragment: VideoRoomFragment) :
    (RoomDiamondsNudge) -> Unit {
    override fun invoke(nudge: RoomDiamondsNudge) {
        fragment.openDiamondPurchase(nudge)
    }
}
