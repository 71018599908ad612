/*
 * Watches room socket signals, and for each socket disconnect it emits an error event onto the
 * collector's error flow. The event carries the signal's message, or empty text when the message
 * is absent, and all other signals are ignored.
 */
package app.valtara.collector

import app.flow.transform.FlowCollector
import app.liveroom.event.ErrorEvent
import io.garbebex.valtara.component.live.core.scenario.collector.room.AuthErrorCollector
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent

class RoomSocketDisconnectCollector(
    private val room: AuthErrorCollector
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is RoomSocketEvent.SocketDisconnected) {
            room.errorFlow.tryEmit(
                ErrorEvent(
                    value.message.orEmpty()
                )
            )
        }
    }
}
