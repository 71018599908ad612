/*
 * Models one redemption record parsed by Gson: an id, the redeemed amount, the user, a gari value,
 * a status, transaction details and timestamps.
 */
package io.garbebex.network.entity.redemption

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class ApiGariRedemptionResult {

    @SerializedName("id")
    private val id: Int? = null

    /**
     * Read as BigDecimal so Gson keeps the decimal digits exactly, while gariValue beside it stays
     * a string.
     */
    @SerializedName("redeem_value")
    private val redeemValue: BigDecimal? = null

    @SerializedName("userId")
    private val userId: String? = null

    @SerializedName("gariValue")
    private val gariValue: String? = null

    @SerializedName("status")
    private val status: String? = null

    @SerializedName("transaction_details")
    private val transactionDetails: String? = null

    @SerializedName("createdAt")
    private val createdAt: String? = null

    @SerializedName("updatedAt")
    private val updatedAt: String? = null
}
