package roomevent

import app.liveroom.event.RoomAction
import app.room.message.Gift

/** Room action: a gift came in for the user ([request], which the audio room's onGiftReceived takes). */
class GiftRequestReceived(val request: Gift) : RoomAction()
