/*
 * Callback that flips a participant's mute state through the view model inside the fragment's
 * lifecycleScope.
 */
package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.lifecycleScope
import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlinx.coroutines.launch

/* synthetic lambda wrapper */
internal class ToggleMuteReference(
    private val receiver: GameRoomFragment,
) : (ChatParticipant) -> Unit {
    override fun invoke(participant: ChatParticipant) {
        // Co-hosts are blocked here; a null isCoHost value does not block.
        if (receiver.audioViewModel.isCoHost.value == true) return
        receiver.lifecycleScope.launch { receiver.audioViewModel.muteParticipant(participant, !participant.isMuted) }
    }
}
