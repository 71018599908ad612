/*
 * Maps the v2 user profile JSON payload onto Kotlin data classes through Gson's @SerializedName
 * keys. The outer class holds the flat profile fields, including per-minute prices and earnings
 * for three channels in both whole-number and fractional INR forms. Nested classes give shape to
 * the object and array values it references. Almost every field is nullable, so a key that is
 * absent or null in the payload arrives as null, and callers decide what a missing value means. No
 * parsing logic lives here: the types only fix which keys are read and what JSON type each one
 * must hold.
 */
package io.garbebex.network.entity.profile.v2

import com.google.gson.annotations.SerializedName

data class ApiUserProfileData(
    @SerializedName("about")
    val about: String?,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("isEligibleForFreeCall")
    val isEligibleForFreeCall: Boolean?,
    @SerializedName("audioCallFlag")
    val audioCallFlag: String?,
    @SerializedName("selveRenFlag")
    val selveRenFlag: String?,
    @SerializedName("velveTraFlag")
    val velveTraFlag: String?,
    @SerializedName("isPandaProfile")
    val isPandaProfile: Boolean?,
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
    val permissions: ApiPermission?,
    @SerializedName("astro_feed_permissions")
    val feedPermissionVisibility: ApiPermission?,
    @SerializedName("settingsBlockDmRestrictions")
    val settingsBlockDmRestrictions: SettingsDmRestrictions?,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("birthTimestamp")
    val birthTimestamp: String?,
    @SerializedName("birthPlace")
    val birthPlace: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("giftsPrivacyToggle")
    val giftsPrivacyToggle: Boolean?,
    @SerializedName("isKYCDone")
    val isKYCDone: Int?,
    @SerializedName("activeRooms")
    val activeRooms: List<ApiActiveRoom?>?,
    @SerializedName("announcement")
    val announcement: String?,
    @SerializedName("avgRating")
    val avgRating: ApiAverageRating?,
    @SerializedName("tierAvgRating")
    val tierAvgRating: String?,
    @SerializedName("beans")
    val beans: Int?,
    @SerializedName("categories")
    val categories: List<ApiCategory?>?,
    @SerializedName("creatorCategories")
    val creatorCategories: List<ApiCreatorCategory?>?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("diamonds")
    val diamonds: Float?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isAnonymous")
    val isAnonymous: Boolean?,
    @SerializedName("isFeatured")
    val isFeatured: Boolean?,
    @SerializedName("isVerified")
    val isVerified: Boolean?,
    @SerializedName("languages")
    val languages: List<ApiLanguage?>?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("maxRoomLimit")
    val maxRoomLimit: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("preferredLanguage")
    val preferredLanguage: List<String?>?,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("platformJoiningDate")
    val joiningDate: String?,
    @SerializedName("liveRoomUrl")
    val liveRoomUrl: String?,
    @SerializedName("liveRoomId")
    val liveRoomId: String?,
    @SerializedName("profilePic")
    val profilePic: String?,
    @SerializedName("profileType")
    val profileType: ApiProfileType?,
    @SerializedName("skills")
    val skills: List<ApiSkill?>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("yearsOfExperience")
    val yearsOfExperience: Int?,
    @SerializedName("totalExperience")
    val totalExperience: Int?,
    @SerializedName("specializations")
    val specializations: List<String?>?,
    @SerializedName("creatorLevel")
    val creatorLevel: Int?,
    @SerializedName("goliveaccess")
    val goliveaccess: Boolean?,
    @SerializedName("free_sessions_toggle")
    val sessionToggle: ApiFreeSessionToggle?,
    @SerializedName("astroId")
    val astroId: String?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("totalSessions")
    val totalSessions: Int?
) {
    // Unlike the other nested types, its identifier comes from the "_id" key, not "id". Every
    // field except subCategories is declared non-nullable. subCategories may itself be null or
    // contain null entries.
    data class ApiCreatorCategory(
        @SerializedName("_id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("icon")
        val icon: String,
        @SerializedName("tags")
        val tags: List<String>,
        @SerializedName("experience")
        val experience: Int,
        @SerializedName("subCategories")
        val subCategories: List<ApiCreatorSubCategory?>?
    )

    // Each entry in activeRooms pairs a room's roomId with its display name and its own isVerified
    // flag. This flag is separate from the profile-level isVerified.
    data class ApiActiveRoom(
        @SerializedName("isVerified")
        val isVerified: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("roomId")
        val roomId: String?
    )

    // averageRating arrives as a String, not a number, so any arithmetic or comparison needs a
    // parse first. totalRatings is an Int, and an empty or partial payload leaves either field
    // null.
    data class ApiAverageRating(
        @SerializedName("averageRating")
        val averageRating: String?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("totalRatings")
        val totalRatings: Int?,
        @SerializedName("updatedAt")
        val updatedAt: String?
    )

    // Carries the same "_id", name, icon and experience keys as ApiCreatorCategory but has no tags
    // and no further subCategories. Nesting therefore stops at one level below a creator category.
    data class ApiCreatorSubCategory(
        @SerializedName("_id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("icon")
        val icon: String,
        @SerializedName("experience")
        val experience: Int
    )

    // Same id and name shape as ApiLanguage and ApiSkill. They remain distinct types, so a value
    // of one cannot be passed where another is expected without mapping.
    data class ApiCategory(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?
    )

    // isEnabled and isToggleAvailableForManualSwitching are read independently. A payload may
    // report the toggle as enabled while also marking manual switching unavailable, and either
    // flag may be null.
    data class ApiFreeSessionToggle(
        @SerializedName("isEnabled")
        val isEnabled: Boolean?,
        @SerializedName("isToggleAvailableForManualSwitching")
        val isToggleAvailableForManualSwitching: Boolean?
    )

    // One entry of the languages array. preferredLanguage on the outer class is a separate list of
    // plain strings, not ApiLanguage objects.
    data class ApiLanguage(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?
    )

    // receiveVelveTra is a primitive Boolean, so an absent key reads as false rather than null. That
    // makes it impossible to tell a missing key from an explicit false, while the other flags keep
    // null for a missing key.
    data class ApiPermission(
        @SerializedName("receiveSelveRen")
        val receiveSelveRen: Boolean?,
        @SerializedName("receiveAudioCall")
        val receiveAudioCall: Boolean?,
        @SerializedName("receiveVelveTra")
        val receiveVelveTra: Boolean,
        @SerializedName("isMarkedAsStreamerByAdmin")
        val isMarkedAsStreamerByAdmin: Boolean?
    )

    // Unlike ApiCategory and ApiSkill, this type carries its own createdAt, updatedAt and
    // description alongside id and name. A profile refers to exactly one profile type, not a list.
    data class ApiProfileType(
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("updatedAt")
        val updatedAt: String?,
        @SerializedName("description")
        val description: String?
    )

    // One entry of the skills array. Both fields are nullable, so an entry can exist without a
    // usable id or name.
    data class ApiSkill(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?
    )

    // Four independent nullable booleans. Nothing here makes them mutually exclusive, so a payload
    // can mark more than one audience true, or leave them all null, and any precedence is left to
    // callers.
    data class SettingsDmRestrictions(
        @SerializedName("nobody")
        val nobody: Boolean?,
        @SerializedName("everyone")
        val everyone: Boolean?,
        @SerializedName("followingOne")
        val followingOne: Boolean?,
        @SerializedName("diamondGifters")
        val diamondGifters: Boolean?
    )
}
