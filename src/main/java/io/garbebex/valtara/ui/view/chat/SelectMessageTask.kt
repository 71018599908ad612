/*
 * Suspends for a fixed delay, then clears a pinned message's selection and rebinds it so the view
 * shows the change.
 */
package io.garbebex.valtara.ui.view.chat

import app.databinding3.ProfileBaseBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import app.room.message.SelectableRoomMessage
import app.valtara.state2.ValtaRaState

internal class SelectMessageTask(
    private val item: SelectableRoomMessage,
    private val view: PinnedMessageView,
    private val binding: ProfileBaseBinding,
    private val callbacks: ValtaRaState?
) {

    // Clears the selection after four seconds and binds the pinned message again
    suspend fun invokeSuspend() {
        val msPerSecond = TimeUnit.SECONDS.toMillis(1L)
        // 1000 ms per second times 4 gives 4000 ms.
        val delayMillis = msPerSecond * 4
        // If the coroutine is cancelled here, delay throws, and the selection is neither cleared
        // nor rebound.
        delay(delayMillis)
        item.selected = false
        view.bindPinnedMessage(item, binding, callbacks)
    }
}
