package io.garbebex.network.entity.rooms.games

import com.google.gson.annotations.SerializedName

/**
 * One player's line of a game's final leaderboard; result holds a GameResult constant's name.
 */
class ApiRoomGameMemberResult {

    @SerializedName("userId")
    val userId: String? = null

    @SerializedName("result")
    val result: String? = null

    @SerializedName("score")
    val score: Int? = null

    @SerializedName("isBot")
    val isBot: Boolean? = null
}
