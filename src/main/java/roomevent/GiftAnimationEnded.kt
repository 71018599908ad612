package roomevent

import app.liveroom.event.RoomAction

/** Room action: the gift animation finished playing. */
class GiftAnimationEnded : RoomAction()
