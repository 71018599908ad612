package io.garbebex.valtara.component.live.core.scenario.collector

import app.connection.ConnectionState2
import app.connection.EmptyUsers
import app.filter.RtcEngineController
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.engine.RtcSessionState
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.ConnectionState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SessionStateCollector @Inject constructor(
    private val sessionRepository: RtcEngineController,
    private val utils: RoomSocketManager,
    private val networkMonitor: ConnectionListenerImp
) {
    private val connectionState = MutableStateFlow(ConnectionState.IDLE)

    private var connected = true
    private var rtcState: RtcSessionState = RtcSessionState.Connected
    private var sessionState: ConnectionState2 = EmptyUsers

    private val jobs = mutableListOf<Job>()
    private var job: Job? = null

    fun collect(scope: CoroutineScope) {
        // Cancels the jobs from any earlier collect call, so repeated calls do not stack
        // collectors. The published state also starts again at IDLE.
        reset()
        jobs.add(scope.launch { collectSessionState(scope) })
        jobs.add(scope.launch { collectConnectionChanges(scope) })
        jobs.add(scope.launch { collectRtcState(scope) })
    }

    private fun updateConnectionState(scope: CoroutineScope) {
        val currentState = connectionState.value
        // Checked in order: network lost, then RTC reconnecting, then any session state other than
        // EmptyUsers. Each forces DISCONNECTED. IDLE is never produced here.
        val nextState = when {
            !connected -> ConnectionState.DISCONNECTED
            connected && rtcState == RtcSessionState.Reconnecting -> ConnectionState.DISCONNECTED
            sessionState != EmptyUsers -> ConnectionState.DISCONNECTED
            else -> ConnectionState.CONNECTED
        }
        connectionState.value = nextState

        // Any state other than DISCONNECTED stops the composeState job.
        if (nextState != ConnectionState.DISCONNECTED)
            job?.cancel()
        // Only start a new job when the state has just become disconnected.
        if (currentState != nextState && nextState == ConnectionState.DISCONNECTED) {
            // A repeated DISCONNECTED result keeps the running job rather than launching another.
            job = scope.launch { composeState(connectionState, networkMonitor) }
        }
    }

    /**
     * Leaves connected, rtcState and sessionState unchanged.
     */
    fun reset() {
        job?.cancel()
        jobs.forEach { it.cancel() }
        jobs.clear()
        connectionState.value = ConnectionState.IDLE
    }
}
