package io.garbebex.network.entity.rooms.socket.battle

import com.google.gson.annotations.SerializedName

/**
 * Every field is null when its key is absent; state holds a BattleState constant's name.
 */
class RBattleAttributes {

    @SerializedName("state")
    val state: String? = null

    @SerializedName("currentTime")
    val currentTime: Long? = null

    @SerializedName("participantScore")
    val participantScore: Int? = null

    @SerializedName("ownerScore")
    val ownerScore: Int? = null

    @SerializedName("ownerGifters")
    val ownerGifters: List<Gifter>? = null

    @SerializedName("participantGifters")
    val participantGifters: List<Gifter>? = null

    @SerializedName("winnerRoomId")
    val winnerRoomId: String? = null

    class Gifter {
        @SerializedName("photo")
        val photo: String? = null
    }
}
