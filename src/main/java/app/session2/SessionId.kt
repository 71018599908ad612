package app.session2

import java.util.UUID

/**
 * The id of this run of the app, sent with every analytics event; a new one each time the process
 * starts.
 */
object SessionId {
    @JvmStatic
    val sessionId: String = UUID.randomUUID().toString()
}
