/*
 * Gson model for one member of a room game, with profile fields, a numeric level and a ready flag,
 * each null when absent.
 */
package io.garbebex.network.entity.rooms.games

import com.google.gson.annotations.SerializedName

class ApiRoomGameMember {

    @SerializedName("userId")
    val userId: String? = null

    @SerializedName("name")
    val name: String? = null

    /**
     * Declared as Boolean?, so a missing "isReady" key reads as null, not false.
     */
    @SerializedName("isReady")
    val isReady: Boolean? = null

    @SerializedName("photo")
    val photo: String? = null

    @SerializedName("country")
    val country: String? = null

    @SerializedName("gender")
    val gender: String? = null

    @SerializedName("level")
    val level: Int? = null
}
