/*
 * Turns each RTC token event from the socket manager into its uid string on uid, once collect has
 * been started in a scope.
 */
package io.garbebex.valtara.component.live.core.scenario.collector.room

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ReJoinEventCollector @Inject constructor(
    private val state: RoomSocketManager
) {
    /**
     * There is no replay or buffer, so emit waits for every current subscriber, and with none the
     * uid is lost; a null uid is sent as an empty string.
     */
    private val _uid = MutableSharedFlow<String>()
    val uid: SharedFlow<String> = _uid

    fun collect(scope: CoroutineScope) {
        scope.launch {
            state.eventFlow.collect { event ->
                when (event) {
                    is RoomSocketEvent.RtcTokenEventData -> _uid.emit(event.result.rtcUid ?: "")
                    else -> null
                }
            }
        }
    }
}
