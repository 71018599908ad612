/*
 * Holds one user's profile, permission and call-rate data as a plain data class, with every field
 * nullable so that any of them may be absent.
 */
package io.garbebex.network.entity.paid.dm

/**
 * Each rate appears twice, as an Int field and as a Float field ending InInr, and is split into
 * plain, Audio and Chat variants; callers must handle null for each.
 */
data class ApiDMUser(
    val userId: String?,
    val photo: String?,
    val name: String?,
    val nickname: String?,
    val gender: String?,
    val country: String?,
    val status: String?,
    val creatorLevel: Int?,
    val profileType: String?,
    val creatorCategory: String?,
    val languages: List<String>?,
    val permissions: ApiDMPermission?,
    val isEligibleForFreeCall: Boolean?,
    val audioCallFlag: String?,
    val selveRenFlag: String?,
    val velveTraFlag: String?,
    val pricePerMinute: Int?,
    val pricePerMinuteAudio: Int?,
    val pricePerMinuteChat: Int?,
    val earningsPerMinuteChat : Int?,
    val earningsPerMinute : Int?,
    val earningsPerMinuteAudio : Int?,
    val pricePerMinuteInInr: Float?,
    val pricePerMinuteAudioInInr: Float?,
    val pricePerMinuteChatInInr: Float?,
    val earningsPerMinuteChatInInr: Float?,
    val earningsPerMinuteInInr: Float?,
    val earningsPerMinuteAudioInInr: Float?
)
