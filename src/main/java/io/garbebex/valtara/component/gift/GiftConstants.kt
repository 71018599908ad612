package io.garbebex.valtara.component.gift

/** The plan name a gift paid from the call's free allowance is reported under. */
const val FREE_PLAN = "FREE_PLAN"

/** The source values of the Gift_Sent event. */
const val GIFT_SOURCE_QUICK_GIFT = "QUICK_GIFT"
const val GIFT_SOURCE_GIFT = "GIFT"

/** The result code of a send that went through. */
const val SEND_GIFT_SUCCESS = "SUCCESS"

const val CURRENCY_INR = "INR"

/** The purchase-event parameters of one sent gift. */
data class FirebaseEventData(
    val senderId: String,
    val receiverId: String,
    val streamId: String,
    val quantity: Int,
    val currency: String,
    val value: Double,
)
