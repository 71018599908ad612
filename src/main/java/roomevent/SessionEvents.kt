package roomevent

import io.garbebex.valtara.domain.entity.ChatParticipant

// The room events ChannelEventCollector emits for the room screens (and MemberUpdated, which it receives);
// fields as it builds and reads them.

/** The room's chat was cleared. */
class ClearChat : RoomEvent()

/** The room's message count is now [count]. */
class MessageCountChanged(val count: Int) : RoomEvent()

/** The room's member count is now [count]. */
class MembersCountChanged(val count: Int) : RoomEvent()

/** The member [memberId] changed. */
class MemberUpdated(val memberId: String) : RoomEvent()

/** The member looked up after a change; null when neither the store nor the server knows them. */
class MemberInfoLoaded(val participant: ChatParticipant?) : RoomEvent()

/** The room's session started again. */
class SessionRestarted : RoomEvent()

/** The member [memberId] left the room. */
class MemberLeft(val memberId: String) : RoomEvent()

/** A notice about the member [memberName]. */
class MemberNoticeReceived(val memberName: String) : RoomEvent()

/** The room's battle was updated while the member holds no place in it (their seat was vacated). */
class BattleUpdated : RoomEvent()
