package app.chat.participants

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * The handler a participant row of the members list (app.members2.MemberListAdapter, effects variant) reports
 * to: the host's mute control and the profile image.
 */
interface ChatParticipantClickListener {
    fun onMuteVideoClick(participant: ChatParticipant)

    fun onProfileClick(participant: ChatParticipant)
}
