package roomevent

/** The room alerts (RoomClosure, HostTurnedOffCamera...) share the live room's alert base, which AlertEvent carries. */
typealias RoomAlert = app.liveroom.event.RoomEvent2
