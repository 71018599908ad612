package battle

import io.valtara.domain.entity.room.RoomStatus

/**
 * The battle part of a room's attributes: the opponent room's id and status, its picture and the
 * URL its stream plays from, and whether the owner's camera is on. RoomAttributesMapper builds it.
 */
data class BillingClient(
    val id: String,
    val status: RoomStatus,
    val thumbnail: String?,
    val playbackUrl: String?,
    val ownerCameraOn: Boolean?
)
