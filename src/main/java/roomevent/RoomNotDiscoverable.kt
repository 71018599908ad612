package roomevent

/** RoomEventsCollector's name for the live room's "room not discoverable" alert. */
typealias RoomNotDiscoverable = app.liveroom.event.RoomNotDiscoverable
