package io.garbebex.network.entity.rooms.socket.battle

import com.google.gson.annotations.SerializedName

/**
 * A battle side as the room socket sends it; the keys follow ApiBattleMember.
 */
class RBattleMember {

    @SerializedName("memberId")
    val memberId: String? = null

    @SerializedName("roomId")
    val roomId: String? = null

    @SerializedName("userId")
    val userId: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("photo")
    val photo: String? = null

    @SerializedName("level", alternate = ["creatorLevel"])
    val level: String? = null

    @SerializedName("flag")
    val flag: String? = null

    @SerializedName("country")
    val country: String? = null

    @SerializedName("livePlayUrl")
    val playUrl: String? = null
}
