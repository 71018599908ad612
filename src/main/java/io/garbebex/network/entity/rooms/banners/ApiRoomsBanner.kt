/*
 * One banner: a numeric id plus its ApiRoomsBannerAttributes, each null when its key is missing.
 */
package io.garbebex.network.entity.rooms.banners

import com.google.gson.annotations.SerializedName

data class ApiRoomsBanner(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("attributes")
    val attributes: ApiRoomsBannerAttributes? = null,
)
