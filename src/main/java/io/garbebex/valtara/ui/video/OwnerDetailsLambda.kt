package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * Suspends until the owner member is looked up, then shows that member's details.
 */
internal class OwnerDetailsLambda(private val fragment: VideoRoomFragment) {
  suspend operator fun invoke() {
    // Nothing is shown when the room has no owner member.
    val ownerMember: ChatParticipant = fragment.audioViewModel.getOwnerMember() ?: return
    fragment.showOwnerDetails(ownerMember)
  }
}
