package io.garbebex.valtara.component.gift

import io.garbebex.valtara.domain.entity.RoomGiftRequest

/** One-off outcomes of GiftManager's sends; posted on giftEvents. */
sealed class GiftEvent

/** The server rejected the gift itself. */
object InvalidGift : GiftEvent()

/** A quick gift went out on the call's free allowance. */
object FreeGiftSent : GiftEvent()

/** A video call's quick gift, handed on for the call to send. */
class MatchGift(val request: RoomGiftRequest) : GiftEvent()
