/*
 * Describes one gift entry from JSON, where the counts and values stay null when absent. The "_id"
 * key maps to id.
 */
package io.garbebex.network.entity.profile.v2

import com.google.gson.annotations.SerializedName

class ApiProfileGift {
    @SerializedName("giftName")
    val giftName: String? = null

    @SerializedName("giftPicUrl")
    val giftPicUrl: String? = null

    @SerializedName("_id")
    val id: String? = null

    @SerializedName("count")
    val count: Long? = null

    @SerializedName("diamonds")
    val diamonds: Float? = null

    @SerializedName("diamondsInInr")
    val diamondsInInr: Float? = null
}
