package invite

import room.invite.state.RoomInviteState

/** The invite state machine's defaults: the state it starts in and returns to on reset. */
object InviteDefaults {
    val initialState: RoomInviteState = NoInviteState

    /** No invite pending and not in a room. */
    object NoInviteState : RoomInviteState()
}
