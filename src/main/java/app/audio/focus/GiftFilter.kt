package app.audio.focus

import app.room.asset2.GiftRequest

/** The gift rules (GiftFilterKt.kt) as an object a screen or view model is given. */
class GiftFilter {
    fun isNotAdGift(gift: GiftRequest): Boolean = app.audio.focus.isNotAdGift(gift)
}
