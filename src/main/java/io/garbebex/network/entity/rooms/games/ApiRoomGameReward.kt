/*
 * Gson model for a game reward check: a canPlay flag, plan and user diamonds, rewards and a player
 * count.
 */
package io.garbebex.network.entity.rooms.games

import com.google.gson.annotations.SerializedName

class ApiRoomGameReward {

    @SerializedName("canPlay")
    val canPlay: Boolean? = null

    /**
     * An Int here, while ApiRoomGamePlan.diamonds is a Float.
     */
    @SerializedName("planDiamonds")
    val planDiamonds: Int? = null

    @SerializedName("userDiamonds")
    val userDiamonds: Int? = null

    @SerializedName("diamondsReward")
    val diamondsReward: Int? = null

    @SerializedName("gariReward")
    val gariReward: Int? = null

    @SerializedName("players")
    val players: Int? = null
}
