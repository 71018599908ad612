/*
 * Prints the payload of each auth error event on the socket manager's event flow and ignores all
 * other events. The collector runs until the given scope is cancelled, and every collect call
 * launches another one.
 */
package io.garbebex.valtara.component.live.core.scenario.collector.room

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthErrorEventCollector @Inject constructor(
    private val errorState: RoomSocketManager
) {
    fun collect(scope: CoroutineScope) {
        scope.launch {
            errorState.eventFlow.collect { event ->
                when (event) {
                    is RoomSocketEvent.AuthError -> println("Auth error occurred: ${event.data}")
                    else -> null
                }
            }
        }
    }
}
