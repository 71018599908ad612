package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * Forwards each received participant straight to the fragment's onInvitedYou, which does all the
 * handling.
 */
internal class InvitedYouHandler(
    private val cylaRaFragment: CylaRaFragment
) : (ChatParticipant) -> Unit {

    override fun invoke(chatParticipant: ChatParticipant) {
        cylaRaFragment.onInvitedYou(chatParticipant)
    }
}
