/*
 * Shows a participant info dialog for an invitation. The dialog cannot be cancelled, and its
 * isSelf flag comes from the current user's seat check.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.ChatParticipant
import app.dialogs.ParticipantInfoDialog

suspend fun CylaRaFragment.onInvitedYou(participant: ChatParticipant) {
    val isSelf = audioViewModel.roomManager.isCurrentUserOnSeat()

    ParticipantInfoDialog().apply {
        // The user has to answer through the dialog's callback, because back presses and outside
        // taps do not dismiss it.
        isCancelable = false
        this.participant = participant
        callback = CylaRaEventHandler(this@onInvitedYou, 5)
        this.isSelf = isSelf
    }.show(childFragmentManager, ParticipantInfoDialog::class.simpleName)
}
