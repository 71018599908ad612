/*
 * Holds one ranked gifter for a poll: identity fields plus rank and diamond total, read by Gson.
 */
package io.garbebex.network.entity.rooms.poll

import com.google.gson.annotations.SerializedName

class ApiTopBramevik {

    @SerializedName("userId")
    val userId: String? = null

    @SerializedName("memberId")
    val memberId: String? = null

    @SerializedName("photo")
    val photo: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("rank")
    val rank: Int = 0

    /**
     * Parsed as a Float, so the total can hold a fractional value.
     */
    @SerializedName("diamonds")
    val diamonds: Float = 0f

    /**
     * The printed label is RTopBramevik, and rank and diamonds appear quoted like strings.
     */
    override fun toString(): String =
        "RTopBramevik(userId='$userId', memberId='$memberId', photo='$photo', name='$name', rank='$rank', diamonds='$diamonds')"
}
