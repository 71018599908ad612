/*
 * Validates an ApiProfileRoom and converts it into ProfileRoom. Id, media type, member role and
 * status are required, and any bad value throws InvalidResponseBodyException, while owner id,
 * name, picture and member count fall back to empty or zero.
 */
package app.profile.mapper

import app.upload.Converter
import io.garbebex.network.entity.profile.ApiProfileRoom
import io.garbebex.network.exception.InvalidResponseBodyException
import io.profile.api.domain.entity.room.ProfileRoomMediaType
import io.profile.domain.entity.rooms.ProfileRoom
import io.profile.domain.entity.rooms.ProfileRoomStatus
import io.profile.domain.entity.rooms.RoomMemberRole

class RoomMapper : Converter<Any, Any?> {

    override fun convert(value: Any): Any {
        val obj = value as ApiProfileRoom
        // A null or empty id is rejected before any other field is read.
        val id = obj.id.takeIf { !it.isNullOrEmpty() }
                ?: throw InvalidResponseBodyException("Room has no valid id")
        // Type and role must equal the lowercase strings exactly, so "Audio" or "Owner" throws.
        return ProfileRoom(
            id = id,
            hostId = obj.ownerId.orEmpty(),
            mediaType = when (obj.type) {
                "audio" -> ProfileRoomMediaType.AUDIO
                "live" -> ProfileRoomMediaType.LIVE
                else -> throw InvalidResponseBodyException("Invalid room type: [${obj.type}]")
            },
            memberRole = when (obj.role) {
                "moderator" -> RoomMemberRole.MODERATOR
                "admin" -> RoomMemberRole.ADMIN
                "owner" -> RoomMemberRole.OWNER
                else -> throw InvalidResponseBodyException("Invalid room member role: [${obj.role}]")
            },
            members = obj.membersCount ?: 0,
            name = obj.name.orEmpty(),
            thumbnail = obj.picture.orEmpty(),
            status =  obj.status.let {
                when {
                    // Null or empty is rejected first, then matching ignores case: "active" gives
                    // ACTIVE, "NOTACTIVE" gives NOT_ACTIVE, and "inactive" throws.
                    it.isNullOrEmpty() -> throw InvalidResponseBodyException("Invalid room status: [$it]")
                    it.equals("Active", true) -> ProfileRoomStatus.ACTIVE
                    it.equals("NotActive", true) -> ProfileRoomStatus.NOT_ACTIVE
                    else -> throw InvalidResponseBodyException("Invalid room status: [$it]")
                }
            }
        )
    }
}
