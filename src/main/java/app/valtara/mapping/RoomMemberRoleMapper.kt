/*
 * Translates member roles one-to-one, in both directions, between the socket enum RMemberRole and
 * the domain enum RoomMemberRole, using matching names. Both when expressions have no else, so
 * adding a constant to either enum stops the mapping from that enum compiling until a branch is
 * added for it.
 */
package app.valtara.mapping

import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.network.entity.rooms.socket.RMemberRole

object RoomMemberRoleMapper {

    /**
     * Each of the 13 socket roles maps to the domain role with the same name, and no two roles
     * share a target.
     */
    fun toRoomMemberRole(model: RMemberRole): RoomMemberRole {
        return when (model) {
            RMemberRole.Owner -> RoomMemberRole.Owner
            RMemberRole.Super -> RoomMemberRole.Super
            RMemberRole.Admin -> RoomMemberRole.Admin
            RMemberRole.Moderator -> RoomMemberRole.Moderator
            RMemberRole.Listener -> RoomMemberRole.Listener
            RMemberRole.Ghost -> RoomMemberRole.Ghost
            RMemberRole.Guest -> RoomMemberRole.Guest
            RMemberRole.Host -> RoomMemberRole.Host
            RMemberRole.Speaker -> RoomMemberRole.Speaker
            RMemberRole.Viewer -> RoomMemberRole.Viewer
            RMemberRole.Publisher -> RoomMemberRole.Publisher
            RMemberRole.OnStage -> RoomMemberRole.OnStage
            RMemberRole.AudioOnly -> RoomMemberRole.AudioOnly
        }
    }

    /**
     * The reverse of toRoomMemberRole, for roles sent back over the socket.
     */
    fun toInternalRole(role: RoomMemberRole): RMemberRole {
        // These branches mirror the ones above, so toInternalRole(toRoomMemberRole(r)) returns r
        // for every socket role.
        return when (role) {
            RoomMemberRole.Owner -> RMemberRole.Owner
            RoomMemberRole.Super -> RMemberRole.Super
            RoomMemberRole.Admin -> RMemberRole.Admin
            RoomMemberRole.Moderator -> RMemberRole.Moderator
            RoomMemberRole.Listener -> RMemberRole.Listener
            RoomMemberRole.Ghost -> RMemberRole.Ghost
            RoomMemberRole.Guest -> RMemberRole.Guest
            RoomMemberRole.Host -> RMemberRole.Host
            RoomMemberRole.Speaker -> RMemberRole.Speaker
            RoomMemberRole.Viewer -> RMemberRole.Viewer
            RoomMemberRole.Publisher -> RMemberRole.Publisher
            RoomMemberRole.OnStage -> RMemberRole.OnStage
            RoomMemberRole.AudioOnly -> RMemberRole.AudioOnly
        }
    }
}
