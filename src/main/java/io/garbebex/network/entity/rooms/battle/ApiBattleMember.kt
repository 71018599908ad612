/*
 * Gson response model for one battle member; every field is a nullable String that stays null when
 * its key is missing from the JSON.
 */
package io.garbebex.network.entity.rooms.battle

import com.google.gson.annotations.SerializedName

class ApiBattleMember {

    @SerializedName("memberId")
    val memberId: String? = null

    @SerializedName("roomId")
    val roomId: String? = null

    @SerializedName(value = "name")
    val name: String? = null

    @SerializedName(value = "photo")
    val photo: String? = null

    @SerializedName("userId")
    val userId: String? = null

    @SerializedName("flag")
    val flag: String? = null

    /**
     * Filled from either "level" or "creatorLevel"; if both keys appear, Gson keeps the one it
     * reads last.
     */
    @SerializedName(value = "level", alternate = ["creatorLevel"])
    val level: String? = null

    @SerializedName("country")
    val country: String? = null
}
