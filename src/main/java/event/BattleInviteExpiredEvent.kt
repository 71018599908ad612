package event

import app.liveroom.event.RoomEvent

/** The battle invite expired unanswered. */
class BattleInviteExpiredEvent : RoomEvent()
