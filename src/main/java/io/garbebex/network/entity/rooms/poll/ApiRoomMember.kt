package io.garbebex.network.entity.rooms.poll

import com.google.gson.annotations.SerializedName

/**
 * Has the same identity fields as ApiTopBramevik, but no rank or diamonds.
 */
class ApiRoomMember {

    @SerializedName("userId")
    val userId: String? = null

    @SerializedName("memberId")
    val memberId: String? = null

    @SerializedName("photo")
    val photo: String? = null

    @SerializedName("name")
    val name: String? = null

    override fun toString(): String =
        "RTopBramevik(userId='$userId', memberId='$memberId', photo='$photo', name='$name')"
}
