/*
 * Derives one connection state from three inputs: network availability, the RTC engine's session
 * state and the socket's user state. collect starts three coroutines in the session. Each stores
 * its source's latest value in a field and recomputes the state through composeState. A change
 * into DISCONNECTED starts a delayed job that sets TIMEOUT, and any other result cancels that job.
 * reset cancels all jobs and returns to IDLE, and collect calls it first so repeated calls don't
 * pile up collectors.
 */
package io.garbebex.valtara.component.oto.core.scenario.collector

import app.connection.AckDispatcher
import app.connection.ConnectionState2
import app.connection.EmptyUsers
import io.garbebex.valtara.component.live.engine.RtcSessionState
import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.core.call.SelveRenSocketManager
import io.valtara.domain.entity.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.filter.RtcEngineController

class SelveRenSessionStateCollector(
    private val callSource: RtcEngineController,
    private val callRepository: SelveRenSocketManager,
    private val networkObserver: ConnectionListenerImp
) {
    /**
     * Holds the three collector jobs so reset can cancel them together.
     */
    private val jobs = arrayListOf<Job>()
    private val connectionState: MutableStateFlow<ConnectionState> =
        MutableStateFlow(ConnectionState.IDLE)
    private var composeJob: Job? = null
    /**
     * 40000 ms, so 40 seconds of continuous DISCONNECTED before TIMEOUT.
     */
    private var timeoutMillis: Long = 40000

    /**
     * Starting values are optimistic: until a source emits, composeState treats that source as
     * healthy.
     */
    private var connected = true
    private var rtcSessionState: RtcSessionState = RtcSessionState.Connected
    private var remoteUsers: ConnectionState2 = EmptyUsers

    fun collect(session: SelveRenSession) {
        reset()
        jobs += session.launch {
            networkObserver.listen {
                connected = it
                composeState(session)
            }
        }
        jobs += session.launch {
            callSource.rtcConnectionState.collect {
                rtcSessionState = it
                composeState(session)
            }
        }
        jobs += session.launch {
            (callRepository.socket as AckDispatcher).events.map { it.state }.collect {
                remoteUsers = it
                composeState(session)
            }
        }
    }

    fun reset() {
        // Also drops a pending timeout, so it cannot set TIMEOUT after the reset.
        composeJob?.cancel()
        jobs.forEach { it.cancel() }
        jobs.clear()
        connectionState.value = ConnectionState.IDLE
    }

    private fun composeState(session: SelveRenSession) {
        val oldState = connectionState.value
        // Any one failing input gives DISCONNECTED. For example, network up with the engine
        // Reconnecting still yields DISCONNECTED. CONNECTED needs network up, engine not
        // reconnecting and users equal to EmptyUsers.
        val newState = when {
            !connected -> ConnectionState.DISCONNECTED
            connected && rtcSessionState == RtcSessionState.Reconnecting -> {
                ConnectionState.DISCONNECTED
            }
            remoteUsers != EmptyUsers -> {
                ConnectionState.DISCONNECTED
            }
            else -> ConnectionState.CONNECTED
        }
        // Keeps TIMEOUT in place while inputs stay disconnected, so a fresh disconnected input
        // neither hides the timeout nor restarts the timer.
        if (oldState == ConnectionState.TIMEOUT && newState == ConnectionState.DISCONNECTED) return
        connectionState.value = newState

        if (newState != ConnectionState.DISCONNECTED) {
            composeJob?.cancel()
        }

        // A disconnection that lasts longer than timeoutMillis turns into a timeout
        if (oldState != newState && newState == ConnectionState.DISCONNECTED) {
            // Started only on the change, so repeated DISCONNECTED results don't restart the 40 s
            // countdown.
            composeJob = session.launch {
                delay(timeoutMillis)
                connectionState.value = ConnectionState.TIMEOUT
            }
        }
    }
}
