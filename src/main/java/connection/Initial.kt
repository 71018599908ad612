package connection

import app.connection.ConnectionState2

/**
 * No connection has been asked for yet.
 */
object Initial : ConnectionState2() {
    override fun toString() = "Initial"
}
