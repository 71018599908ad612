/*
 * Shows the confirm-speak invite dialog for a participant, with a ParticipantInviteAction bound to
 * this fragment as listener.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.ChatParticipant

internal fun VideoRoomFragment.showInviteDialog(info: ChatParticipant) {
    val listener = ParticipantInviteAction(this, info)
    sharedModel.showConfirmSpeakInviteDialog(requireActivity(), info, listener) {}
}
