package app.liveroom.event

/** The room's live session ended (the collector maps LiveSessionEnded here; the channel collector answers BattleEnded). */
class BattleStarted : RoomEvent()
