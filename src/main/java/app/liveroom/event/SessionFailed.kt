package app.liveroom.event

/** Handling a seat-table change failed (ChannelEventCollector emits it). */
class SessionFailed : RoomEvent()
