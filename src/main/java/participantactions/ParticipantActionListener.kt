package participantactions

import io.valtara.domain.entity.RoomMember

/**
 * The seat actions an admin takes on a participant: vacate their seat, invite them to speak, or
 * ask for confirmation about them.
 */
interface ParticipantActionListener {
    fun onVacateSeat(member: RoomMember)
    fun onInviteToSpeak(member: RoomMember)
    fun showMemberDialog(member: RoomMember)
}
