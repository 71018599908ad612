package event

import app.liveroom.event.RoomEvent

/** The punishment phase ended. */
class BattlePunishmentEndedEvent : RoomEvent()
