/*
 * Shows a notification dialog with false for each participant passed in, using one string resource
 * for the Ghost role, which leaves out the name, and a resource formatted with the participant's
 * name for every other role.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole

internal class ParticipantJoinNotifier(
    private val cylaRaFragment: CylaRaFragment
) : (ChatParticipant) -> Unit {

    override fun invoke(chatParticipant: ChatParticipant) {
        val string: String
        val role = chatParticipant.role
        if (role == RoomMemberRole.Ghost) {
            string = cylaRaFragment.getString(2132017620)
        } else {
            string = cylaRaFragment.getString(2132017617, chatParticipant.name)
        }
        cylaRaFragment.showNotificationDialog(string, false)
    }
}
