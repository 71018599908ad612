/*
 * Reply to placing a bet, holding the balance as a nullable Int.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiMakeBetResponse(
    @SerializedName("balance")
    val balance: Int?
)
