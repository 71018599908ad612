package app.liveroom.event

/** Emitted by ChannelEventCollector when a ScreenReset arrives (the wait-list denial). */
class ViewerCountSynced : RoomEvent()
