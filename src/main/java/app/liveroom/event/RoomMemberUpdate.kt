package app.liveroom.event

import io.garbebex.valtara.domain.entity.RoomMemberRole

/**
 * Only memberId is required. Every other field defaults to null, so callers pass just the fields
 * they have.
 */
class RoomMemberUpdate(
    val memberId: String,
    val name: String? = null,
    val profileImage: String? = null,
    val username: String? = null,
    val role: RoomMemberRole? = null,
    val isMuted: Boolean? = null,
    val isVideoOn: Boolean? = null,
    val isHandRaised: Boolean? = null,
    val isBlocked: Boolean? = null,
    val badge: String? = null,
    val level: String? = null,
    val country: String? = null,
    val bio: String? = null,
    val joinedAt: String? = null,
)
