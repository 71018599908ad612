package event

import app.liveroom.event.RoomAction

/** The room session started or finished loading. */
class LoadingChanged(val isLoading: Boolean) : RoomAction()
