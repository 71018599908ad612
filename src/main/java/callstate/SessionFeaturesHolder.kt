package callstate

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import room.RoomObserver

/**
 * What the paid-room session shares with the rest of the app: the active session (its connection
 * flag, the user's call availability, when the room expires, which session is registered) and the
 * connection's reconnect job.
 */
class SessionFeaturesHolder {
    val activeSession = ActiveSession()

    val connection = Connection()

    class ActiveSession {
        /** True while the session's connection is up. */
        val connectionState = MutableStateFlow(false)

        val availability = Availability()

        /** When the current room expires; 0 without a room. */
        var roomExpiresAt: Long = 0L

        var session: RoomObserver? = null
            private set

        fun register(session: RoomObserver) {
            this.session = session
        }

        /** Forgets the registered session and the room's expiry. */
        fun clear() {
            session = null
            roomExpiresAt = 0L
        }
    }

    /** Whether the user may start or take calls now. */
    class Availability {
        var available: Boolean = true

        fun isAvailable(): Boolean = available
    }

    class Connection {
        var reconnectJob: Job? = null
    }
}
