/*
 * Invites the participant through the room service in a free-speaking live; otherwise it dismisses
 * overlays and cancels the pending live.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.ChatParticipant

internal suspend fun VideoRoomFragment.inviteMember(info: ChatParticipant) {
    if (audioViewModel.liveSettings().isFreeSpeakingLive()) {
        audioViewModel.roomServiceOrDefault().inviteParticipant(info)
    } else {
        dismissOverlays()
        cancelPendingLive()
    }
}
