/*
 * Turns the foreground and background transitions into session events. Each foreground stores a
 * new random session ID in the shared holder and emits a started event, and each background emits
 * an ended event for the ID then stored. Events go out on a hot shared flow exposed as events.
 */
package session2

import android.app.Activity
import app.flow.transform.FlowFactory
import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlow
import sessions.SessionHolder
import sessions.SessionStateEvent

class SessionTracker(private val sessionStore: SessionHolder) : ActivityLifecycleTracker() {

    /**
     * With no replay, a collector sees only events emitted after it subscribes. With five buffered
     * slots and drop-oldest, tryEmit never fails, and a slow collector loses the oldest events
     * instead of blocking the lifecycle callback.
     */
    private val stateFlow = FlowFactory.createSharedFlow<SessionStateEvent>(
        replay = 0,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** The foreground (started) and background (ended) session events, for collectors. */
    val events: SharedFlow<SessionStateEvent> = stateFlow

    override fun onForegrounded(activity: Activity) {
        // The ID is replaced before emitting so that the started event carries the new session.
        sessionStore.sessionId = UUID.randomUUID().toString()
        emitState(false)
    }

    override fun onBackgrounded(activity: Activity) {
        emitState(true)
    }

    private fun emitState(background: Boolean) {
        // Read from the holder at emit time, so an ended event reports whatever ID is stored at
        // that moment.
        val sessionId = sessionStore.sessionId
        // Kind 0 is the ended (background) event, 1 the started (foreground) one.
        val sessionEvent: SessionStateEvent = if (background) {
            SessionStateEvent(sessionId, 0)
        } else {
            SessionStateEvent(sessionId, 1)
        }
        stateFlow.tryEmit(sessionEvent)
    }
}
