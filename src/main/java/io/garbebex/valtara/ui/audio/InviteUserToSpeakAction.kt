/*
 * Extension action that reports the given participant, by member id, through the room manager.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.ChatParticipant

internal suspend fun CylaRaViewModel.inviteUserToSpeakAction(participant: ChatParticipant) {
    roomManager.reportMember(participant.memberId)
}
