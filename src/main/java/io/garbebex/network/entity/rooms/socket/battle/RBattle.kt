package io.garbebex.network.entity.rooms.socket.battle

import com.google.gson.annotations.SerializedName

/**
 * A running battle between two rooms, as the room details and the socket send it.
 */
class RBattle {

    @SerializedName("battleId", alternate = ["id"])
    val battleId: String? = null

    @SerializedName("owner")
    val owner: RBattleMember? = null

    @SerializedName("participant")
    val participant: RBattleMember? = null

    @SerializedName("configuration")
    val configuration: RBattleConfiguration? = null

    @SerializedName("attributes")
    val attributes: RBattleAttributes? = null
}
