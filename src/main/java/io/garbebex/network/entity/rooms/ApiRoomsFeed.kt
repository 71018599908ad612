/*
 * Describes one entry of a rooms feed as Gson-mapped data classes with no logic of their own: JSON
 * is read into ApiRoomsFeed, and its nested ProfileData carries the creator's profile and pricing.
 * Each property is nullable, so a key missing from the JSON leaves null rather than failing, and
 * callers must handle null for every field. The permissions type comes from the profile v2
 * package, so changes there reach this model too.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.profile.v2.ApiUserProfileData

/**
 * Keys come from SerializedName, not the property names, so renaming a property is safe but
 * changing a key string breaks parsing; subCategories, for example, is filled from
 * "creatorSubCategories". The entry's own country and userId are parsed separately from the
 * same-named fields inside profileData, and nothing here makes them agree. createdAt and
 * startRoomDate are read as Long; a JSON number beyond Long range fails parsing instead of
 * becoming null.
 */
data class ApiRoomsFeed(
    @SerializedName("coordinates")
    val coordinates: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("createdAt")
    val createdAt: Long?,
    @SerializedName("languages")
    val languages: List<String>?,
    @SerializedName("mediaType")
    val mediaType: String?,
    @SerializedName("profileData")
    val profileData: ProfileData?,
    @SerializedName("startRoomDate")
    val startRoomDate: Long?,
    @SerializedName("totalEarning")
    val totalEarning: Int?,
    @SerializedName("battleId")
    val battleId: String?,
    @SerializedName("gameType")
    val gameType: String?,
    @SerializedName("gameStatus")
    val gameStatus: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("creatorSubCategories")
    val subCategories: List<String>?,
) {

    /**
     * isEligibleForFreeCall is bound to the key spelled "isElligibleForFreeCall", so that spelling
     * must match the JSON. Number types differ by field: pricePerMinute and earningsPerMinute
     * fields are Int, the InInr and InInrExtra ones are Float, while rate, rateInInr,
     * rateInInrExtra, rating and tierAvgRating are Strings. A JSON value whose type doesn't match
     * its property, such as a fraction sent to an Int field, makes Gson fail.
     */
    data class ProfileData(
        @SerializedName("country")
        val country: String?,
        @SerializedName("level")
        val level: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("userName")
        val userName: String?,
        @SerializedName("photo")
        val photo: String?,
        @SerializedName("rate")
        val rate: String?,
        @SerializedName("rateInInr")
        val rateInInr: String?,
        @SerializedName("rateInInrExtra")
        val rateInInrExtra: String?,
        @SerializedName("tag")
        val tag: String?,
        @SerializedName("totalSessions")
        val totalSessions: Int?,
        @SerializedName("tierAvgRating")
        val tierAvgRating: String?,
        @SerializedName("rating")
        val rating: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("userId")
        val userId: String?,
        @SerializedName("flag")
        val flag: String?,
        @SerializedName("liveRoomUrl")
        val liveRoomUrl: String?,
        @SerializedName("liveRoomId")
        val liveRoomId: String?,
        @SerializedName("specializations")
        val specializations: List<String>?,
        @SerializedName("creatorCategories")
        val creatorCategories: List<ApiRoomCreatorCategory>?,
        @SerializedName("isVerified")
        val isVerified: Boolean?,
        @SerializedName("isElligibleForFreeCall")
        val isEligibleForFreeCall: Boolean?,
        @SerializedName("audioCallFlag")
        val audioCallFlag: String?,
        @SerializedName("selveRenFlag")
        val selveRenFlag: String?,
        @SerializedName("velveTraFlag")
        val velveTraFlag: String?,
        @SerializedName("pricePerMinute")
        val pricePerMinute: Int?,
        @SerializedName("pricePerMinuteAudio")
        val pricePerMinuteAudio: Int?,
        @SerializedName("pricePerMinuteChat")
        val pricePerMinuteChat: Int?,
        @SerializedName("earningsPerMinute")
        val earningsPerMinute: Int?,
        @SerializedName("earningsPerMinuteAudio")
        val earningsPerMinuteAudio: Int?,
        @SerializedName("earningsPerMinuteChat")
        val earningsPerMinuteChat: Int?,
        @SerializedName("pricePerMinuteInInr")
        val pricePerMinuteInInr: Float?,
        @SerializedName("pricePerMinuteAudioInInr")
        val pricePerMinuteAudioInInr: Float?,
        @SerializedName("pricePerMinuteChatInInr")
        val pricePerMinuteChatInInr: Float?,
        @SerializedName("pricePerMinuteInInrExtra")
        val pricePerMinuteInInrExtra: Float?,
        @SerializedName("pricePerMinuteAudioInInrExtra")
        val pricePerMinuteAudioInInrExtra: Float?,
        @SerializedName("pricePerMinuteChatInInrExtra")
        val pricePerMinuteChatInInrExtra: Float?,
        @SerializedName("earningsPerMinuteInInr")
        val earningsPerMinuteInInr: Float?,
        @SerializedName("earningsPerMinuteAudioInInr")
        val earningsPerMinuteAudioInInr: Float?,
        @SerializedName("earningsPerMinuteChatInInr")
        val earningsPerMinuteChatInInr: Float?,
        @SerializedName("permissions")
        val permissions: ApiUserProfileData.ApiPermission?
    )
}
