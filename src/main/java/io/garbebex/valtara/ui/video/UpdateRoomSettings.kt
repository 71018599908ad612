/*
 * Sends a room's privacy, comment restrictions, likes and tipping flags to the repository and, on
 * success, stores the returned room and signals roomSettingsUpdated.
 */
package io.garbebex.valtara.ui.video

import io.valtara.domain.entity.room.RoomShort

internal suspend fun VideoRoomViewModel.updateRoomSettings(roomShort: RoomShort) {
    val id = roomShort.id
    val tippingAllowed = roomShort.tippingAllowed
    val likesAllowed = roomShort.likesAllowed
    val privacy = roomShort.privacy.toString().lowercase()
    // Keeps only the keys whose flag is true, e.g. isEveryone true and the rest false gives
    // ["everyone"]; no flags set gives an empty list.
    val commentRestrictionsStatus = roomShort.commentRestrictions.let {
        mapOf(
            "nobody" to it.isNobody,
            "everyone" to it.isEveryone,
            "gifts" to it.isDiamondGifters,
            "following" to it.isFollowingOne
        ).filter { it.value }.map { it.key }
    }
    val result = roomEventsRepository.updateRoomSettings(roomId = id, privacy = privacy,
            commentRestrictions = commentRestrictionsStatus, likesAllowed = likesAllowed,
            tippingAllowed = tippingAllowed)
    if (result.isSuccess) {
        val updatedRoom: RoomShort = result.data
        // update share settings in room dto
        this.roomShort?.let {
            this.roomShort = updatedRoom
            roomSettingsUpdated.value = Unit
        }
    }
}
