/*
 * Gson data class for one racer in ApiRoomGameRacing, with identity fields, a Float carPosition,
 * Float diamonds and an effectId string.
 */
package io.garbebex.network.entity.rooms.games.racing

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two participants are equal only when every field matches, carPosition included.
 */
data class ApiRoomGameRacingParticipant(

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("carPosition")
    val carPosition: Float? = null,

    @SerializedName("diamonds")
    val diamonds: Float? = null,

    @SerializedName("effectId")
    val effectId: String? = null
)
