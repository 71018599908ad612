/*
 * Room owner profile deserialized by Gson, with identity, status and rating strings, languages,
 * specializations, creator categories and per-minute price and earnings amounts, some with Audio
 * or Chat in the key. Rating and tierAvgRating are strings, not numbers. Every parameter is
 * nullable with no default, so there is no no-argument constructor; Gson allocates the instance
 * without it and leaves any absent key null. Amounts appear as Int fields and as Float InInr and
 * InInrExtra fields; each is its own JSON key, and nothing here derives one from another.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so instances compare by identity and print with the default
 * toString.
 */
class ApiRoomOwner(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("earningsPerMinute")
    val earningsPerMinute: Int?,
    @SerializedName("flag")
    val flag: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("rating")
    val rating: String?,
    @SerializedName("tierAvgRating")
    val tierAvgRating: String?,
    @SerializedName("language")
    val language: List<String>?,
    @SerializedName("audioCallFlag")
    val audioCallFlag: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profileType")
    val profileType: String?,
    @SerializedName("selveRenFlag")
    val selveRenFlag: String?,
    @SerializedName("earningsPerMinuteAudio")
    val earningsPerMinuteAudio: Int?,
    @SerializedName("velveTraFlag")
    val velveTraFlag: String?,
    @SerializedName("specializations")
    val specializations: List<String>?,
    @SerializedName("pricePerMinute")
    val pricePerMinute: Int?,
    @SerializedName("pricePerMinuteAudio")
    val pricePerMinuteAudio: Int?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("earningsPerMinuteChat")
    val earningsPerMinuteChat: Int?,
    @SerializedName("pricePerMinuteChat")
    val pricePerMinuteChat: Int?,
    @SerializedName("pricePerMinuteAudioInInr")
    val pricePerMinuteAudioInInr: Float?,
    @SerializedName("pricePerMinuteChatInInr")
    val pricePerMinuteChatInInr: Float?,
    @SerializedName("pricePerMinuteInInr")
    val pricePerMinuteInInr: Float?,
    @SerializedName("earningsPerMinuteInInr")
    val earningsPerMinuteInInr: Float?,
    @SerializedName("pricePerMinuteAudioInInrExtra")
    val pricePerMinuteAudioInInrExtra: Float?,
    @SerializedName("pricePerMinuteChatInInrExtra")
    val pricePerMinuteChatInInrExtra: Float?,
    @SerializedName("pricePerMinuteInInrExtra")
    val pricePerMinuteInInrExtra: Float?,
    @SerializedName("earningsPerMinuteAudioInInr")
    val earningsPerMinuteAudioInInr: Float?,
    @SerializedName("earningsPerMinuteChatInInr")
    val earningsPerMinuteChatInInr: Float?,
    @SerializedName("creatorCategories")
    val creatorCategories: List<ApiRoomCreatorCategory?>?,
    @SerializedName("isVerified")
    val isVerified: Boolean?,
    @SerializedName("isEligibleForFreeCall")
    val isEligibleForFreeCall: Boolean?,
)
