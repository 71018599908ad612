package io.garbebex.valtara.ui.audio

import fragmentutils.navigateTo
import io.garbebex.valtara.domain.entity.ChatParticipant
import viewutils.userActionsDirections

/**
 * The audio room's click on a participant, run once the user is signed in (ParticipantListRef2 hands it to
 * runIfAuthorized): opens the member's actions dialog with the current user, as CylaRaFragment.onParticipantClicked
 * does after its own sign-in check.
 */
internal class CylaRaClickListener(
    private val fragment: CylaRaFragment,
    private val participant: ChatParticipant,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateTo(userActionsDirections(participant, fragment.audioViewModel.getParticipant()))
    }
}
