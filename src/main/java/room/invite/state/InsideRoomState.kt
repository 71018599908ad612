/*
 * Marks presence inside one room. roomID serves as both the room id and the invite id, and
 * equality, hash and text form depend on that one field alone.
 */
package room.invite.state

import invite.InviteState

class InsideRoomState(val roomID: String) : RoomInviteState(), InviteState {
    /** Messages of the call go to this room. */
    override fun roomId(): String = roomID
    override val inviteId: String get() = roomID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsideRoomState) return false

        if (roomID != other.roomID) return false

        return true
    }

    override fun hashCode(): Int {
        return roomID.hashCode()
    }

    override fun toString(): String {
        return "InsideRoom: roomId=$roomID"
    }
}
