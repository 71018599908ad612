package profile

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * What the game room screen (GameRoomFragment) does with a chat participant: open their profile,
 * invite them, ban them.
 */
interface ProfileActionListener {
    fun onParticipantClicked(chatParticipant: ChatParticipant)
    fun onParticipantInvited(chatParticipant: ChatParticipant)
    fun banParticipant(chatParticipant: ChatParticipant, unmute: Boolean)
}
