package room.invite.state

/**
 * Common base of the states of a room invite (invited, invite sent, pending, inside the room,
 * waiting for the receiver's answer); declares no members.
 */
abstract class RoomInviteState
