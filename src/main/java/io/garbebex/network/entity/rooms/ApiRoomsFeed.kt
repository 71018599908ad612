package io.garbebex.network.entity.rooms

import Hb.b
import io.garbebex.network.entity.profile.v2.ApiUserProfileData

/**
 * Every field is nullable, so an instance can exist with any value absent, and callers must
 * null-check each one. userId appears here and again in ProfileData as two separate fields, and
 * nothing here checks that they match. The property subCategories is paired with the string
 * "creatorSubCategories", not its own name.
 */
data class ApiRoomsFeed(
    @b("coordinates")
    val coordinates: String?,
    @b("country")
    val country: String?,
    @b("createdAt")
    val createdAt: Long?,
    @b("languages")
    val languages: List<String>?,
    @b("mediaType")
    val mediaType: String?,
    @b("profileData")
    val profileData: ProfileData?,
    @b("startRoomDate")
    val startRoomDate: Long?,
    @b("totalEarning")
    val totalEarning: Int?,
    @b("battleId")
    val battleId: String?,
    @b("gameType")
    val gameType: String?,
    @b("gameStatus")
    val gameStatus: String?,
    @b("userId")
    val userId: String?,
    @b("creatorSubCategories")
    val subCategories: List<String>?,
) {

    /**
     * Prices and earnings each come in plain, Audio and Chat variants: an Int form, plus Float
     * InInr and InInrExtra forms. rate, rating and tierAvgRating are Strings, not numbers.
     * isEligibleForFreeCall is paired with the string "isElligibleForFreeCall", so renaming the
     * property leaves that string as written.
     */
    data class ProfileData(
        @b("country")
        val country: String?,
        @b("level")
        val level: Int?,
        @b("name")
        val name: String?,
        @b("userName")
        val userName: String?,
        @b("photo")
        val photo: String?,
        @b("rate")
        val rate: String?,
        @b("rateInInr")
        val rateInInr: String?,
        @b("rateInInrExtra")
        val rateInInrExtra: String?,
        @b("tag")
        val tag: String?,
        @b("totalSessions")
        val totalSessions: Int?,
        @b("tierAvgRating")
        val tierAvgRating: String?,
        @b("rating")
        val rating: String?,
        @b("status")
        val status: String?,
        @b("userId")
        val userId: String?,
        @b("flag")
        val flag: String?,
        @b("liveRoomUrl")
        val liveRoomUrl: String?,
        @b("liveRoomId")
        val liveRoomId: String?,
        @b("specializations")
        val specializations: List<String>?,
        @b("creatorCategories")
        val creatorCategories: List<ApiRoomCreatorCategory>?,
        @b("isVerified")
        val isVerified: Boolean?,
        @b("isElligibleForFreeCall")
        val isEligibleForFreeCall: Boolean?,
        @b("audioCallFlag")
        val audioCallFlag: String?,
        @b("selveRenFlag")
        val selveRenFlag: String?,
        @b("velveTraFlag")
        val velveTraFlag: String?,
        @b("pricePerMinute")
        val pricePerMinute: Int?,
        @b("pricePerMinuteAudio")
        val pricePerMinuteAudio: Int?,
        @b("pricePerMinuteChat")
        val pricePerMinuteChat: Int?,
        @b("earningsPerMinute")
        val earningsPerMinute: Int?,
        @b("earningsPerMinuteAudio")
        val earningsPerMinuteAudio: Int?,
        @b("earningsPerMinuteChat")
        val earningsPerMinuteChat: Int?,
        @b("pricePerMinuteInInr")
        val pricePerMinuteInInr: Float?,
        @b("pricePerMinuteAudioInInr")
        val pricePerMinuteAudioInInr: Float?,
        @b("pricePerMinuteChatInInr")
        val pricePerMinuteChatInInr: Float?,
        @b("pricePerMinuteInInrExtra")
        val pricePerMinuteInInrExtra: Float?,
        @b("pricePerMinuteAudioInInrExtra")
        val pricePerMinuteAudioInInrExtra: Float?,
        @b("pricePerMinuteChatInInrExtra")
        val pricePerMinuteChatInInrExtra: Float?,
        @b("earningsPerMinuteInInr")
        val earningsPerMinuteInInr: Float?,
        @b("earningsPerMinuteAudioInInr")
        val earningsPerMinuteAudioInInr: Float?,
        @b("earningsPerMinuteChatInInr")
        val earningsPerMinuteChatInInr: Float?,
        @b("permissions")
        val permissions: ApiUserProfileData.ApiPermission?
    )
}
