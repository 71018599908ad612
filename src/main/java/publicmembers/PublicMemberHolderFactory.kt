package publicmembers

import app.chat.participants.ChatParticipantClickListener
import app.delegate.BindableItem
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.valtara.domain.entity.RoomMember

/**
 * The participant-row handler of the public game's seat list (app.members2.MemberListAdapter, effects
 * variant, view type 0): the mic control reports to [onMicClick], the profile image to [onMemberClick].
 * Either may be unset; the tap is then ignored.
 */
class PublicMemberHolderFactory : BindableItem, ChatParticipantClickListener {
    var onMicClick: ((ChatParticipant) -> Unit)? = null
    var onMemberClick: ((RoomMember) -> Unit)? = null

    override fun onMuteVideoClick(participant: ChatParticipant) {
        onMicClick?.invoke(participant)
    }

    override fun onProfileClick(participant: ChatParticipant) {
        onMemberClick?.invoke(participant)
    }
}
