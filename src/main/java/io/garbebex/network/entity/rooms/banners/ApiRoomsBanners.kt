/*
 * Wraps the list found under the JSON key banner.
 */
package io.garbebex.network.entity.rooms.banners

import com.google.gson.annotations.SerializedName

data class ApiRoomsBanners(
    @SerializedName("banner")
    val banners: List<ApiRoomsBanner>,
)
