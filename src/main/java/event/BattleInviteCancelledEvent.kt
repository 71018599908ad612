package event

import app.liveroom.event.RoomEvent

/** The inviter cancelled the battle invite. */
class BattleInviteCancelledEvent : RoomEvent()
