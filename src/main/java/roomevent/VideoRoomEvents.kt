package roomevent

import giftnotice.GiftNotice
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.valtara.domain.entity.room.join.JoinRoomExtra

// The room events VideoRoomViewModel.onRoomEvent turns into screen state; fields as it reads them.

/** The member list (the seats) changed; enabled when the own member was just given a seat: the session's ChatEnabledChanged. */
typealias MembersUpdated = app.liveroom.event.ChatEnabledChanged

/** New chat messages are in the room's store: the session's UnspecifiedEvent (as the room's messages dialog reads it). */
typealias MessagesUpdated = app.liveroom.event.UnspecifiedEvent

/** The room's data (status, owner, battle) changed. */
class RoomUpdated : RoomEvent()

/** The pinned content changed: the two pinned entries, either may be absent. */
class PinnedChanged(val first: Any?, val second: Any?) : RoomEvent()

/** A member ([user]) came into the room. */
class MemberJoined(val user: ChatParticipant) : RoomEvent()

/** The host turned down [user]'s request for a seat. */
class SeatRequestRejected(val user: ChatParticipant) : RoomEvent()

/** The own seat request ran out unanswered. */
class SeatRequestExpired : RoomEvent()

/** The server asks for a full resync of the room state. */
class SyncRequested : RoomEvent()

/** A [participant] was picked for the session view. */
class ParticipantSelected(val participant: ChatParticipant) : RoomEvent()

/** The host left the room. */
class HostLeft : RoomEvent()

/** A gift went out to the room and is announced to all. */
class GiftNoticeReceived(val notice: GiftNotice) : RoomEvent()

/** The connection to the room dropped and is being opened again. */
class Reconnecting : RoomEvent()

/** The room was joined; [extra] as given to the join call (a battle join carries JoinRoomExtra.Battle): the session's JoinedWithExtra. */
typealias Joined = app.liveroom.event.JoinedWithExtra

/** The room was joined again after a drop. */
class Rejoined : RoomEvent()

/** The profile of [participant] was opened from the room. */
class ParticipantProfileOpened(val participant: ChatParticipant) : RoomEvent()

/** The battle [score] of the own side changed. */
class BattleScoreChanged(val score: Int) : RoomEvent()

/** A room notice to show over the room, with its [text]. */
class Notice(val text: String)

/** A [notice] came in for the room. */
class NoticeReceived(val notice: Notice) : RoomEvent()

/** The battle went on to [round] (counted from 1). */
class BattleRoundChanged(val round: Int) : RoomEvent()

/** The room was closed. */
class RoomClosed : RoomEvent()

/** The host stepped away from the room. */
class HostAway : RoomEvent()

/** A participant left the room. */
class ParticipantLeft : RoomEvent()

/** The participant [name] left the room. */
class ParticipantLeftWithName(val name: String) : RoomEvent()

/** The network is gone. */
class NetworkUnavailable : RoomEvent()

/** The room failed with [error]. */
class RoomError(val error: Throwable) : RoomEvent()

/** A participant's data changed; [update] holds the new values (matched by memberId). */
class ParticipantChanged(val update: ChatParticipant) : RoomEvent()
