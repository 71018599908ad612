package io.garbebex.network.entity.rooms.socket.battle

import com.google.gson.annotations.SerializedName

/**
 * One side's result; status holds a BattleResultStatus constant's name (WIN, LOSE, DRAW).
 */
class RBattleResult {

    @SerializedName("battleId")
    val battleId: String? = null

    @SerializedName("roomId")
    val roomId: String? = null

    @SerializedName("member")
    val member: RBattleMember? = null

    @SerializedName("score")
    val score: Int? = null

    @SerializedName("opponentScore")
    val opponentScore: Int? = null

    @SerializedName("giftCount")
    val giftCount: Int? = null

    @SerializedName("isWinner")
    val isWinner: Boolean? = null

    @SerializedName("multiplier")
    val multiplier: Float? = null

    @SerializedName("viewerCount")
    val viewerCount: Int? = null

    @SerializedName("status")
    val status: String? = null
}
