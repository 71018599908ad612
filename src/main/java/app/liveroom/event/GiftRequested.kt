package app.liveroom.event

import io.garbebex.valtara.domain.entity.RoomGiftRequest

/**
 * Room action: a gift was requested and waits for the user's confirmation.
 */
class GiftRequested(
    val request: RoomGiftRequest
) : RoomAction()
