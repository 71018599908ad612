/*
 * Groups sent gifts, received gifts and top fans. An absent key gives a null list, not an empty
 * one.
 */
package io.garbebex.network.entity.profile.v2

import com.google.gson.annotations.SerializedName

class ApiProfileGiftsInfo {
    @SerializedName("giftSent")
    val sentGifts: List<ApiProfileGift>? = null

    @SerializedName("giftReceived")
    val receivedGifts: List<ApiProfileGift>? = null

    @SerializedName("topFan")
    val topFan: List<ApiProfileTopFun>? = null
}
