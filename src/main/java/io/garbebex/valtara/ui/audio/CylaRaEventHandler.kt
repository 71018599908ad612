package io.garbebex.valtara.ui.audio

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * A callback of the audio room screen whose [kind] picks what it does with the value it gets:
 * 5 (the "invited you" dialog's send button) accepts the invitation to speak through the room
 * view model.
 */
class CylaRaEventHandler(
    private val fragment: CylaRaFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            5 -> fragment.lifecycleScope.launch { fragment.audioViewModel.acceptInviteToSpeakAction() }
        }
        return Unit
    }
}
