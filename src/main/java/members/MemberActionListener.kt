package members

import io.valtara.domain.entity.RoomMember

/**
 * What the game room screen (GameRoomFragment) does with a room member picked from its seats or
 * member sheets.
 */
interface MemberActionListener {
    fun onMemberMessageRequested(roomParticipant: RoomMember)
    fun vacateSeatForMember(roomParticipant: RoomMember)
    fun onMemberMuted(roomParticipant: RoomMember)
    fun onMemberUnmuted(roomParticipant: RoomMember)
    fun onMemberProfileClicked(roomParticipant: RoomMember)
    fun onMemberSpeaking(roomParticipant: RoomMember)
    fun removeMemberFromRoom(roomParticipant: RoomMember)
    fun reportMember(roomParticipant: RoomMember)
}
