package overlay

import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.room.RoomMediaType

/**
 * The overlay's outgoing-call view: the local member calling [callee], whether the call is free,
 * the call's price text (null when none) and its media type.
 */
data class OutgoingCallEvent(
    val caller: VelveTraMember,
    val callee: VelveTraMember,
    val isFree: Boolean,
    val price: String?,
    val mediaType: RoomMediaType,
)
