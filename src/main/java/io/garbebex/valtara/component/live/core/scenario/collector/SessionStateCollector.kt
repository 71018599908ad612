/*
 * Follows a room session's connectivity from three sources: the device network listener, the RTC
 * engine's connection state and the state of the audio or video room socket. collect launches one
 * coroutine per source and keeps their Jobs in jobs; reset cancels them and puts connectionState
 * back to IDLE. Network changes call updateConnectionState directly, and publishState routes
 * emitter updates into the same method, which passes the session to
 * RoomSocketManager.updateParams.
 */
package io.garbebex.valtara.component.live.core.scenario.collector

import app.live.state.SessionStateEmitter
import connection.AppRoomSocket
import app.filter.RtcEngineController
import app.room.state.RoomSessionState
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.engine.RtcSessionState
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.ConnectionState
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SessionStateCollector(
    private val sessionRepository: RtcEngineController,
    private val utils: RoomSocketManager,
    private val networkMonitor: ConnectionListenerImp,
    val connectionState: MutableStateFlow<ConnectionState>
) {
    private var connected = false
    // Written by SessionStateEmitter (kind 0: the RTC state, kind 1: the media socket's state).
    @JvmField internal var sessionState: RtcSessionState = RtcSessionState.Connected
    @JvmField internal var socketState: AppRoomSocket.SocketState = AppRoomSocket.SocketState.Idle

    /** True while no room connection is followed (reset sets IDLE). */
    val isIdle: Boolean get() = connectionState.value == ConnectionState.IDLE

    /**
     * Gets three Jobs per collect call, and reset cancels and empties it. Calling collect twice
     * without reset leaves six coroutines running.
     */
    private val jobs = mutableListOf<Job>()
    private var job: Job? = null

    fun collect(scope: CoroutineScope, sessionId: RoomSessionState) {
        jobs += scope.launch {
            networkMonitor.listen { isConnected ->
                connected = isConnected
                updateConnectionState(sessionId)
            }
        }
        jobs += scope.launch {
            sessionRepository.rtcConnectionState
                .collect(SessionStateEmitter(this@SessionStateCollector, sessionId, 0))
        }
        jobs += scope.launch {
            // The media type is read once, when this coroutine starts. A later change of mediaType
            // picks no other socket until collect runs again.
            val mediaSocket = if (utils.mediaType == RoomMediaType.Audio) utils.audioSocket else utils.videoSocket
            mediaSocket.state.collect(SessionStateEmitter(this@SessionStateCollector, sessionId, 1))
        }
    }

    private fun updateConnectionState(sessionId: RoomSessionState) {
        utils.updateParams(sessionStore = sessionId)
    }

    // Reports a timeout once 40 seconds have passed.
    private fun composeState(scope: CoroutineScope) {
        scope.launch {
            delay(40000)
            connectionState.value = ConnectionState.TIMEOUT
        }
    }

    fun reset() {
        job?.cancel()
        jobs.forEach { it.cancel() }
        jobs.clear()
        // Set after the cancels are requested, so isIdle turns true only once every follower has
        // been asked to stop.
        connectionState.value = ConnectionState.IDLE
    }

    companion object {
        /** SessionStateEmitter's publish after it stored a state: the same update a network change makes. */
        @JvmStatic
        fun publishState(collector: SessionStateCollector, sessionId: RoomSessionState) {
            collector.updateConnectionState(sessionId)
        }
    }
}
