package room.invite.state

/**
 * Common base of the states of a room invite (invited, invite sent, pending, inside the room,
 * waiting for the receiver's answer). [userId] is the other member of a pending invite and
 * [inviteId] the invite's room id; both are empty where a state has none.
 */
abstract class RoomInviteState {
    open val userId: String get() = ""

    open val inviteId: String get() = ""
}
