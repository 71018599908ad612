/*
 * Runs a collection of the socket manager's event flow in a scope the caller chooses, and keeps
 * the job so that a later start replaces the running collection instead of adding a second one.
 */
package io.garbebex.valtara.component.live.core.scenario.collector.alt

import app.liveroom.event.RoomEvent
import app.valtara.mapping.RoomAttributesMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AltRoomEventsCollector @Inject constructor(
    private val utils: RoomSocketManager,
    private val roomEventMapper: RoomAttributesMapper
) {
    /**
     * With no replay, a subscriber sees only later emissions; ten can wait in the buffer before
     * emit suspends.
     */
    internal val events = MutableSharedFlow<RoomEvent>(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    private var collectJob: Job? = null
    fun start(scope: CoroutineScope) {
        // Cancelling the previous job first keeps at most one collector per instance across
        // repeated start calls.
        collectJob?.cancel()
        collectJob = scope.launch {
            utils.eventFlow.collect { event ->
                when (event) {
                }
            }
        }
    }
}
