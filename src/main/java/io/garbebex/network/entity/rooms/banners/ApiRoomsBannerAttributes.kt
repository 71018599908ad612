/*
 * Display data for one banner: name, image URL, call-to-action link and link type, and the
 * integers exactPosition and frequency, all defaulting to null. Data-class equality and copy
 * include every field, targetValues too.
 */
package io.garbebex.network.entity.rooms.banners

import com.google.gson.annotations.SerializedName

data class ApiRoomsBannerAttributes(

    @SerializedName("bannerName")
    val bannerName: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("targetValues")
    private val targetValues: String? = null,

    @SerializedName("ctaRedirectionLinkType")
    val ctaRedirectionLinkType: String? = null,

    @SerializedName("exactPosition")
    val exactPosition: Int? = null,

    @SerializedName("frequency")
    val frequency: Int? = null,

    @SerializedName("ctaRedirectionLink")
    val ctaRedirectionLink: String? = null,
)
