/*
 * Holds one winner entry of a racing history as Gson fills it from JSON; every field starts as
 * null and stays null when the response omits its key.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

class ApiGameRacingHistoryWinner {
    @SerializedName("country")
    val country: String? = null

    @SerializedName("prize")
    val prize: Int? = null

    @SerializedName("rank")
    val rank: Int? = null

    @SerializedName("totalSpend")
    val totalSpend: Int? = null

    @SerializedName("userId")
    val userId: String? = null

    @SerializedName("userImage")
    val userImage: String? = null

    @SerializedName("userName")
    val userName: String? = null

    @SerializedName("winnerBetSpend")
    val winnerBetSpend: Int? = null
}
