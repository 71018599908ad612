package io.garbebex.network.entity.rooms.socket.battle

import com.google.gson.annotations.SerializedName

class RBattleConfiguration {

    @SerializedName("duration")
    val durationMillis: Long? = null

    @SerializedName("extension")
    val extensionMillis: Long? = null

    @SerializedName("colorRed")
    val colorRed: String? = null

    @SerializedName("colorBlue")
    val colorBlue: String? = null
}
