/*
 * Holds a room id and a user id, exposed as inviteId and userId, with equality, hash and text form
 * built from both.
 */
package room.invite.state

class WaitingForReceiverAnswerState(val roomID: String, val userID: String) : RoomInviteState() {
    override val userId: String get() = userID
    override val inviteId: String get() = roomID
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaitingForReceiverAnswerState) return false

        if (roomID != other.roomID) return false
        // Both ids must match, so a state for the same room with another user counts as a
        // different state.
        if (userID != other.userID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = roomID.hashCode()
        result = 31 * result + userID.hashCode()
        return result
    }

    override fun toString(): String {
        return "WaitingForReceiverAnswer: roomId=$roomID, userId=$userID"
    }

}
