package app.liveroom.event

/** The room's battle ended. */
class BattleEnded : RoomEvent()
