package app.call.event

import io.valtara.domain.entity.oto.CallMember
import io.valtara.domain.entity.oto.SelveRenInfo
import io.valtara.domain.entity.room.RoomMediaType

/**
 * The overlay's incoming-call view (SelveRenEventCollector builds it for an invite): the logged-in
 * member, the caller, whether the call is free, the time text left on the caller's balance ("" when
 * none), the call's kind (none for a chat) and its media type.
 */
data class IncomingEvent(
    val loggedInUser: CallMember,
    val otherUser: CallMember,
    val isFreeCall: Boolean,
    val totalTimeLeft: String,
    val callInfo: SelveRenInfo?,
    val mediaType: RoomMediaType,
)
