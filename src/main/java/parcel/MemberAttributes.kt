package parcel

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * A private-call member's changed attributes, as the call socket reports them (MemberAttributesMapper
 * builds it; a private call's MessageEvent carries it as its payload). A null attribute did not change.
 */
class MemberAttributes(
    val userId: String,
    val isMuted: Boolean?,
    val isOnline: Boolean?,
    val isMirrored: Boolean?,
    val isFaceDetected: Boolean?
) : MessagePayload() {
    /** Writes the attributes this update carries onto [participant]; the others keep their value. */
    fun snapshotTo(participant: ChatParticipant) {
        isMuted?.let { participant.isMuted = it }
        isOnline?.let { participant.isOnline = it }
        isMirrored?.let { participant.isMirrored = it }
        isFaceDetected?.let { participant.isFaceDetected = it }
    }
}
