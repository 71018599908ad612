package states

import room.invite.state.RoomInviteState

/** The user is busy (in another call), so no invite can start. */
object BusyState : RoomInviteState()
