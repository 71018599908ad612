package connection

import app.connection.ConnectionState2

/**
 * A connection is being opened.
 */
object Connecting : ConnectionState2() {
    override fun toString() = "Connecting"
}
