/*
 * Snapshot of a room's id and status, plus an optional state, optional battle data and an optional
 * owner-camera flag, where null means no value was given.
 */
package app.liveroom.event

import battle.BillingClient
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomStatus

class RoomAttributes(
    val roomId: String,
    val roomStatus: RoomStatus,
    val roomState: RoomState?,
    val battleAttributes: BillingClient?,
    val isOwnerCameraOn: Boolean?
) {
    /**
     * True only when battleAttributes is non-null and its second value (the status) is also non-null.
     */
    fun hasBattleAttributes(): Boolean = battleAttributes?.status != null

    /**
     * Prints isOwnerCameraOn before battleAttributes, unlike the constructor order, and quotes
     * roomId.
     */
    override fun toString(): String {
        return "RoomAttributes(" +
                "roomId='$roomId', " +
                "roomStatus=$roomStatus, " +
                "roomState=$roomState, " +
                "isOwnerCameraOn=$isOwnerCameraOn, " +
                "battleAttributes=$battleAttributes" +
                ")"
    }
}
