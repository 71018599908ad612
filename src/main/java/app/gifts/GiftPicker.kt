package app.gifts

import app.room.asset2.GiftRequest

/**
 * The gift picker that app.dialogs.ClickDispatcher kind 9 reports a chosen gift to: [callback], when set, gets the
 * request (who sends it, which gift, its options). Only that dispatcher names the class.
 */
class GiftPicker {
    var callback: ((GiftRequest) -> Unit)? = null
}
