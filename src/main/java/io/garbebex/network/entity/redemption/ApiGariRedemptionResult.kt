package io.garbebex.network.entity.redemption

import Hb.b
import java.math.BigDecimal

class ApiGariRedemptionResult {

    @b("id")
    private val id: Int? = null

    /**
     * BigDecimal keeps the redeem value's decimals exact, while gariValue below stays a String.
     */
    @b("redeem_value")
    private val redeemValue: BigDecimal? = null

    @b("userId")
    private val userId: String? = null

    @b("gariValue")
    private val gariValue: String? = null

    @b("status")
    private val status: String? = null

    @b("transaction_details")
    private val transactionDetails: String? = null

    @b("createdAt")
    private val createdAt: String? = null

    @b("updatedAt")
    private val updatedAt: String? = null
}
