/*
 * Pairs a room with an invited user and exposes them as inviteId and userId. Equality needs both
 * ids to match, and the hash is 31 times the room hash plus the user hash.
 */
package room.invite.state

class InvitedState(val roomID: String, val userID: String) : RoomInviteState() {
    override val userId: String get() = userID
    override val inviteId: String get() = roomID
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvitedState) return false

        if (roomID != other.roomID) return false
        if (userID != other.userID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = roomID.hashCode()
        result = 31 * result + userID.hashCode()
        return result
    }

    override fun toString(): String {
        return "Invited: roomId=$roomID, userId=$userID "
    }

}
