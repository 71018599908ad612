/*
 * Request body for placing a bet: betId is sent as carBetId, value as amount.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiMakeBet(
    @SerializedName("carBetId")
    val betId: String,
    @SerializedName("amount")
    val value: Int
)
