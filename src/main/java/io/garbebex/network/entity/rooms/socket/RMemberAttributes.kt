/*
 * Holds a partial view of a member in which every field is nullable. Effects are plain id strings
 * rather than ApiRoomEffect objects. Equality uses userId, as in RMember.
 */
package io.garbebex.network.entity.rooms.socket

class RMemberAttributes {

    /**
     * No SerializedName is set on these fields, so any JSON mapping goes by the Kotlin names.
     */
    val userId: String? = null

    val userName: String? = null

    val name: String? = null

    val photo: String? = null

    val role: RMemberRole? = null

    val isOnline: Boolean? = null

    val isMuted: Boolean? = null

    val isCameraOn: Boolean? = null

    val memberId: String? = null

    val avatarEffectId: String? = null

    val bubbleEffectId: String? = null

    val entranceEffectId: String? = null

    val ribbonEffectId: String? = null

    val isPaused: Boolean? = null

    val tagEffectId: String? = null

    /**
     * Two instances whose userId is null compare as equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RMemberAttributes -> false
            else -> {
                userId == other.userId
            }
        }
    }

    /**
     * Only userId feeds the returned hash, so it agrees with equals.
     */
    override fun hashCode(): Int {
        // A null userId hashes to 0 through Kotlin's nullable hashCode.
        return userId.hashCode()
    }

    /**
     * Printed with the RMember label, and tagEffectId is left out.
     */
    override fun toString(): String {
        return "RMember(" +
                "userId='$userId', " +
                "username='$userName', " +
                "name='$name', " +
                "isPaused='$isPaused', " +
                "image='$photo', " +
                "role=$role, " +
                "isOnline=$isOnline, " +
                "isCamOn=$isCameraOn, " +
                "isMuted=$isMuted, " +
                "signalingUserId='$memberId', " +
                "avatarEffectId='$avatarEffectId', " +
                "bubbleEffectId='$bubbleEffectId', " +
                "entranceEffectId='$entranceEffectId', " +
                "ribbonEffectId='$ribbonEffectId')"
    }
}
