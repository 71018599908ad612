package actions

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * The room screen under the member admin sheet (MembersAdminDialog.activeFragment) that hears the two
 * taps of a banned-member row (valtara.members.admin.MemberActionListener kinds 1 and 2, after the
 * sheet is closed).
 */
interface MemberActionCallback {
    fun onActionOne(participant: ChatParticipant)
    fun onActionTwo(participant: ChatParticipant)
}
