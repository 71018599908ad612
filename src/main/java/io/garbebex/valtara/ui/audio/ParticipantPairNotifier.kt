/*
 * Pops back with popToCylaRa and shows a notification dialog with true, built from a participant
 * and a paired value. The value is formatted into the message either way, but the participant's
 * name appears only when their role is not Ghost.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole

internal class ParticipantPairNotifier(
    private val cylaRaFragment: CylaRaFragment
) : (Pair<ChatParticipant, Any?>) -> Unit {

    override fun invoke(pair: Pair<ChatParticipant, Any?>) {
        val string: String
        val chatParticipant = pair.first
        val second = pair.second
        cylaRaFragment.popToCylaRa()
        val role = chatParticipant.role
        if (role == RoomMemberRole.Ghost) {
            string = cylaRaFragment.getString(2132017625, second)
        } else {
            string = cylaRaFragment.getString(2132017624, chatParticipant.name, second)
        }
        cylaRaFragment.showNotificationDialog(string, true)
    }
}
