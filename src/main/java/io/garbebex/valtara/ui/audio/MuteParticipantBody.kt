/*
 * Compares memberIds to find whether the participant is the current user; if so, mute goes
 * straight to setMicEnabled, otherwise only mute=true calls inviteParticipant and false does
 * nothing.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.ChatParticipant

internal suspend fun CylaRaViewModel.muteParticipantBody(participant: ChatParticipant, mute: Boolean) {
    val isCurrent = participant.memberId == getParticipant().memberId
    if (isCurrent)
        roomManager.setMicEnabled(mute)
    else if (mute)
        roomManager.inviteParticipant(participant)
}
