/*
 * Drops null member entries and converts the rest through RoomMemberProfileMapper. A missing list
 * becomes empty and a missing nonLoggedUsers count becomes 0.
 */
package app.valtara.mapping

import app.liveroom.event.RoomMembersEntity
import io.garbebex.network.entity.rooms.ApiRoomMembersEntity

class RoomMembersMapper(
    private val memberProfileMapper: RoomMemberProfileMapper
) {
    fun toRoomMembers(model: ApiRoomMembersEntity): RoomMembersEntity {
        return RoomMembersEntity(
            members = model.members?.filterNotNull()?.map { memberProfileMapper.toRoomMemberProfile(it) }
                .orEmpty(),
            nonLoggedUsers = model.nonLoggedUsers ?: 0
        )
    }
}
