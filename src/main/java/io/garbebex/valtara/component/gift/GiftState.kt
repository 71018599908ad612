package io.garbebex.valtara.component.gift

import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan

/** Where GiftManager's current send stands; posted on giftStates. */
sealed class GiftState

object Idle : GiftState()

object Loading : GiftState()

object RequestSent : GiftState()

/** The server refused the send for want of diamonds (HTTP 402). */
object InsufficientBalance : GiftState()

class RequestFailed(val message: String) : GiftState()

/** The gift costs [amount]; [plan] is the cheapest diamond plan that covers it. */
class RequestDrain(val plan: PurchaseDiamondPlan, val amount: Int) : GiftState()
