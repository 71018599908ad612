package event

import app.liveroom.event.RoomAction
import app.room.state.RoomSessionState

/** The join finished loading the room: [state] is the session's room state as the join left it. */
class JoinInfoLoaded(val state: RoomSessionState) : RoomAction()
