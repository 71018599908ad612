package io.garbebex.network.entity.rooms

import Hb.b

/**
 * No parameter has a default, so every value must be passed. Per-minute prices and earnings arrive
 * as Int, while their InInr and Extra variants arrive as Float. Nothing here converts between
 * them. rating and tierAvgRating are Strings.
 */
class ApiRoomOwner(
    @b("userId")
    val userId: String?,
    @b("earningsPerMinute")
    val earningsPerMinute: Int?,
    @b("flag")
    val flag: String?,
    @b("photo")
    val photo: String?,
    @b("country")
    val country: String?,
    @b("status")
    val status: String?,
    @b("rating")
    val rating: String?,
    @b("tierAvgRating")
    val tierAvgRating: String?,
    @b("language")
    val language: List<String>?,
    @b("audioCallFlag")
    val audioCallFlag: String?,
    @b("name")
    val name: String?,
    @b("profileType")
    val profileType: String?,
    @b("selveRenFlag")
    val selveRenFlag: String?,
    @b("earningsPerMinuteAudio")
    val earningsPerMinuteAudio: Int?,
    @b("velveTraFlag")
    val velveTraFlag: String?,
    @b("specializations")
    val specializations: List<String>?,
    @b("pricePerMinute")
    val pricePerMinute: Int?,
    @b("pricePerMinuteAudio")
    val pricePerMinuteAudio: Int?,
    @b("level")
    val level: String?,
    @b("earningsPerMinuteChat")
    val earningsPerMinuteChat: Int?,
    @b("pricePerMinuteChat")
    val pricePerMinuteChat: Int?,
    @b("pricePerMinuteAudioInInr")
    val pricePerMinuteAudioInInr: Float?,
    @b("pricePerMinuteChatInInr")
    val pricePerMinuteChatInInr: Float?,
    @b("pricePerMinuteInInr")
    val pricePerMinuteInInr: Float?,
    @b("earningsPerMinuteInInr")
    val earningsPerMinuteInInr: Float?,
    @b("pricePerMinuteAudioInInrExtra")
    val pricePerMinuteAudioInInrExtra: Float?,
    @b("pricePerMinuteChatInInrExtra")
    val pricePerMinuteChatInInrExtra: Float?,
    @b("pricePerMinuteInInrExtra")
    val pricePerMinuteInInrExtra: Float?,
    @b("earningsPerMinuteAudioInInr")
    val earningsPerMinuteAudioInInr: Float?,
    @b("earningsPerMinuteChatInInr")
    val earningsPerMinuteChatInInr: Float?,
    @b("creatorCategories")
    val creatorCategories: List<ApiRoomCreatorCategory?>?,
    @b("isVerified")
    val isVerified: Boolean?,
    @b("isEligibleForFreeCall")
    val isEligibleForFreeCall: Boolean?,
)
