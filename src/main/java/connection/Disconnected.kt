package connection

import app.connection.ConnectionState2

/**
 * The connection is closed and no reconnection runs.
 */
object Disconnected : ConnectionState2() {
    override fun toString() = "Disconnected"
}
