package app.liveroom.event

/** The current member's wait-list request was denied (the collector maps WaitListDenied here). */
class ScreenReset : RoomEvent()
