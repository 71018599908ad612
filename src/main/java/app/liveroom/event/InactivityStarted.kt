package app.liveroom.event

/** The room reported the start of an inactivity period. */
class InactivityStarted : RoomEvent()
