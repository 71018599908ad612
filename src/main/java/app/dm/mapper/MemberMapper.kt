package app.dm.mapper

import environment.EnvironmentResolver
import io.garbebex.network.entity.paid.dm.ApiDMUser
import io.valtara.domain.entity.dm.VelveTraMember

class MemberMapper(
    private val permissionMapper: PermissionMapper,
    private val environmentResolver: EnvironmentResolver
) {
    /**
     * A missing user becomes a member with empty ids and name. The user id is also the member id.
     * A relative photo path gets the environment's base URL in front, as the room mappers do.
     */
    fun toMember(from: ApiDMUser?): VelveTraMember {
        if (from == null) return VelveTraMember("", "", "", "", "")
        val baseUrl = environmentResolver.getEnvironment().baseUrl
        val photo = from.photo
        val avatarUrl = when {
            photo.isNullOrEmpty() -> ""
            photo.startsWith(baseUrl) -> photo
            else -> "$baseUrl$photo"
        }
        val userId = from.userId ?: ""
        return VelveTraMember(
            userId = userId,
            memberId = userId,
            name = from.name ?: "",
            avatarUrl = avatarUrl,
            creatorCategory = from.creatorCategory ?: "",
            nickname = from.nickname,
            permissions = from.permissions?.let { PermissionMapper.toPermission(it) },
            status = from.status,
            creatorLevel = from.creatorLevel,
            profileType = from.profileType,
            isEligibleForFreeCall = from.isEligibleForFreeCall,
            audioCallFlag = from.audioCallFlag,
            selveRenFlag = from.selveRenFlag,
            velveTraFlag = from.velveTraFlag,
            pricePerMinute = from.pricePerMinute,
            pricePerMinuteAudio = from.pricePerMinuteAudio,
            pricePerMinuteChat = from.pricePerMinuteChat,
            earningsPerMinuteChat = from.earningsPerMinuteChat,
            earningsPerMinute = from.earningsPerMinute,
            earningsPerMinuteAudio = from.earningsPerMinuteAudio,
            pricePerMinuteInInr = from.pricePerMinuteInInr,
            pricePerMinuteAudioInInr = from.pricePerMinuteAudioInInr,
            pricePerMinuteChatInInr = from.pricePerMinuteChatInInr,
            earningsPerMinuteChatInInr = from.earningsPerMinuteChatInInr,
            earningsPerMinuteInInr = from.earningsPerMinuteInInr,
            earningsPerMinuteAudioInInr = from.earningsPerMinuteAudioInInr
        )
    }
}
