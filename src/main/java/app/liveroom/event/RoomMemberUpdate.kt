package app.liveroom.event

import io.garbebex.valtara.domain.entity.RoomMemberRole

/**
 * Only memberId is required. Every other field defaults to null, so callers pass just the fields
 * they have. The fields are the ChatParticipant attributes they update, in the order the socket
 * mapper passes them.
 */
class RoomMemberUpdate(
    val memberId: String,
    val username: String? = null,
    val name: String? = null,
    val image: String? = null,
    val role: RoomMemberRole? = null,
    val isOnline: Boolean? = null,
    val isMuted: Boolean? = null,
    val isPaused: Boolean? = null,
    val isCameraOn: Boolean? = null,
    val avatarEffectId: String? = null,
    val bubbleEffectId: String? = null,
    val entranceEffectId: String? = null,
    val ribbonEffectId: String? = null,
    val tagEffectId: String? = null,
)
