package app.liveroom.event

/** The room session was reset (a new session began in the same room); the screen drops its session state. */
class SessionReset : RoomEvent()
