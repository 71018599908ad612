package analytics

import io.garbebex.valtara.component.gift.FirebaseEventData
import tracking.EventTracker

/** The purchase events of the gift flow. */
class PurchaseAnalytic(private val tracker: EventTracker) {

    /** One gift paid for: its name, id, the send's result code and its price in INR, with the event data when known. */
    fun giftSent(itemName: String, itemId: String, status: String, value: Double, data: FirebaseEventData? = null) {
        val params = hashMapOf<String, Any?>("Item Name" to itemName, "Item Id" to itemId, "Status" to status, "Value" to value)
        if (data != null) {
            params += mapOf(
                "Sender Id" to data.senderId,
                "Receiver Id" to data.receiverId,
                "Stream Id" to data.streamId,
                "Quantity" to data.quantity,
                "Currency" to data.currency,
            )
        }
        tracker.trackEvent("Gift_Purchase", params)
    }
}
