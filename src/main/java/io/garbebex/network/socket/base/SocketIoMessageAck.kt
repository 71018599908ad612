/*
 * Runs a callback ten seconds after startTimeout is called, inside the given scope; cancelling
 * that scope before then stops the callback, and each call starts its own timer.
 */
package io.garbebex.network.socket.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SocketIoMessageAck(
    private val handler: () -> Unit,
) {
    fun startTimeout(scope: CoroutineScope) {
        scope.launch {
            kotlinx.coroutines.delay(10_000L)
            if (isActive) handler.invoke()
        }
    }
}
