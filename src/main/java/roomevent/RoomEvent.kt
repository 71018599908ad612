package roomevent

/** The room events the video room reacts to share the live room's event base (as roomevent.GameFinished does). */
typealias RoomEvent = app.liveroom.event.RoomEvent
