package io.garbebex.network.entity.purchase

import Hb.b

/**
 * Only orderId is public. The three state fields are raw Ints, not PurchaseState values.
 */
data class ReferenceTransaction(
    @b("purchaseToken")
    private val purchaseToken: String?,
    @b("orderId")
    val orderId: String?,
    @b("purchaseState")
    private val purchaseState: Int?,
    @b("consumptionState")
    private val consumptionState: Int?,
    @b("acknowledgementState")
    private val acknowledgementState: Int?
)
